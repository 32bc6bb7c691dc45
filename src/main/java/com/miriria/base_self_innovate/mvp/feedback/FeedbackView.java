/*
 * Callbacks FeedbackPresenter uses to report the outcome of a feedback submission.
 */
package com.miriria.base_self_innovate.mvp.feedback;

public interface FeedbackView {
    void onFeedBakc();


    void onBegin();


    void onFinish();


    void onMessageShow(String msg);


}
