/*
 * Calls the request classes of the video, topic and VIP modules directly against a fresh backend
 * that is already logged in. It checks either the data each call returns or the server state it
 * leaves. data() adapts any request method that takes a NetWorkCallBack: it wraps a recorded
 * BaseCallBack, waits for onSuccess and returns the result's data string, so assertions search
 * that raw string.
 */
package com.miriria.base_self_innovate.base_network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnorex.video_module.mvp.video.GetVideoPresenter;
import com.belnorex.video_module.mvp.video.GetVideoView;
import com.belnorex.video_module.vo.VideoListResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import backend.BackendServer;
import testsupport.Backend;
import testsupport.Recorder;

/**
 * The calls of the video, topic and VIP modules' own network packages.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleNetworkTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.login("qq-10001");
    }

    /** Sends one call through a module's request class and answers the data of its success. */
    private String data(java.util.function.Consumer<NetWorkCallBack> call) {
        Recorder<NetWorkCallBack.BaseCallBack> callBack = new Recorder<>(NetWorkCallBack.BaseCallBack.class);
        call.accept(new NetWorkCallBack(callBack.proxy));
        return ((NetWordResult) callBack.await("onSuccess")[0]).getData();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void videoListPages() {
        Recorder<GetVideoView> view = new Recorder<>(GetVideoView.class);
        // Both arguments are 2: with two videos per page, page 2 starts at the third video, hence
        // video-3 and its title.
        new GetVideoPresenter(view.proxy).getVideo(2, 2);

        List<VideoListResponse> videos = (List<VideoListResponse>) view.await("getVideoSuccess")[0];
        assertEquals(2, videos.size());
        assertEquals("山间小路", videos.get(0).getVideoVo().getTitle());
        assertEquals(server.baseUrl() + "/files/video-3.mp4", videos.get(0).getVideoVo().getVideoUrl());
    }

    @Test
    public void topicModuleCalls() {
        // topicList has to find the added topic, so the add must finish first; data() waits for
        // its success before returning.
        data(cb -> com.dl.module_topic.network.NetWorkRequest.topicAdd(10001, "新话题", cb));
        assertTrue(data(com.dl.module_topic.network.NetWorkRequest::topicList).contains("新话题"));
        assertTrue(data(cb -> com.dl.module_topic.network.NetWorkRequest.getBanner(1, cb)).contains("精选好物"));
        assertTrue(data(cb -> com.dl.module_topic.network.NetWorkRequest.getUserInfo(10001L, 10004L, cb))
                .contains("大卫"));
    }

    @Test
    public void vipModuleCalls() {
        assertTrue(data(cb -> com.miriria.module_vip.network.NetWorkRequest.getUser(10001, 10002, cb)).contains("阿杰"));
        assertTrue(data(com.miriria.module_vip.network.NetWorkRequest::getVipItem).contains("年度会员"));

        data(cb -> com.miriria.module_vip.network.NetWorkRequest.inputPhone(10001, "13900000000", cb));
        // inputPhone stores the number as billPhone on the first user record.
        assertEquals("13900000000", server.list("users").get(0).get("billPhone"));

        // payOrder answers a string that begins with out_trade_no= and the number of the order it
        // just stored, and that order is left unpaid.
        String order = data(cb -> com.miriria.module_vip.network.NetWorkRequest.payOrder(10001, 0, 2, 1, cb));
        Map<String, Object> kept = server.list("orders").get(0);
        assertTrue(order.startsWith("out_trade_no=" + kept.get("orderNo")));
        assertEquals("unpaid", kept.get("status"));
    }
}
