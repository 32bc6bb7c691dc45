/*
 * Fetches one page of circle entries and hands the parsed list or the failure to the GetCircleView
 * given at construction. getCircleV1List passes its four arguments straight to NetWorkRequest, and
 * the anonymous callback routes onFail and onSuccess to the view. The callback's onBegin and onEnd
 * are empty, as are start and stop, so nothing here drives the view's progress methods.
 */
package com.miriria.base_self_innovate.mvp.getCircle;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.CircleListRespone;

import app.base.common.util.JsonUtil;

import java.util.List;

public class GetCirclePresenter {


    private GetCircleView getCircleView;
    public GetCirclePresenter(GetCircleView getCircleView) {
        this.getCircleView=getCircleView;
    }


    public void start(){
    }

    public void stop(){
    }



    public void getCircleV1List(int pageIndex, int pageSize, int type, int status){

        NetWorkRequest.getCircleV1List(pageIndex, pageSize, type, status, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onFail(NetWordResult result, String detail) {
                getCircleView.getCircleV1Failed(result,detail);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The data field is parsed as a list of CircleListRespone with no check of the
                // result code, so any result routed to onSuccess reaches the view.
                List<CircleListRespone> list  = JsonUtil.parseList(result.getData(),CircleListRespone.class);
                getCircleView.getCircleV1Success(list);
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
