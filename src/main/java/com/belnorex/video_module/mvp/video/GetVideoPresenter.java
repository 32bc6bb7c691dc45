/*
 * Connects the video list request to a GetVideoView. getVideo passes the size and page to
 * NetWorkRequest, and the callback either parses the result's data into VideoListResponse objects
 * for getVideoSuccess or forwards the failure message to getVideoFailed. The presenter keeps the
 * view it was built with for its whole life.
 */
package com.belnorex.video_module.mvp.video;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.belnorex.video_module.network.NetWorkRequest;
import com.belnorex.video_module.vo.VideoListResponse;

import app.base.common.util.JsonUtil;

import java.util.List;

public class GetVideoPresenter {
    private GetVideoView getVideoView;
    public GetVideoPresenter(GetVideoView getVideoView){
        this.getVideoView=getVideoView;
    }

    public void getVideo(int pageSize,int pageNo){
        NetWorkRequest.getVideo(pageSize, pageNo,new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                getVideoView.getVideoFailed(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The subscriber is observed on the Android main thread (see
                // NetWorkRequest.addObservable), so the view may update widgets directly from this
                // call.
                List<VideoListResponse> videoList = JsonUtil.parseList(result.getData(), VideoListResponse.class);
              getVideoView.getVideoSuccess(videoList);
            }


        }));

    }





    public void start() {

    }

    public void stop() {

    }
}
