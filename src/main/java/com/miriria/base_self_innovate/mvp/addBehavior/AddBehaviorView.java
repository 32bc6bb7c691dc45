/*
 * Callbacks a screen implements to follow an add-behavior request's progress and outcome.
 */
package com.miriria.base_self_innovate.mvp.addBehavior;

public interface AddBehaviorView {

    void onBegin();

    void onFinish();

    void onMessageShow(String msg);

    void addBehaviorSuccess();

    void addBehaviorFailed(String msg);
}
