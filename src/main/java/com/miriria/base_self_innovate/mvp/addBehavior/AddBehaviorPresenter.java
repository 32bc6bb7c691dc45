/*
 * Presenter that sends one behavior record to the server and reports the outcome to an
 * AddBehaviorView, logging each result as JSON. addBehavior hands its arguments to NetWorkRequest
 * with a callback whose begin and end hooks drive the view's onBegin and onFinish, the same hooks
 * that start and stop call directly.
 */
package com.miriria.base_self_innovate.mvp.addBehavior;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

import app.base.common.util.JsonUtil;
import app.base.common.util.LogUtil;

public class AddBehaviorPresenter {

    private AddBehaviorView addBehaviorView;

    public AddBehaviorPresenter(AddBehaviorView addBehaviorView) {
        this.addBehaviorView = addBehaviorView;
    }

    public void start() {
        addBehaviorView.onBegin();
    }

    public void stop() {
        addBehaviorView.onFinish();
    }


    /**
     * Arguments pass through unchanged; the view given to the constructor must be non-null, since
     * every callback calls it.
     */
    public void addBehavior(long actionPerformer, int behaviorTo, long objectBeOperatedId, long behaviorId, String content) {
        NetWorkRequest.addBehavior(actionPerformer, behaviorTo, objectBeOperatedId, behaviorId, content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                addBehaviorView.onBegin();
            }


            @Override
            public void onFail(NetWordResult baseResult, String errorMsg) {
                // On this failure path the view gets the separate errorMsg argument, not the
                // result's own message.
                LogUtil.log("addBehavior  onfail:" + JsonUtil.toJson(baseResult));
                addBehaviorView.addBehaviorFailed(errorMsg);
            }

            @Override
            public void onSuccess(NetWordResult baseResult) {
                //0 和 1000 都视为成功
                if (baseResult.getCode() == 0 || baseResult.getCode() == 1000) {
                    LogUtil.log("addBehavior  success:" + JsonUtil.toJson(baseResult));
                    addBehaviorView.addBehaviorSuccess();
                } else {
                    LogUtil.log("addBehavior  onfail:" + JsonUtil.toJson(baseResult));
                    addBehaviorView.addBehaviorFailed(baseResult.getMessage());
                }
            }

            @Override
            public void onEnd() {
                addBehaviorView.onFinish();
            }
        }));
    }
}
