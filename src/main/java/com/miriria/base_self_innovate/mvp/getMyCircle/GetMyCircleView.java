/*
 * Receives GetMyCirclePresenter results; getMyCircleSuccess gets the parsed page along with the
 * clear flag the caller passed to getMyCircle.
 */
package com.miriria.base_self_innovate.mvp.getMyCircle;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.CircleListRespone;

import java.util.List;

public interface GetMyCircleView {

    void getMyCircleSuccess(List<CircleListRespone> list,boolean clear);

    void getMyCircleFailed(NetWordResult loginResult,String detail);

    void onBegin();

    void onFinish();

    void onMessageShow(String message);
}
