/*
 * Requests one page of comments for a circle and passes them to the GetCommentView held from
 * construction. getCommentList hands page, pageSize and circleId to NetWorkRequest in that order.
 * The callback sends failures with their detail to getCommentFailed and parsed data to
 * getCommentSuccess, while onBegin, onEnd, start and stop stay empty.
 */
package com.miriria.base_self_innovate.mvp.getComment;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.CircleCommentsVo;

import base.app.common.util.JsonUtil;

import java.util.List;

public class GetCommentPresenter {


    private GetCommentView getCommentView;

    public GetCommentPresenter(GetCommentView getCommentView) {
        this.getCommentView = getCommentView;
    }


    public void start() {
    }

    public void stop() {
    }

    public void getCommentList(int page,int pageSize, long circleId) {

        NetWorkRequest.getCommentList(page,pageSize, circleId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult loginResult, String detail) {
                getCommentView.getCommentFailed(loginResult, detail);
            }

            @Override
            public void onSuccess(NetWordResult loginResult) {
                // Data is parsed as a list of CircleCommentsVo without checking the result code,
                // so any response routed to onSuccess reaches the view.
                List<CircleCommentsVo> list = JsonUtil.parseList(loginResult.getData(), CircleCommentsVo.class);
                getCommentView.getCommentSuccess(list);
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
