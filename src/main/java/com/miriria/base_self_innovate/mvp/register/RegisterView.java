/*
 * Callbacks RegisterPresenter uses to report request progress and the registration result; that
 * presenter never calls onMessageShow.
 */
package com.miriria.base_self_innovate.mvp.register;

import com.miriria.base_self_innovate.model.LoginResponse;

public interface RegisterView {

    void onBegin();

    void onFinish();

    void onMessageShow(String msg);

    void registerSucc(LoginResponse userInfo);

    void registerFailed(String msg);

}
