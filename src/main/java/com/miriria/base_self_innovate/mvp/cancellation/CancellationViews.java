/*
 * Callbacks a screen implements so CancellationPresenter can report the cancellation outcome.
 */
package com.miriria.base_self_innovate.mvp.cancellation;

public interface CancellationViews {
    void onCancellation();


    void onBegin();


    void onFinish();


    void onMessageShow(String msg);
}
