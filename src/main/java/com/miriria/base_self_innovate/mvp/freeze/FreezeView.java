/*
 * Callbacks FreezePresenter uses: the fetched user details or the failure text, plus progress
 * begin and end.
 */
package com.miriria.base_self_innovate.mvp.freeze;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface FreezeView {
    void getUserFreezeSucc(UserDetailResponse response);
    void getUserFreezeFailed(String msg);

    void onBegin();

    void onFinish();


    void onMessageShow(String msg);
}
