/*
 * Callbacks for a video screen; GetVideoPresenter calls only getVideoSuccess, with the parsed
 * page, or getVideoFailed.
 */
package com.miriria.base_self_innovate.mvp.getVideo;

import com.miriria.base_self_innovate.model.VideoListResponse;

import java.util.List;

public interface GetVideoView {

    void onMessageShow(String message);

    void onBegin();

    void onFinish();

    void getVideoSuccess(List<VideoListResponse> list);

    void getVideoFailed(String message);

}
