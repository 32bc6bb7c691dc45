/*
 * Requests one page of video entries over the network and reports the outcome to a GetVideoView.
 * getVideo passes pageNum and numPerPage to NetWorkRequest.getVideo with an anonymous callback. On
 * success it parses the returned data into a list for getVideoSuccess; on failure it passes the
 * error text to getVideoFailed. The begin and end hooks and start and stop are empty, so this
 * presenter never calls the view's onBegin or onFinish.
 */
package com.miriria.base_self_innovate.mvp.getVideo;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.VideoListResponse;

import app.base.common.util.JsonUtil;

import java.util.List;

public class GetVideoPresenter {

    private GetVideoView getVideoView;

    public GetVideoPresenter(GetVideoView getVideoView){
        this.getVideoView = getVideoView;
    }

    public void start() {

    }

    public void stop() {

    }

    public void getVideo(int pageNum,int numPerPage){
        NetWorkRequest.getVideo(pageNum, numPerPage,new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String errorMessage) {
                getVideoView.getVideoFailed(errorMessage);
            }

            @Override
            public void onSuccess(NetWordResult data) {
                // The payload is parsed as a JSON array, one VideoListResponse per element, before
                // it reaches the view.
                List<VideoListResponse> result = JsonUtil.parseList(data.getData(), VideoListResponse.class);
                getVideoView.getVideoSuccess(result);
            }
        }));
    }

}
