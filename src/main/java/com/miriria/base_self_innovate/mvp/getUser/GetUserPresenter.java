/*
 * Fetches a user's details and reports progress and outcome to a GetUserView. getUser sends both
 * ids to NetWorkRequest.getUserInfo. The callback's onBegin and onEnd drive the view's onBegin and
 * onFinish, and failures are logged and reduced to a message string. start and stop call the same
 * progress methods directly.
 */
package com.miriria.base_self_innovate.mvp.getUser;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

import app.base.common.util.JsonUtil;
import app.base.common.util.LogUtil;

public class GetUserPresenter {


    /**
     * Public, unlike the other presenters' view fields, so outside code can read or replace the
     * view.
     */
    public GetUserView getUserView;

    public GetUserPresenter(GetUserView getUserView) {
        this.getUserView = getUserView;
    }

    public void start() {
        getUserView.onBegin();
    }

    public void stop() {
        getUserView.onFinish();
    }

    public void getUser(long userId, long currentUserId) {
        NetWorkRequest.getUserInfo(userId, currentUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                getUserView.onBegin();
            }

            @Override
            public void onEnd() {
                getUserView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String detail) {
                LogUtil.log("getUser  fail:" + JsonUtil.toJson(result));
                getUserView.getUserFailed(detail);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Only codes 0 and 1000 count as success; any other code, such as 500, is logged
                // and reported through getUserFailed with the server message even though onSuccess
                // was reached.
                if (result.getCode() != 0 && result.getCode() != 1000) {
                    LogUtil.log("getUser  fail:" + JsonUtil.toJson(result));
                    getUserView.getUserFailed(result.getMessage());
                } else {
                    LogUtil.log("getUser  success:" + JsonUtil.toJson(result));
                    UserDetailResponse user = JsonUtil.fromJson(result.getData(), UserDetailResponse.class);
                    getUserView.getUserSuccess(user);
                }
            }
        }));
    }
}
