/*
 * Drives the main screen's index tab. It has a two-page pager with title and bottom headers. The
 * square feed (BroadcastFragment) and the online grid (OnLineFragment) each refresh and load more.
 * Tapping a post or an online user navigates away. Tests reach into fragment fields such as page,
 * isRefreshing, isLoadingMore and noMoreData, and set page by hand to choose what the next
 * load-more asks for. Loads answer asynchronously, so the tests poll with Backend.await. The
 * server's "circles", "users" and "behaviors" lists are edited or read directly to shape the
 * answers and check what was sent.
 */
package com.nornelor.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.nornelor.me.activity.LookUserActivity;
import com.nornelor.me.activity.ReleaseBroadcastActivity;
import com.nornelor.me.my_fragment.BroadcastFragment;
import com.nornelor.me.my_fragment.IndexFragment;
import com.nornelor.me.my_fragment.OnLineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import testsupport.Backend;
import testsupport.MainScreen;
import testsupport.Routes;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class IndexTabTest {

    private BackendServer server;

    @Before
    public void setUp() {
        // Keeps the server so tests can clear, extend or read its lists.
        server = Backend.fresh();
    }

    private IndexFragment index(MainScreen main) {
        // The index fragment is the main activity's first fragment.
        return (IndexFragment) main.activity.fragments.get(0);
    }

    @Test
    public void pagesSwitchByHeaderAndBySwipe() {
        IndexFragment index = index(new MainScreen());

        // Clicking the bottom header moves the pager to page 1, shows the bottom divider and hides
        // the title divider.
        index.binding.bottomLayout.performClick();
        assertEquals(1, index.binding.pager.getCurrentItem());
        assertEquals(View.VISIBLE, index.binding.bottomDivider.getVisibility());
        assertEquals(View.INVISIBLE, index.binding.titleDivider.getVisibility());

        // a swipe back to the first page
        index.binding.pager.setCurrentItem(0);
        // The indicator follows page changes made without a click too.
        assertEquals(View.VISIBLE, index.binding.titleDivider.getVisibility());
        // Dividing the pixel size by scaledDensity gives sp, so the selected title is 24sp.
        assertEquals(24f, index.binding.titleText.getTextSize() / index.getResources().getDisplayMetrics().scaledDensity, 0.01);

        index.binding.titleLayout.performClick();
        assertEquals(0, index.binding.pager.getCurrentItem());
    }

    @Test
    public void aRecreatedViewKeepsItsTwoPagesAndMovesItsOwnIndicator() {
        MainScreen main = new MainScreen();
        IndexFragment index = index(main);
        // Detach then attach rebuilds the fragment's view; the checks below make sure the new
        // binding still has both pages and drives its own dividers.
        main.activity.getSupportFragmentManager().beginTransaction().detach(index).commitNow();
        main.activity.getSupportFragmentManager().beginTransaction().attach(index).commitNow();

        assertEquals(2, index.binding.pager.getAdapter().getCount());
        index.binding.bottomLayout.performClick();
        assertEquals(View.VISIBLE, index.binding.bottomDivider.getVisibility());
        assertEquals(View.INVISIBLE, index.binding.titleDivider.getVisibility());
    }

    @Test
    public void squareFeedLoadsRefreshesAndLoadsMoreUntilEmpty() {
        // the data file's 200 posts: ten full pages of 20
        BroadcastFragment square = (BroadcastFragment) index(new MainScreen()).fragments.get(0);
        // The first load fills one page of 20.
        Backend.await(() -> square.adapter.getData().size() == 20);

        // A refresh replaces the list with page 1, so the count stays 20 instead of growing.
        square.onBGARefreshLayoutBeginRefreshing(square.binding.refreshLayout);
        Backend.await(() -> !square.isRefreshing);
        assertEquals(20, square.adapter.getData().size());

        // Load-more asks for the page after page: with page 3 it fetches page 4, which is full, so
        // 20 are appended to make 40.
        square.page = 3;
        assertTrue(square.onBGARefreshLayoutBeginLoadingMore(square.binding.refreshLayout));
        Backend.await(() -> !square.isLoadingMore);
        assertEquals(40, square.adapter.getData().size());

        // With page 10 of ten full pages, the page asked for is empty.
        square.page = 10;
        assertTrue(square.onBGARefreshLayoutBeginLoadingMore(square.binding.refreshLayout));
        // An empty page sets noMoreData, shows the no-more-data toast and leaves the 40 items in
        // place.
        Backend.await(() -> square.noMoreData);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(40, square.adapter.getData().size());
        // Once noMoreData is set, load-more returns false and sends nothing.
        assertFalse(square.onBGARefreshLayoutBeginLoadingMore(square.binding.refreshLayout));

        // a refresh after the end replaces the list again, and load-more goes on from there
        square.onBGARefreshLayoutBeginRefreshing(square.binding.refreshLayout);
        Backend.await(() -> !square.isRefreshing);
        assertEquals(20, square.adapter.getData().size());
        // Page 1 makes the next load-more fetch page 2, appending to the fresh 20.
        square.page = 1;
        assertTrue(square.onBGARefreshLayoutBeginLoadingMore(square.binding.refreshLayout));
        Backend.await(() -> !square.isLoadingMore);
        assertEquals(40, square.adapter.getData().size());

        // an empty page ends a refresh
        server.list("circles").clear();
        // Starting the refresh on the layout itself goes through the same callback. With no
        // circles left, noMoreData is set and the layout drops back to IDLE instead of staying in
        // its refreshing state.
        square.binding.refreshLayout.beginRefreshing();
        Backend.await(() -> square.noMoreData);
        assertFalse(square.isRefreshing);
        assertEquals(BGARefreshLayout.RefreshStatus.IDLE, square.binding.refreshLayout.getCurrentRefreshStatus());
    }

    @Test
    public void tappingAPostAsksForAChatWithItsUser() {
        MainScreen main = new MainScreen();
        BroadcastFragment square = (BroadcastFragment) index(main).fragments.get(0);
        Backend.await(() -> square.adapter.getData().size() == 20);
        // Lays out the activity so the recycler view has view holders to click.
        Screens.layout(main.activity);

        // The post at position 1 belongs to user 10004.
        square.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();

        // The chat request is the first postcard in Routes.lost, carrying the other user's id,
        // name and IM id as extras.
        Postcard chat = Routes.lost.get(0);
        assertEquals("/chat/chat", chat.getPath());
        assertEquals(10004L, chat.getExtras().getLong("toUserId"));
        assertEquals("大卫", chat.getExtras().getString("toUserName"));
        assertEquals("im10004", chat.getExtras().getString("toUserImId"));
    }

    @Test
    public void aReleasedBroadcastIsPublishedAndShownInTheFeed() {
        MainScreen main = new MainScreen();
        BroadcastFragment square = (BroadcastFragment) index(main).fragments.get(0);
        Backend.await(() -> square.adapter.getData().size() == 20);

        // The broadcast button starts ReleaseBroadcastActivity; the recorded intent is used to
        // build it.
        square.binding.broadcastImage.performClick();
        Intent intent = main.started();
        assertEquals(ReleaseBroadcastActivity.class.getName(), intent.getComponent().getClassName());
        ReleaseBroadcastActivity release = Robolectric.buildActivity(ReleaseBroadcastActivity.class, intent).setup().get();
        // The surrounding spaces are trimmed; the feed check below expects the bare text.
        release.binding.contentEdit.setText("  第一次发动态  ");
        release.binding.submitView.performClick();
        // The activity finishes right after submit; the success toast arrives later, once the
        // server answers.
        assertTrue(release.isFinishing());

        Backend.await(() -> "发布成功，请耐心等待审核".equals(ShadowToast.getTextOfLatestToast()));
        square.page = 1;
        // Reloads page 1 by hand so the new post shows at the top, owned by the logged-in user
        // 10001.
        square.loadCircleList();
        Backend.await(() -> "第一次发动态".equals(square.adapter.getData().get(0).getCircleVo().getContent()));
        assertEquals(10001L, square.adapter.getData().get(0).getUserVo().getUserId());
    }

    @Test
    public void onlineGridLoadsRefreshesAndLoadsMoreUntilEmpty() {
        // Adds 30 online users with ids 20000 to 20029.
        for (int i = 0; i < 30; i++) {
            Map<String, Object> user = new HashMap<>(Map.of("userId", 20000L + i, "nick", "在线" + i, "sex", 1L,
                    "age", 20L, "online", true));
            server.list("users").add(user);
        }
        OnLineFragment online = (OnLineFragment) index(new MainScreen()).fragments.get(1);
        // The first page shows 20 of the 32 online users.
        Backend.await(() -> online.adapter.getData().size() == 20);

        online.page = 1;
        // With page 1, load-more asks for page 2, which holds the remaining 12.
        assertTrue(online.onBGARefreshLayoutBeginLoadingMore(online.binding.refreshLayout));
        Backend.await(() -> !online.isLoadingMore);
        // 30 added plus the two online users of the data file
        assertEquals(32, online.adapter.getData().size());

        // The page after that is empty, so load-more ends with noMoreData.
        assertTrue(online.onBGARefreshLayoutBeginLoadingMore(online.binding.refreshLayout));
        Backend.await(() -> online.noMoreData);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertFalse(online.onBGARefreshLayoutBeginLoadingMore(online.binding.refreshLayout));

        online.onBGARefreshLayoutBeginRefreshing(online.binding.refreshLayout);
        Backend.await(() -> !online.isRefreshing);
        // A refresh drops back to the first 20, and load-more from page 1 brings back all 32.
        assertEquals(20, online.adapter.getData().size());
        online.page = 1;
        assertTrue(online.onBGARefreshLayoutBeginLoadingMore(online.binding.refreshLayout));
        Backend.await(() -> !online.isLoadingMore);
        assertEquals(32, online.adapter.getData().size());

        // an empty page ends a refresh
        server.list("users").forEach(user -> user.put("online", false));
        // With every user offline, the refreshed first page is empty.
        online.binding.refreshLayout.beginRefreshing();
        Backend.await(() -> online.noMoreData);
        assertFalse(online.isRefreshing);
        assertEquals(BGARefreshLayout.RefreshStatus.IDLE, online.binding.refreshLayout.getCurrentRefreshStatus());
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgainAndTheNextRefreshReplacesTheList() {
        IndexFragment index = index(new MainScreen());
        BroadcastFragment square = (BroadcastFragment) index.fragments.get(0);
        OnLineFragment online = (OnLineFragment) index.fragments.get(1);
        // The square starts with 20 posts and the grid with the data file's two online users.
        Backend.await(() -> square.adapter.getData().size() == 20 && online.adapter.getData().size() == 2);

        // the stand-in forgets the login, so both feeds' load-more fail
        Backend.fresh();
        // Counting toasts first lets the wait match exactly two new ones, one per failed feed.
        int toasts = ShadowToast.shownToastCount();
        square.page = 1;
        online.page = 1;
        assertTrue(square.onBGARefreshLayoutBeginLoadingMore(square.binding.refreshLayout));
        assertTrue(online.onBGARefreshLayoutBeginLoadingMore(online.binding.refreshLayout));
        Backend.await(() -> ShadowToast.shownToastCount() == toasts + 2);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // A failure clears isLoadingMore and leaves page at 1, so the next load-more asks for the
        // same page again.
        assertFalse(square.isLoadingMore || online.isLoadingMore);
        assertEquals(1, square.page);
        assertEquals(1, online.page);

        Backend.login("qq-10001");
        // After logging back in, a refresh replaces both lists rather than appending to them.
        square.onBGARefreshLayoutBeginRefreshing(square.binding.refreshLayout);
        online.onBGARefreshLayoutBeginRefreshing(online.binding.refreshLayout);
        Backend.await(() -> !square.isRefreshing && !online.isRefreshing);
        assertEquals(20, square.adapter.getData().size());
        assertEquals(2, online.adapter.getData().size());
    }

    @Test
    public void aTappedOnlineUserOpensTheirPageWithChatAndFollow() {
        MainScreen main = new MainScreen();
        OnLineFragment online = (OnLineFragment) index(main).fragments.get(1);
        Backend.await(() -> online.adapter.getData().size() == 2);
        // Switches to the online page so its recycler view gets laid out.
        index(main).binding.pager.setCurrentItem(1);
        Screens.layout(main.activity);

        online.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = main.started();
        // The tapped user, 10002, travels to LookUserActivity as the serializable extra "user".
        assertEquals(10002L, ((UserVo) intent.getSerializableExtra("user")).getUserId());

        LookUserActivity look = Robolectric.buildActivity(LookUserActivity.class, intent).setup().get();
        assertEquals("阿杰", look.binding.nickView.getText().toString());
        // The ll_weight view shows the user's sex as text.
        assertEquals("男", ((TextView) look.findViewById(R.id.ll_weight)).getText().toString());

        look.binding.chatView.performClick();
        assertEquals("/chat/chat", Routes.lost.get(0).getPath());
        assertEquals(10002L, Routes.lost.get(0).getExtras().getLong("toUserId"));

        look.binding.followView.performClick();
        // Following shows the followed toast and stores a behavior record from the logged-in 10001
        // to 10002.
        Backend.await(() -> "已关注".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> follow = server.list("behaviors").get(0);
        assertEquals(10001L, follow.get("userId"));
        assertEquals(10002L, follow.get("objectId"));
    }
}
