/*
 * Loads the app configuration from the server for a ConfigDataView. The request's begin and end
 * become onBegin and onFinish, and the whole result is logged as JSON in both outcomes. Success
 * parses the result's data into a ConfigResponse for getDataSuccess, while failure passes the
 * message to getDataFailed. start and stop call onBegin and onFinish directly, outside any
 * request.
 */
package com.miriria.base_self_innovate.mvp.config;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.ConfigResponse;

import app.base.common.util.JsonUtil;
import app.base.common.util.LogUtil;

public class ConfigDataPresenter {

    private ConfigDataView configDataView;

    public ConfigDataPresenter(ConfigDataView configDataView) {
        this.configDataView = configDataView;
    }

    public void start() {
        configDataView.onBegin();

    }

    public void stop() {
        configDataView.onFinish();
    }

    public void getConfigData() {
        NetWorkCallBack callBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                configDataView.onBegin();
            }

            @Override
            public void onEnd() {
                configDataView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                LogUtil.log("config  fail:"+JsonUtil.toJson(result));
                configDataView.getDataFailed(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LogUtil.log("config:"+JsonUtil.toJson(result));
                // No result code is checked here, so every success response is parsed, unlike
                // sendChat and getUser, which accept only codes 0 and 1000.
                ConfigResponse response = JsonUtil.fromJson(result.getData(), ConfigResponse.class);
                configDataView.getDataSuccess(response);

            }
        });

        NetWorkRequest.loadConfigData(callBack);
    }

}
