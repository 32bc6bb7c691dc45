/*
 * Records that a user downloaded a material, through NetWorkRequest.addDownloadBehavior, and
 * reports the outcome to an AddDownloadBehaviorView. The request's begin and end drive the view's
 * onBegin and onFinish. A transport failure is logged and passed on. Even a success callback is
 * checked again by result code before the view is told the call worked.
 */
package com.miriria.base_self_innovate.mvp.adddownloadPresenter;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

import app.common.tools.util.JsonUtil;
import app.common.tools.util.LogUtil;

public class AddDownloadBehaviorPresenter {

    private AddDownloadBehaviorView addBehaviorView;

    public AddDownloadBehaviorPresenter(AddDownloadBehaviorView addBehaviorView) {
        this.addBehaviorView = addBehaviorView;
    }

    public void start() {
        addBehaviorView.onBegin();
    }

    public void stop() {
        addBehaviorView.onFinish();
    }

    public void addDownloadBehavior(long userID, long materialID) {
        NetWorkRequest.addDownloadBehavior(userID, materialID, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                addBehaviorView.onBegin();
            }

            @Override
            public void onEnd() {
                addBehaviorView.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String error) {
                LogUtil.debug("addBehavior  onfail:" + JsonUtil.toJson(netWordResult));
                addBehaviorView.addDownloadBehaviorFailed(error);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                LogUtil.info(netWordResult.toString());
                // Only codes 0 and 1000 count as success. For example, code 1000 calls
                // addDownloadBehaviorSuccess, while any other code, say 500, goes to
                // addDownloadBehaviorFailed with the server's message.
                if (netWordResult.getCode() == 0 || netWordResult.getCode() == 1000) {
                    addBehaviorView.addDownloadBehaviorSuccess();
                } else {
                    addBehaviorView.addDownloadBehaviorFailed(netWordResult.getMessage());
                }
            }
        }));
    }
}
