/*
 * Fetches the order list and hands it to an OrderViews. On success the callback logs the result as
 * JSON, parses its data into MallOrderVo objects and passes them to onGetOrderList. On failure it
 * logs the result and shows the error text through onMessageShow, because OrderViews has no
 * separate failure callback. Begin, end, start and stop do nothing here.
 */
package com.miriria.base_self_innovate.mvp.order;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.MallOrderVo;

import app.base.common.util.JsonUtil;
import app.base.common.util.LogUtil;

import java.util.List;

public class OrderPresenter {

    private OrderViews orderViews;

    public OrderPresenter(OrderViews orderViews) {
        this.orderViews = orderViews;
    }


    public void start() {

    }

    public void stop() {

    }

    /**
     * 获取订单列表
     */
    public void getOrderList() {
        NetWorkRequest.getOrderList(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String errorMessage) {
                LogUtil.log("orderList fail:" + JsonUtil.toJson(result));

                orderViews.onMessageShow(errorMessage);

            }

            @Override
            public void onSuccess(NetWordResult data) {
                LogUtil.log("orderList success:" + JsonUtil.toJson(data));
                // Each element of the JSON array returned by getData becomes one MallOrderVo.
                List<MallOrderVo> result = JsonUtil.parseList(data.getData(), MallOrderVo.class);
                orderViews.onGetOrderList(result);
            }
        }));
    }

}
