/*
 * Drives the match tab's card stack, where the adapter's last item is the top card. A left swipe
 * or the like button opens that user's page. A right swipe or unlike only removes the card. When
 * the last card goes, the fragment asks for the next page and falls back to page 1 if that page is
 * empty. After an empty page 1 it asks no further. setUp resets the server, opens tab 1 and waits
 * for four cards.
 */
package com.nornelor.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.base_self_innovate.mvp.getUserList.GetUserListPresenter;
import com.nornelor.me.activity.LookUserActivity;
import com.nornelor.me.my_fragment.MatchFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import testsupport.Backend;
import testsupport.MainScreen;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class MatchTabTest {

    private BackendServer server;
    private MainScreen main;
    private MatchFragment match;

    @Before
    public void setUp() {
        server = Backend.fresh();
        main = new MainScreen();
        match = main.tab(1);
        // every other user of the data file, the last one on top
        Backend.await(() -> match.adapter.getItemCount() == 4);
    }

    private RecyclerView.ViewHolder top() {
        // Lays out first so a view holder exists for the top position, which is the last adapter
        // index.
        Screens.layout(main.activity);
        return match.binding.recyclerView.findViewHolderForAdapterPosition(match.adapter.getItemCount() - 1);
    }

    private long topUserId() {
        return match.adapter.getItem(match.adapter.getItemCount() - 1).getUserId();
    }

    @Test
    public void aLeftSwipeOpensTheUserAndARightSwipeDoesNot() {
        // A left swipe on 10005 opens that user's page and drops the card, leaving 3.
        match.swipeCallback.onSwiped(top(), ItemTouchHelper.LEFT);
        Intent look = main.started();
        assertEquals(LookUserActivity.class.getName(), look.getComponent().getClassName());
        assertEquals(10005L, ((UserVo) look.getSerializableExtra("user")).getUserId());
        assertEquals(3, match.adapter.getItemCount());

        // A right swipe removes 10004 without starting anything, so 10003 is now on top.
        match.swipeCallback.onSwiped(top(), ItemTouchHelper.RIGHT);
        assertNull(main.started());
        assertEquals(10003L, topUserId());
    }

    @Test
    public void likeAndUnlikeSwipeTheTopCard() {
        // Like opens 10005's page and removes the card, leaving 10004 on top.
        top().itemView.findViewById(R.id.like_layout).performClick();
        assertEquals(10005L, ((UserVo) main.started().getSerializableExtra("user")).getUserId());
        assertEquals(10004L, topUserId());

        // Unlike removes 10004 without starting an activity.
        top().itemView.findViewById(R.id.unlike_layout).performClick();
        assertNull(main.started());
        assertEquals(10003L, topUserId());
    }

    @Test
    public void swipingTheLastCardAsksForTheNextPage() {
        // Three unlikes leave one of the four cards.
        for (int i = 0; i < 3; i++) {
            match.swipeCallback.swipeUnlike(match.binding.recyclerView);
        }
        assertEquals(1, match.adapter.getItemCount());

        // The fourth unlike empties the stack and moves page to 2.
        match.swipeCallback.swipeUnlike(match.binding.recyclerView);
        assertEquals(2, match.page);
        // page 2 is empty, so the stack starts again from page 1
        Backend.await(() -> match.adapter.getItemCount() == 4);
        assertEquals(1, match.page);
    }

    @Test
    public void anEmptyFirstPageIsNotAskedForAgain() {
        // Keeps only user 10001, so every page the fragment asks for comes back empty.
        server.list("users").removeIf(user -> !user.get("userId").equals(10001L));
        AtomicInteger asked = new AtomicInteger();
        // Counts each request, then passes it on unchanged.
        match.userPresenter = new GetUserListPresenter(match) {
            @Override
            public void getUserList(Long userId, int pageSize, int status, int pageIndex, int type) {
                asked.incrementAndGet();
                super.getUserList(userId, pageSize, status, pageIndex, type);
            }
        };
        // Four unlikes empty the first stack and start the next-page request.
        for (int i = 0; i < 4; i++) {
            match.swipeCallback.swipeUnlike(match.binding.recyclerView);
        }

        // page 2, then page 1 again; both empty, and that is all
        long until = System.currentTimeMillis() + 500;
        Backend.await(() -> System.currentTimeMillis() > until);
        // Exactly two requests are made, for page 2 and then page 1; the empty page 1 ends the
        // chain instead of repeating it.
        assertEquals(2, asked.get());
        assertEquals(1, match.page);
    }

    @Test
    public void aReportSendsItAndSwipesTheCardAway() {
        // The content click opens the report dialog; choosing item 2 sends report type 2 against
        // the top card's user.
        match.binding.contentLayout.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(2);

        Backend.await(() -> "举报成功，请等待系统审核".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> report = server.list("reports").get(0);
        assertEquals(10005L, report.get("toUserId"));
        assertEquals(2L, report.get("reportType"));
        // The reported card, 10005, is swiped away, leaving 3.
        assertEquals(3, match.adapter.getItemCount());
    }
}
