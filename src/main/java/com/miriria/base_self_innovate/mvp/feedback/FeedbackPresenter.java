/*
 * Sends user feedback text and a contact string to the server and reports back to a FeedbackView:
 * success calls onFeedBakc and failure passes the message to onMessageShow. No progress calls are
 * made, because the begin and end hooks and start and stop are empty.
 */
package com.miriria.base_self_innovate.mvp.feedback;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

public class FeedbackPresenter {


    private FeedbackView feedbackView;

    public FeedbackPresenter(FeedbackView feedbackView) {
        this.feedbackView = feedbackView;
    }

    public void start() {

    }

    public void stop() {

    }

    public void feedBack(String content, String contact) {

        NetWorkCallBack callBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                feedbackView.onMessageShow(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                feedbackView.onFeedBakc();
            }
        });

        // content and contact go to the request unchanged; no check for empty or null values
        // happens here.
        NetWorkRequest.feedback(content, contact, callBack);
    }

}
