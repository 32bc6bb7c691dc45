/*
 * Submits a payment for an order and relays progress and outcome to a PayOrderViews. start and
 * stop, and the request's begin and end hooks, forward to the view's onBegin and onFinish. If
 * start runs before payOrder, the view can therefore see onBegin twice. A failure passes only the
 * message, while a success is logged and passed through unparsed.
 */
package com.miriria.base_self_innovate.mvp.payOrder;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

import app.base.common.util.JsonUtil;
import app.base.common.util.LogUtil;

public class PayOrderPresenter {

    private PayOrderViews payOrderViews;


    public PayOrderPresenter(PayOrderViews payOrderViews) {
        this.payOrderViews = payOrderViews;

    }

    public void start() {
        payOrderViews.onBegin();
    }

    public void stop() {
        payOrderViews.onFinish();
    }

    /**
     * 确认支付vip付款
     */
    public void payOrder(long orderId, final int payType, long cityId, int type) {
        NetWorkRequest.payOrder(orderId, payType, cityId, type, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                payOrderViews.onBegin();
            }

            @Override
            public void onEnd() {
                payOrderViews.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMessage) {
                payOrderViews.requestFailed(errorMessage);

            }

            @Override
            public void onSuccess(NetWordResult data) {
                LogUtil.log("vipItem:" + JsonUtil.toJsonString(data));
                payOrderViews.requestSuccess(data,payType);

            }
        }));

    }

}
