/*
 * Receives GetUserPresenter results; failures arrive only as a message string, never as the raw
 * NetWordResult.
 */
package com.miriria.base_self_innovate.mvp.getUser;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface GetUserView {

    void onBegin();

    void onFinish();

    void onMessageShow(String msg);

    void getUserSuccess(UserDetailResponse userVo);

    void getUserFailed(String msg);
}
