/*
 * Callbacks for the order list screen; OrderPresenter calls onGetOrderList on success and
 * onMessageShow on failure.
 */
package com.miriria.base_self_innovate.mvp.order;

import com.miriria.base_self_innovate.model.vo.MallOrderVo;

import java.util.List;

public interface OrderViews {

    void onMessageShow(String message);
    void onBegin();
    void onFinish();

    void onGetOrderList(List<MallOrderVo> data);
}
