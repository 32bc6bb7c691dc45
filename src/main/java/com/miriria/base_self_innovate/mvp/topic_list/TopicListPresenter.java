/*
 * Fetches the topic list and hands it to a TopicListView as a list of OnlineResponse. The request
 * carries no arguments. refreshType is captured by the anonymous callback and returned with the
 * list, so the view receives the same value it asked with. start and stop call onBegin and
 * onFinish directly, in addition to the calls the request's own begin and end hooks make.
 */
package com.miriria.base_self_innovate.mvp.topic_list;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.OnlineResponse;

import app.base.common.util.JsonUtil;
import app.base.common.util.LogUtil;

import java.util.List;

public class TopicListPresenter {

    private TopicListView topicListView;

    public TopicListPresenter(TopicListView topicListView) {
        this.topicListView = topicListView;
    }

    public void start() {
        topicListView.onBegin();
    }


    public void stop() {
        topicListView.onFinish();
    }

    /**
     * refreshType is not sent with the request; it is only passed through to getListSuccess, so
     * calling with 1 yields getListSuccess(list, 1).
     */
    public void getTopicList( int refreshType) {

        NetWorkRequest.topicList( new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                topicListView.onBegin();
            }

            @Override
            public void onEnd() {
                topicListView.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LogUtil.log(JsonUtil.toJson(result));
                // result.getData() is parsed into a list of OnlineResponse before being handed to
                // the view.
                List<OnlineResponse> onlineResponseList = JsonUtil.parseList(result.getData(), OnlineResponse.class);

                topicListView.getListSuccess(onlineResponseList, refreshType);

            }

            @Override
            public void onFail(NetWordResult result, String Err) {
                topicListView.getListFailed(Err);
            }
        }));
    }

}
