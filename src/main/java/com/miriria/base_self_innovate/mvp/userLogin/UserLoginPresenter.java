/*
 * Logs a user in by phone code, by generic OAuth, by QQ or by WeChat, reporting to the
 * UserLoginView given at construction. Each method sends one NetWorkRequest whose begin and end
 * hooks call onBegin and onFinish. On success the result data is deserialized into a LoginResponse
 * for loginSuccess. On failure, a result code of 11004 first triggers unRegistered, then
 * loginFailed runs in every case, so a view must handle both calls for that code.
 */
package com.miriria.base_self_innovate.mvp.userLogin;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.LoginResponse;

import app.base.common.util.JsonUtil;
import app.base.common.util.LogUtil;

public class UserLoginPresenter {

    /**
     * Set once in the constructor and shared by all four login paths and their callbacks.
     */
    private UserLoginView userLoginView;

    public UserLoginPresenter(UserLoginView userLoginView) {
        this.userLoginView = userLoginView;
    }


    public void start() {
        userLoginView.onBegin();
    }


    public void stop() {
        userLoginView.onFinish();
    }

    /**
     * Sends the mobile number and message code; the response is logged under "loginMsg:" before it
     * is parsed.
     */
    public void userLoginMsg(final String mobile, String messageCode) {

        NetWorkRequest.userLoginMsg(mobile, messageCode, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                userLoginView.onBegin();
            }

            @Override
            public void onEnd() {
                userLoginView.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LogUtil.log("loginMsg:" + JsonUtil.toJson(result));
                LoginResponse userInfo = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                userLoginView.loginSuccess(userInfo);
            }

            @Override
            public void onFail(NetWordResult result, String Err) {
                // There is no else or return, so for code 11004 unRegistered runs and then
                // loginFailed also runs; for example, code 11004 with Err "x" gives unRegistered()
                // followed by loginFailed("x"), while any other code gives only loginFailed.
                if (result.getCode() == 11004) {
                    userLoginView.unRegistered();

                }
                userLoginView.loginFailed(Err);
            }
        }));
    }


    /**
     * loginType is passed to the request unchanged; unlike the other three paths, this one logs
     * nothing on success.
     */
    public void userLoginOauth(final String openId, int loginType) {

        NetWorkRequest.userLoginOauth(openId, loginType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                userLoginView.onBegin();
            }

            @Override
            public void onEnd() {
                userLoginView.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LoginResponse userInfo = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                userLoginView.loginSuccess(userInfo);
            }

            @Override
            public void onFail(NetWordResult result, String Err) {
                // Same 11004 handling as userLoginMsg: unRegistered first, then loginFailed
                // regardless.
                if (result.getCode() == 11004) {
                    userLoginView.unRegistered();

                }
                userLoginView.loginFailed(Err);
            }
        }));
    }

    /**
     * QQ login takes only the openId, with no login type, and logs the result under "loginQQ:".
     */
    public void userLoginQQ(final String openId) {

        NetWorkRequest.userLoginQQ(openId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                userLoginView.onBegin();
            }

            @Override
            public void onEnd() {
                userLoginView.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LogUtil.log("loginQQ:" + JsonUtil.toJson(result));
                LoginResponse userInfo = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                userLoginView.loginSuccess(userInfo);
            }

            @Override
            public void onFail(NetWordResult result, String Err) {
                if (result.getCode() == 11004) {
                    userLoginView.unRegistered();

                }
                userLoginView.loginFailed(Err);
            }
        }));
    }

    /**
     * WeChat login takes only the openId and logs under "loginWeChat:"; its failure handling
     * matches the other paths.
     */
    public void userLoginWechat(final String openId) {

        NetWorkRequest.userLoginWechat(openId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                userLoginView.onBegin();
            }

            @Override
            public void onEnd() {
                userLoginView.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LogUtil.log("loginWeChat:" + JsonUtil.toJson(result));
                LoginResponse userInfo = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                userLoginView.loginSuccess(userInfo);
            }

            @Override
            public void onFail(NetWordResult result, String Err) {
                if (result.getCode() == 11004) {
                    userLoginView.unRegistered();

                }
                userLoginView.loginFailed(Err);
            }
        }));
    }
}
