/*
 * Receives GetUserListPresenter results; GetUserListFailed gets the result's message both for
 * request failures and for codes other than 0 or 1000.
 */
package com.miriria.base_self_innovate.mvp.getUserList;

import com.miriria.base_self_innovate.model.vo.UserVo;

import java.util.List;

public interface GetUserListView {

    void onBegin();

    void onFinish();

    void onMessageShow(String msg);

    void GetUserListSuccess(List<UserVo> list);

    void GetUserListFailed(String msg);
}
