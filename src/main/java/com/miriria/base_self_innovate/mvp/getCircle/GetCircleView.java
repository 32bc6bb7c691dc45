/*
 * Callback contract for GetCirclePresenter, which calls only getCircleV1Success and
 * getCircleV1Failed, never the remaining three methods.
 */
package com.miriria.base_self_innovate.mvp.getCircle;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.CircleListRespone;

import java.util.List;

public interface GetCircleView {

    public void getCircleV1Success(List<CircleListRespone> list);

    void getCircleV1Failed(NetWordResult result,String detail);

    void onBegin();

    void onFinish();

    void onMessageShow(String message);
}
