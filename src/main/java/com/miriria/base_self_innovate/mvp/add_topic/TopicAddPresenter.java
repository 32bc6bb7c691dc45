/*
 * Posts a new topic for a user through NetWorkRequest.topicAdd and passes the request's lifecycle
 * on to a TopicAddView. The network callback's begin and end map to the view's onBegin and
 * onFinish. Failure passes only the error text, and success hands the whole NetWordResult to the
 * view to read.
 */
package com.miriria.base_self_innovate.mvp.add_topic;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

public class TopicAddPresenter {

    private TopicAddView topicAddView;

    public TopicAddPresenter(TopicAddView topicAddView) {
        this.topicAddView = topicAddView;
    }

    /**
     * start and stop call the same view hooks as the network callback, so a caller that uses both
     * may see onBegin or onFinish twice.
     */
    public void start() {
        topicAddView.onBegin();
    }

    public void stop() {
        topicAddView.onFinish();
    }

    public void topicAdd(long userId, String content) {
        NetWorkRequest.topicAdd(userId, content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                topicAddView.onBegin();
            }

            @Override
            public void onEnd() {
                topicAddView.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String error) {
                topicAddView.topicAddFailed(error);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                topicAddView.topicAddSuccess(netWordResult);
            }
        }));
    }
}
