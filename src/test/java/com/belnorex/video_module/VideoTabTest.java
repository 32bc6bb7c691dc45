/*
 * Drives the video tab of the main screen under Robolectric against a fresh backend. It checks
 * paging through the refresh layout's callbacks, the end-of-data state, failure handling and
 * playback. setUp opens tab 3 and waits for its first page of 20 before any test runs. Tests then
 * set the fragment's page field directly to choose which page the next load-more asks for. Answers
 * arrive asynchronously, so the tests poll the fragment's refreshing, loadingMore and noMoreData
 * flags through Backend.await, and the player activity is built from the intent that the tab
 * started.
 */
package com.belnorex.video_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belnorex.video_module.activity.VideoActivity;
import com.belnorex.video_module.fragment.VideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.jzvd.Jzvd;
import testsupport.Backend;
import testsupport.MainScreen;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {

    /**
     * Set anew in setUp for every test; tests change the server's lists directly to shape the next
     * answer.
     */
    private BackendServer server;
    private MainScreen main;
    private VideoFragment video;

    @Before
    public void setUp() {
        // the data file's 200 videos: ten full pages of 20
        server = Backend.fresh();
        main = new MainScreen();
        video = main.tab(3);
        // the first load asks for a random page of the first nine
        Backend.await(() -> video.adapter.getData().size() == 20);
    }

    @Test
    public void refreshReplacesLoadMoreAppendsUntilAnEmptyPage() {
        // Calls the refresh callback directly, so only the fragment's own logic runs; a refresh
        // replaces the list, which is why the count stays at 20.
        video.onBGARefreshLayoutBeginRefreshing(video.refreshLayout);
        Backend.await(() -> !video.refreshing);
        assertEquals(20, video.adapter.getData().size());

        // The next load-more asks for page 4, which covers videos 61 to 80 at 20 per page; these
        // are appended to the 20 already shown, for 40 in all.
        video.page = 3;
        assertTrue(video.onBGARefreshLayoutBeginLoadingMore(video.refreshLayout));
        Backend.await(() -> !video.loadingMore);
        assertEquals(40, video.adapter.getData().size());
        // page 4 ends with the 80th video
        assertEquals("海边 80", video.adapter.getData().get(39).getVideoVo().getTitle());

        // With 200 videos in pages of 20, page 10 is the last full page, so the next load-more
        // asks for page 11, gets nothing back and sets noMoreData.
        video.page = 10;
        assertTrue(video.onBGARefreshLayoutBeginLoadingMore(video.refreshLayout));
        Backend.await(() -> video.noMoreData);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // Once noMoreData is set, the callback answers false at once and toasts again without a
        // request; the reset just before it proves that this toast is a new one.
        assertFalse(video.onBGARefreshLayoutBeginLoadingMore(video.refreshLayout));
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());

        video.onBGARefreshLayoutBeginRefreshing(video.refreshLayout);
        Backend.await(() -> !video.refreshing);
        assertEquals(20, video.adapter.getData().size());
        // the refresh lifted the end: load-more goes on from there
        video.page = 1;
        assertTrue(video.onBGARefreshLayoutBeginLoadingMore(video.refreshLayout));
        Backend.await(() -> !video.loadingMore);
        assertEquals(40, video.adapter.getData().size());
    }

    @Test
    public void anEmptyPageEndsARefresh() {
        // With the server's video list emptied, the refresh gets an empty answer.
        server.list("videos").clear();
        // This goes through beginRefreshing rather than the callback, so the layout's own status
        // changes too; the test then checks that the status went back to IDLE.
        video.refreshLayout.beginRefreshing();
        Backend.await(() -> video.noMoreData);
        assertFalse(video.refreshing);
        assertEquals(BGARefreshLayout.RefreshStatus.IDLE, video.refreshLayout.getCurrentRefreshStatus());
    }

    @Test
    public void aFailureToastsAndEndsBothIndicators() {
        // the stand-in forgets the login: the next request is refused
        Backend.fresh();
        video.page = 1;
        // Both flags are checked as false: a failure ends the refresh indicator and the load-more
        // indicator alike.
        video.onBGARefreshLayoutBeginLoadingMore(video.refreshLayout);
        Backend.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(video.loadingMore);
        assertFalse(video.refreshing);
    }

    @Test
    public void aTapPlaysThatVideo() {
        // A layout pass is needed for the RecyclerView to create view holders; without it,
        // findViewHolderForAdapterPosition returns null.
        Screens.layout(main.activity);
        String url = video.adapter.getData().get(0).getVideoVo().getVideoUrl();
        video.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The player is built from the same intent the tab started, so the test sees the url extra
        // reach the Jzvd data source unchanged.
        Intent intent = main.started();
        assertEquals(url, intent.getStringExtra("url"));
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        assertEquals(url, player.videoPlayer.jzDataSource.getCurrentUrl());
    }

    @Test
    public void backGoesThroughThePlayer() {
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class,
                new Intent().putExtra("url", server.baseUrl() + "/files/video-1.mp4")).setup().get();
        // a player shown full screen takes the back press for itself
        Jzvd.setCurrentJzvd(player.videoPlayer);
        player.videoPlayer.screen = Jzvd.SCREEN_FULLSCREEN;
        // The first back press is used up by the full-screen player, so the activity stays; the
        // second press finishes it.
        player.onBackPressed();
        assertFalse(player.isFinishing());

        player.onBackPressed();
        assertTrue(player.isFinishing());
    }
}
