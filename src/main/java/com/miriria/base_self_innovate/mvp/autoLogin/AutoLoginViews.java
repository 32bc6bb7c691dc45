/*
 * Callbacks for the automatic-login screen; loginSuccess receives the parsed LoginResponse, while
 * loginFailed gets only the error text.
 */
package com.miriria.base_self_innovate.mvp.autoLogin;

import com.miriria.base_self_innovate.model.LoginResponse;

public interface AutoLoginViews {
    void onBegin();

    void onFinish();

    void onMessageShow(String info);

    void loginSuccess(LoginResponse loginResponse);

    void loginFailed(String error);

}
