/*
 * Receives GetCircleDetailPresenter results: one parsed CircleListRespone on success, or the
 * NetWordResult and detail text on failure.
 */
package com.miriria.base_self_innovate.mvp.getCircleDetail;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.CircleListRespone;

public interface GetCircleDetailView {

    void getCircleDetailSuccess(CircleListRespone circleListRespone);

    void getCircleDetailFailed(NetWordResult loginResult, String detail);

    void onBegin();

    void onFinish();

    void onMessageShow(String message);
}
