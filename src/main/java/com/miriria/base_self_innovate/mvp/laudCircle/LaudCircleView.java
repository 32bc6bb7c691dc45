/*
 * Callbacks for a laud action; LaudCirclePresenter calls only laudCircleSuccess, or
 * laudCircleFailed with the raw result and message.
 */
package com.miriria.base_self_innovate.mvp.laudCircle;

import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface LaudCircleView {

    void onMessageShow(String message);

    void onBegin();

    void onFinish();

    //是否成功
    void laudCircleSuccess();
    void laudCircleFailed(NetWordResult netWordResult, String errorMessage);
}
