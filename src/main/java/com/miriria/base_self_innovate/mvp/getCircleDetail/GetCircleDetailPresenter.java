/*
 * Loads a single circle entry by id and reports it to the GetCircleDetailView given to the
 * constructor. getCircleDetail forwards circleId to NetWorkRequest, and the anonymous callback
 * passes either the failure with its detail text or the parsed object to the view. The callback's
 * onBegin and onEnd, like start and stop, do nothing, so the view's progress methods are never
 * driven from here.
 */
package com.miriria.base_self_innovate.mvp.getCircleDetail;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.CircleListRespone;

import base.app.common.util.JsonUtil;

public class GetCircleDetailPresenter {


    private GetCircleDetailView getCircleDetailView;

    public GetCircleDetailPresenter(GetCircleDetailView getCircleDetailView) {
        this.getCircleDetailView = getCircleDetailView;
    }


    public void start() {
    }

    public void stop() {
    }

    public void getCircleDetail(long circleId) {

        NetWorkRequest.getCircleDetail(circleId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult loginResult, String detail) {
                getCircleDetailView.getCircleDetailFailed(loginResult, detail);
            }

            @Override
            public void onSuccess(NetWordResult loginResult) {
                // Unlike the list presenters, this parses data as one object with parseObject,
                // matching the single-item view callback.
                CircleListRespone circleListRespone = JsonUtil.parseObject(loginResult.getData(), CircleListRespone.class);
                getCircleDetailView.getCircleDetailSuccess(circleListRespone);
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
