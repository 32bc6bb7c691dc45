/*
 * Fetches one item's detail by propId and hands it to a CommodityViews. On success the result's
 * data is parsed as JSON into a MallDetailResponse before onGetCommodity is called; on failure
 * only the message text goes to onMessageShow. The begin, end, start and stop hooks are all empty.
 */
package com.miriria.base_self_innovate.mvp.commodity;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.MallDetailResponse;

import app.base.common.util.JsonUtil;

public class CommodityPresenter {


    private CommodityViews commodityViews;

    public CommodityPresenter(CommodityViews commodityViews) {
        this.commodityViews = commodityViews;
    }

    public void start() {

    }

    public void stop() {

    }

    public void getCommodity(String propId) {
        NetWorkCallBack callBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                commodityViews.onMessageShow(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // getData is read as a JSON string for MallDetailResponse, and the parsed object
                // is passed on without a null check or a result-code check.
                MallDetailResponse response = JsonUtil.fromJson(result.getData(), MallDetailResponse.class);
                commodityViews.onGetCommodity(response);
            }
        });

        NetWorkRequest.getCommodity(propId, callBack);
    }

}
