/*
 * Exercises the topic tab (tab 2) of the main screen: list loading and refresh, tapping a row to
 * ask for a chat, posting a topic through the release dialog, the 20-character input cap, the mall
 * banner, the teenager entry and the bottom bar hiding on scroll. Every test starts on a fresh
 * backend, and open() waits until the adapter holds the two topics served first, so later checks
 * see a loaded list. ARouter navigations that end in Routes.lost are read from that list, and
 * activity starts are read through main.started(). Some tests change backend objects before
 * building a MainScreen, because the screen reads them while it loads.
 */
package com.dl.module_topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.dl.module_topic.fragment.TopicFragment;
import com.lj.module_shop.activity.CommodityActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;
import testsupport.Backend;
import testsupport.MainScreen;
import testsupport.Routes;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class TopicTabTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
    }

    /**
     * Takes an already built MainScreen so that the caller can keep it for layout, lifecycle or
     * started intents. It returns only once the adapter holds exactly two items.
     */
    private TopicFragment open(MainScreen main) {
        TopicFragment topic = main.tab(2);
        Backend.await(() -> topic.topicAdapter.getItemCount() == 2);
        return topic;
    }

    @Test
    public void theListLoadsAndAnEmptyAnswerKeepsIt() {
        TopicFragment topic = open(new MainScreen());
        assertEquals("最近在看什么书", topic.topicAdapter.getData().get(0).getTopic());

        // After the list is emptied, a refresh gets no rows; the fragment keeps its old two rows
        // and only shows a toast.
        server.list("topics").clear();
        topic.refreshTopicLayout.performClick();
        Backend.await(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, topic.topicAdapter.getItemCount());
    }

    @Test
    public void aTapLoadsTheUserAndAsksForAChat() {
        MainScreen main = new MainScreen();
        TopicFragment topic = open(main);
        Screens.layout(main.activity);

        // Row 1 belongs to user 10003. The tap loads that user before routing, so the postcard's
        // extras carry the loaded nick and IM id as well as the id.
        topic.topicList.findViewHolderForAdapterPosition(1).itemView.performClick();

        // The chat navigation ends up in Routes.lost; waiting for it also waits out the user
        // request that comes before it.
        Backend.await(() -> !Routes.lost.isEmpty());
        Postcard chat = Routes.lost.get(0);
        assertEquals("/chat/chat", chat.getPath());
        assertEquals(10003L, chat.getExtras().getLong("toUserId"));
        assertEquals("Momo", chat.getExtras().getString("toUserName"));
        assertEquals("im10003", chat.getExtras().getString("toUserImId"));
    }

    @Test
    public void postingATopic() {
        TopicFragment topic = open(new MainScreen());
        topic.releaseButton.performClick();
        assertTrue(topic.releaseDialog.isShowing());
        // Tapping the edit area hides the hint; a successful send later restores it.
        topic.releaseDialog.findViewById(R.id.topicEditRl).performClick();
        assertEquals(View.GONE, topic.hintTv.getVisibility());

        // Text made only of whitespace is refused locally: a toast is shown, the dialog stays open
        // and nothing is sent.
        topic.topicEditText.setText("   ");
        topic.releaseDialog.findViewById(R.id.sendTv).performClick();
        assertEquals("不能发送空白", ShadowToast.getTextOfLatestToast());
        assertTrue(topic.releaseDialog.isShowing());

        // The surrounding spaces are trimmed before sending, so the server stores the bare text.
        // Success closes the dialog, clears the field and shows the hint again in place of the
        // editor.
        topic.topicEditText.setText("  周末去哪儿 ");
        topic.releaseDialog.findViewById(R.id.sendTv).performClick();
        Backend.await(() -> "话题正在审核，1小时内会完成审核，请稍后".equals(ShadowToast.getTextOfLatestToast()));
        // The new topic is found at index 0 of the server's topic list.
        assertEquals("周末去哪儿", server.list("topics").get(0).get("topic"));

        assertFalse(topic.releaseDialog.isShowing());
        assertEquals("", topic.topicEditText.getText().toString());
        assertEquals(View.VISIBLE, topic.hintTv.getVisibility());
        assertEquals(View.GONE, topic.topicEditText.getVisibility());
    }

    @Test
    public void theTopicStopsAt20Characters() {
        TopicFragment topic = open(new MainScreen());
        // The input has 25 characters; the field keeps the first 20 and toasts the limit.
        topic.topicEditText.setText("一二三四五六七八九十一二三四五六七八九十多出来的字");

        assertEquals(20, topic.topicEditText.getText().length());
        assertEquals("最多输入20个字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBannerFollowsTheMallSwitchAndOpensTheCommodity() {
        // The mall switch is read while the screen loads, so it is set before each MainScreen is
        // built. The second screen also waits, because the banner becomes visible only after the
        // switch and the banners arrive.
        server.object("switchVo").put("hasMallEntrance", false);
        TopicFragment hidden = open(new MainScreen());
        assertEquals(View.GONE, hidden.bannerCard.getVisibility());

        server.object("switchVo").put("hasMallEntrance", true);
        MainScreen main = new MainScreen();
        TopicFragment topic = open(main);
        Backend.await(() -> topic.bannerCard.getVisibility() == View.VISIBLE);
        Screens.layout(main.activity);

        // the stand-in's two banners: the first leads to shop item 1, the second to a web page
        ViewGroup pager = (ViewGroup) topic.banner.getChildAt(0);
        assertEquals(2, pager.getChildCount());
        // Both pages are clicked but only one start is recorded: the first page opens
        // CommodityActivity with target "1", while the second leaves neither a started intent nor
        // a lost route.
        pager.getChildAt(0).performClick();
        pager.getChildAt(1).performClick();
        Intent commodity = main.started();
        assertEquals(CommodityActivity.class.getName(), commodity.getComponent().getClassName());
        assertEquals("1", commodity.getStringExtra("target"));
        assertNull(main.started());
        assertTrue(Routes.lost.isEmpty());
    }

    @Test
    public void theTeenagerEntryShowsWhileAPasswordIsStored() {
        MainScreen main = new MainScreen();
        TopicFragment topic = open(main);
        assertEquals(View.GONE, topic.teenagerCloseLayout.getVisibility());

        // commit() writes synchronously, so the value is stored before the pause and resume make
        // the fragment check it again.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("teenagerPassword", "1234").commit();
        main.controller.pause().resume();
        assertEquals(View.VISIBLE, topic.teenagerCloseLayout.getVisibility());
    }

    @Test
    public void theBottomBarHidesWhileScrolling() {
        MainScreen main = new MainScreen();
        TopicFragment topic = open(main);
        Screens.layout(main.activity);
        long time = SystemClock.uptimeMillis();

        // A 200-pixel upward drag moves the bar down to a translation of 1000, and lifting the
        // finger brings it back to 0. Each change is animated, so the looper is idled for 400 ms
        // before each check.
        topic.topicList.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 400, 0));
        topic.topicList.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 100, 200, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(1000f, topic.bottomBar.getTranslationY(), 0.1);

        topic.topicList.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 100, 200, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0f, topic.bottomBar.getTranslationY(), 0.1);
    }
}
