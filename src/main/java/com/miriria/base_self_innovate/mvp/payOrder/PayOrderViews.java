/*
 * Callbacks for order payment; requestSuccess gets the unparsed result plus the payType given to
 * PayOrderPresenter.payOrder.
 */
package com.miriria.base_self_innovate.mvp.payOrder;

import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface PayOrderViews {

    void onMessageShow(String message);

    void onBegin();

    void onFinish();

    void requestSuccess(NetWordResult data,int payType);

    void requestFailed(String message);

}
