/*
 * Callbacks through which GetVideoPresenter delivers a parsed page of videos, or a failure
 * message, to its screen.
 */
package com.belnorex.video_module.mvp.video;

import com.belnorex.video_module.vo.VideoListResponse;

import java.util.List;

public interface GetVideoView {

     void getVideoSuccess(List<VideoListResponse> videoListResponses);

     void getVideoFailed(String msg);





    void onMessageShow(String msg);

    void onBegin();

    void onFinish();

}
