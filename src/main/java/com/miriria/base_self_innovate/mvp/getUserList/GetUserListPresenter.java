/*
 * Fetches a page of users and reports progress and results to a GetUserListView. start, stop and
 * the callback's onBegin and onEnd call the view's onBegin and onFinish. Both the failure path and
 * a result code other than 0 or 1000 end in GetUserListFailed with the result's message.
 */
package com.miriria.base_self_innovate.mvp.getUserList;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.UserVo;

import app.base.common.util.JsonUtil;

import java.util.List;

/**
 * 获取用户列表
 */
public class GetUserListPresenter {

    private GetUserListView getUserListView;

    public GetUserListPresenter(GetUserListView getUserListView) {
        this.getUserListView = getUserListView;
    }


    public void start() {
        getUserListView.onBegin();
    }

    public void stop() {
        getUserListView.onFinish();
    }




    /**
     * The arguments are reordered for the request: a call with pageSize 20, status 1, pageIndex 3
     * and type 2 reaches NetWorkRequest.getUserList as userId, 3, 20, 2, 1.
     */
    public void getUserList(Long userId, int pageSize, int status, int pageIndex, int type) {

        NetWorkRequest.getUserList(userId,pageIndex, pageSize, type, status, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                getUserListView.onBegin();
            }

            @Override
            public void onEnd() {
                getUserListView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String detail) {
                // The detail text is dropped here; the view gets result.getMessage() instead.
                getUserListView.GetUserListFailed(result.getMessage());
            }

            @Override
            public void onSuccess(NetWordResult result) {
                if (result.getCode() != 0 && result.getCode() != 1000) {
                    getUserListView.GetUserListFailed(result.getMessage());
                } else {
                    List<UserVo> list  = JsonUtil.parseList(result.getData(),UserVo.class);
                    getUserListView.GetUserListSuccess(list);
                }
            }
        }));
    }
}
