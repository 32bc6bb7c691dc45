/*
 * Submits a product purchase and relays progress and outcome to a PayShopViews. start and stop,
 * and the request's begin and end hooks, each forward to onBegin or onFinish. Failure and success
 * are both logged as JSON. The view then gets requestFailed with the message, or requestSuccess
 * with the unparsed result.
 */
package com.miriria.base_self_innovate.mvp.payShop;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

import app.base.common.util.JsonUtil;
import app.base.common.util.LogUtil;

/**
 * Follows the same flow as PayOrderPresenter, but for a product purchase with spec, quantity, address
 * and remark.
 */
public class PayShopPresenter {

    private PayShopViews payShopViews;


    public PayShopPresenter(PayShopViews payShopViews) {
        this.payShopViews = payShopViews;

    }

    public void start() {
        payShopViews.onBegin();
    }

    public void stop() {
        payShopViews.onFinish();
    }

    /**
     * 确认支付商品付款
     */
    public void payOrder(long mallItemId, long mallNormId, int quantity, long addressId, String remark, final int payType) {
        NetWorkRequest.payShop(mallItemId, mallNormId, quantity, addressId, remark, payType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

            @Override
            public void onBegin() {
                payShopViews.onBegin();
            }

            @Override
            public void onEnd() {
                payShopViews.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMessage) {
                LogUtil.log("payOrder fail:" + JsonUtil.toJson(result));
                payShopViews.requestFailed(errorMessage);

            }

            @Override
            public void onSuccess(NetWordResult data) {
                LogUtil.log("payOrder success:" + JsonUtil.toJson(data));
                payShopViews.requestSuccess(data,payType);

            }
        }));

    }

}
