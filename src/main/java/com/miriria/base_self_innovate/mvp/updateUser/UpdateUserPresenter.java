/*
 * Updates the user profile in two ways and reports the outcome to an UpdateUserView. UpdateUser
 * sends ten typed fields and drives the view's onBegin and onFinish from the request hooks. update
 * sends a caller-built map and leaves those hooks empty, so the view sees no progress for it. Both
 * paths give updateSuccess the whole NetWordResult, but the failure text differs: UpdateUser
 * passes result.getMessage(), and update passes the callback's error string.
 */
package com.miriria.base_self_innovate.mvp.updateUser;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

import app.base.common.util.JsonUtil;
import app.base.common.util.LogUtil;

import java.util.Map;

public class UpdateUserPresenter {

    private UpdateUserView updateUserView;

    public UpdateUserPresenter(UpdateUserView updateUserView) {
        this.updateUserView = updateUserView;
    }



    public void start() {
        updateUserView.onBegin();
    }


    public void stop() {
        updateUserView.onFinish();
    }

    /**
     * userId, sex and birthday are boxed types, so callers can pass null for them, while the int
     * ids always carry a value; all ten values go to NetWorkRequest.updateUser in this order.
     */
    public void UpdateUser(Long userId,
                           String nickName,
                           String headImg,
                           Byte sex,
                           Long birthday,
                           int heightId,
                           int povertyId,
                           String country,
                           int educationId,
                           int incomeId) {

        NetWorkRequest.updateUser(userId, nickName, headImg, sex, birthday, heightId, povertyId, country, educationId, incomeId,
                new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onBegin() {
                        updateUserView.onBegin();
                    }

                    @Override
                    public void onEnd() {
                        updateUserView.onFinish();
                    }

                    @Override
                    public void onSuccess(NetWordResult result) {
                        // The whole result is logged on success and also handed to the view
                        // unchanged.
                        LogUtil.log("updateUser  success:" + JsonUtil.toJson(result));

                        updateUserView.updateSuccess(result);
                    }

                    @Override
                    public void onFail(NetWordResult result, String Err) {
                        LogUtil.log("updateUser  fail:" + JsonUtil.toJson(result));
                        // The failure text comes from the result's own message, not from Err, so
                        // it depends on what the result object holds.
                        updateUserView.updateFailed(result.getMessage());
                    }
                }));
    }

    /**
     * Sends whatever keys and values the map holds, so the caller decides which fields change; no
     * progress callbacks reach the view on this path.
     */
    public void update(Map<String, String> map) {
        NetWorkRequest.updateUser(map, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onSuccess(NetWordResult result) {
                updateUserView.updateSuccess(result);
            }

            @Override
            public void onFail(NetWordResult result, String Err) {
                updateUserView.updateFailed(Err);
            }
        }));
    }
}
