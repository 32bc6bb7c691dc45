/*
 * Callbacks for product payment; requestSuccess gets the unparsed result and the payType given to
 * PayShopPresenter.payOrder.
 */
package com.miriria.base_self_innovate.mvp.payShop;

import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface PayShopViews {

    void onMessageShow(String message);

    void onBegin();

    void onFinish();

    void requestSuccess(NetWordResult data,int payType);

    void requestFailed(String message);

}
