/*
 * Loads pages of the logged-in user's own circle entries and forwards them to a GetMyCircleView.
 * getMyCircle reads the user id from UserManager, requests that user's entries through
 * NetWorkRequest.getSomeoneCircle and relays the outcome. The caller's clear flag is carried
 * unchanged to the view.
 */
package com.miriria.base_self_innovate.mvp.getMyCircle;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.CircleListRespone;

import base.app.common.util.UserManager;
import base.app.common.util.JsonUtil;

import java.util.List;

/**
 * 获取自己的动态数据
 */
public class GetMyCirclePresenter {


    private GetMyCircleView getMyCircleView;
    public GetMyCirclePresenter(GetMyCircleView getCircleListView) {
        this.getMyCircleView = getCircleListView;
    }


    public void start(){
    }

    public void stop(){
    }

    /**
     * clear is final so the anonymous callback can capture it; this presenter never reads it and
     * only passes it on to getMyCircleSuccess.
     */
    public void getMyCircle(int page, int pageSize,final boolean clear) {
        // With no logged-in user, or a user without a UserVo, the method returns silently: no
        // request is sent and neither view callback fires.
        if (UserManager.getLoginUser()!=null&&UserManager.getLoginUser().getUserVo()!=null){
            long userId = UserManager.getLoginUser().getUserVo().getUserId();
            NetWorkRequest.getSomeoneCircle(page, pageSize, userId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                @Override
                public void onFail(NetWordResult loginResult, String detail) {
                    getMyCircleView.getMyCircleFailed(loginResult,detail);
                }

                @Override
                public void onSuccess(NetWordResult loginResult) {
                    List<CircleListRespone> list  = JsonUtil.parseList(loginResult.getData(),CircleListRespone.class);
                    getMyCircleView.getMyCircleSuccess( list,clear);
                }

                @Override
                public void onBegin() {
                }

                @Override
                public void onEnd() {
                }
            }));
        }

    }

}
