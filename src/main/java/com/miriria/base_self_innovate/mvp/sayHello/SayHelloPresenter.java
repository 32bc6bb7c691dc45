/*
 * Sends a parameterless hello request and reports its progress and outcome to the SayHelloViews
 * given at construction. start and stop also call the view's onBegin and onFinish directly, so a
 * view can see onBegin twice: once from start and again when the request begins. Both success and
 * failure log the whole result serialized to JSON before the view is told.
 */
package com.miriria.base_self_innovate.mvp.sayHello;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

import vendor.toolkit.core.util.JsonUtil;
import vendor.toolkit.core.util.LogUtil;

public class SayHelloPresenter {

    private SayHelloViews sayHelloViews;

    public SayHelloPresenter(SayHelloViews sayHelloViews) {
        this.sayHelloViews = sayHelloViews;
    }



    /**
     * Only signals the view and sends no request; sayHello has to be called separately to reach
     * the server.
     */
    public void start() {
        sayHelloViews.onBegin();
    }


    public void stop() {
        sayHelloViews.onFinish();
    }

    public void sayHello() {

        NetWorkRequest.sayHello(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                sayHelloViews.onBegin();
            }

            @Override
            public void onEnd() {
                sayHelloViews.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The full result is logged, but the view receives no data on success.
                LogUtil.log("sayHello  success:" + JsonUtil.toJson(result));

                sayHelloViews.sayHelloSuccess();
            }

            @Override
            public void onFail(NetWordResult result, String Err) {
                LogUtil.log("sayHello  fail:" + JsonUtil.toJson(result));
                // The view gets only the error text, while the full result is written to the log
                // just above.
                sayHelloViews.sayHelloFailed(Err);
            }
        }));

    }


}
