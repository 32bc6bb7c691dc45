/*
 * Logs a user back in by id through NetWorkRequest.autoLogin and reports to an AutoLoginViews. The
 * request's begin and end drive onBegin and onFinish. Failures are logged as JSON and passed on as
 * error text, and a successful response's data is parsed into a LoginResponse for the view.
 */
package com.miriria.base_self_innovate.mvp.autoLogin;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.LoginResponse;

import app.common.tools.util.JsonUtil;
import app.common.tools.util.LogUtil;

public class AutoLoginPresenter {


    private AutoLoginViews autoLoginViews;

    public AutoLoginPresenter(AutoLoginViews autoLoginViews) {
        this.autoLoginViews = autoLoginViews;
    }

    /**
     * These call the same view hooks that the network callback uses, so mixing them with autoLogin
     * can show or hide progress twice.
     */
    public void start() {
        autoLoginViews.onBegin();
    }

    public void stop() {
        autoLoginViews.onFinish();
    }

    public void autoLogin(long userId) {
        NetWorkRequest.autoLogin(userId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                autoLoginViews.onBegin();
            }

            @Override
            public void onEnd() {
                autoLoginViews.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String error) {
                LogUtil.debug("autoLogin   fail:"+JsonUtil.toJson(netWordResult));
                autoLoginViews.loginFailed(error);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // The whole result, including the login payload, is written to the debug log
                // before parsing.
                LogUtil.debug("autoLogin:"+ JsonUtil.toJson(netWordResult));
                LoginResponse loginResponse = JsonUtil.fromJson(netWordResult.getData(), LoginResponse.class);
                autoLoginViews.loginSuccess(loginResponse);
            }

        }));
    }
}
