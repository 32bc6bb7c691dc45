/*
 * Drives the registration screen, where each of three public methods sends one registration
 * request through NetWorkRequest wrapped in a NetWorkCallBack. That callback forwards its four
 * hooks to the RegisterView given at construction. Request begin and end map to onBegin and
 * onFinish, success parses the result data into a LoginResponse for registerSucc, and failure
 * passes only the error text to registerFailed. start and stop do nothing here, so the only
 * requirement is to construct the presenter with a view before calling a registration method.
 */
package com.miriria.base_self_innovate.mvp.register;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.LoginResponse;

import vendor.toolkit.core.util.JsonUtil;
import vendor.toolkit.core.util.LogUtil;

public class RegisterPresenter {

    /**
     * Receives every progress and outcome callback of this presenter; it is set once in the
     * constructor and not reassigned.
     */
    private RegisterView registerView;

    public RegisterPresenter(RegisterView registerView) {
        this.registerView = registerView;
    }


    public void start() {

    }

    public void stop() {

    }

    /**
     * Registers by phone number and message code; isRegister is handed to the request unchanged,
     * so its meaning is decided by NetWorkRequest and the server.
     */
    public void userRegMsg(String phoneNum, String msgCode, int isRegister) {

        NetWorkRequest.userRegMsg(phoneNum, msgCode, isRegister, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                registerView.onBegin();
            }

            @Override
            public void onEnd() {
                registerView.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LogUtil.log("loginMsg:" + JsonUtil.toJson(result));
                // result.getData() is deserialized into a LoginResponse before the view sees it,
                // so registerSucc gets a typed object rather than raw data.
                LoginResponse userInfo = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                registerView.registerSucc(userInfo);
            }

            @Override
            public void onFail(NetWordResult result, String Err) {
                // Only the error string reaches the view; the NetWordResult itself is not passed
                // on.
                registerView.registerFailed(Err);
            }
        }));
    }


    /**
     * Same flow as userRegMsg but keyed by a QQ openId; the log prefix "loginQQ:" tells this path
     * apart in logs.
     */
    public void userRegQQ(String openId, int isRegister) {

        NetWorkRequest.userRegQQ(openId, isRegister, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                registerView.onBegin();
            }

            @Override
            public void onEnd() {
                registerView.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LogUtil.log("loginQQ:" + JsonUtil.toJson(result));
                LoginResponse userInfo = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                registerView.registerSucc(userInfo);
            }

            @Override
            public void onFail(NetWordResult result, String Err) {
                registerView.registerFailed(Err);
            }
        }));
    }


    /**
     * Same flow again, keyed by a WeChat openId and logged under "loginWeChat:".
     */
    public void userRegWechat(String openId, int isRegister) {

        NetWorkRequest.userRegWechat(openId, isRegister, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                registerView.onBegin();
            }

            @Override
            public void onEnd() {
                registerView.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LogUtil.log("loginWeChat:" + JsonUtil.toJson(result));
                LoginResponse userInfo = JsonUtil.fromJson(result.getData(), LoginResponse.class);
                registerView.registerSucc(userInfo);
            }

            @Override
            public void onFail(NetWordResult result, String Err) {
                registerView.registerFailed(Err);
            }
        }));
    }
}
