/*
 * Callbacks for login requests; unRegistered is called just before loginFailed when the result
 * code is 11004, and UserLoginPresenter never calls onMessageShow.
 */
package com.miriria.base_self_innovate.mvp.userLogin;

import com.miriria.base_self_innovate.model.LoginResponse;

public interface UserLoginView {
    void onBegin();

    void onFinish();

    void onMessageShow(String msg);

    void loginSuccess(LoginResponse userInfo);

    void loginFailed(String msg);

    void unRegistered();

}
