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

    private GetUserListView getUsetListView;

    public GetUserListPresenter(GetUserListView findUserViewListener) {
        this.getUsetListView = findUserViewListener;
    }


    /**
     * Calls the view directly; the request callbacks call onBegin and onFinish again around the
     * request.
     */
    public void start() {
        getUsetListView.onBegin();
    }

    public void stop() {
        getUsetListView.onFinish();
    }




    public void getUserList(Long userId, int pageSize, int status, int pageIndex, int type) {

        NetWorkRequest.getUserList(userId,pageIndex, pageSize, type, status, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                getUsetListView.onBegin();
            }

            @Override
            public void onEnd() {
                getUsetListView.onFinish();
            }

            @Override
            public void onFail(NetWordResult loginResult, String detail) {
                // Reports the result's message, not the detail string this callback receives.
                getUsetListView.GetUserListFailed(loginResult.getMessage());
            }

            @Override
            public void onSuccess(NetWordResult loginResult) {
                // As in GetUserPresenter, codes 0 and 1000 count as success and other codes go to
                // the failure path.
                if (loginResult.getCode() != 0 && loginResult.getCode() != 1000) {
                    getUsetListView.GetUserListFailed(loginResult.getMessage());
                } else {
                    List<UserVo> list  = JsonUtil.parseList(loginResult.getData(),UserVo.class);
                    getUsetListView.GetUserListSuccess(list);
                }
            }
        }));
    }
}
