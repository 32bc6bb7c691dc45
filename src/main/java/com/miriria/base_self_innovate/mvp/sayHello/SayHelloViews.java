/*
 * Progress and outcome callbacks for the hello request; SayHelloPresenter never calls
 * onMessageShow.
 */
package com.miriria.base_self_innovate.mvp.sayHello;

public interface SayHelloViews {

    void onBegin();

    void onFinish();

    void onMessageShow(String msg);

    void sayHelloSuccess();

    void sayHelloFailed(String msg);

}
