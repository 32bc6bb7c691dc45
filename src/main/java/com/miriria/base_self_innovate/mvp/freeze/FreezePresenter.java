/*
 * Fetches a user's details for a target id and reports them to a FreezeView. The request callback
 * maps begin and end to onBegin and onFinish. Both a request failure and a success response with
 * an unaccepted code end in getUserFreezeFailed, so the view has one failure path. start and stop
 * call onBegin and onFinish directly.
 */
package com.miriria.base_self_innovate.mvp.freeze;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

import app.common.base.util.JsonUtil;
import app.common.base.util.LogUtil;

public class FreezePresenter {

    /**
     * The constructor sets this, but because the field is public, other code can replace the view
     * that results are sent to.
     */
    public FreezeView FreezeView;


    public FreezePresenter(FreezeView FreezeView) {
        this.FreezeView = FreezeView;
    }

    public void start() {
        FreezeView.onBegin();

    }

    public void stop() {
        FreezeView.onFinish();
    }


    public void getUser(long userId, long targetId) {
        NetWorkCallBack callBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                FreezeView.onBegin();
            }

            @Override
            public void onEnd() {
                FreezeView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                LogUtil.log("getUser  fail:"+JsonUtil.toJson(result));
                FreezeView.getUserFreezeFailed(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Codes 0 and 1000 are parsed into a UserDetailResponse. Any other code is treated
                // as a failure and uses the result's own message rather than a callback msg.
                if (result.getCode() == 0 || result.getCode() == 1000) {
                    LogUtil.log("getUser  success:" + JsonUtil.toJson(result));
                    UserDetailResponse response = JsonUtil.fromJson(result.getData(), UserDetailResponse.class);
                    FreezeView.getUserFreezeSucc(response);
                } else {
                    LogUtil.log("getUser  fail:"+JsonUtil.toJson(result));
                    FreezeView.getUserFreezeFailed(result.getMessage());
                }

            }
        });

        NetWorkRequest.getUserInfo(userId, targetId, callBack);
    }



}
