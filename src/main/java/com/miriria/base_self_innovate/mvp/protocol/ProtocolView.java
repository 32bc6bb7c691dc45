/*
 * Callbacks for the protocol screen; ProtocolPresenter calls getProtocolSucceed with one
 * ProtocolVo or getProtocolFailed.
 */
package com.miriria.base_self_innovate.mvp.protocol;

import com.miriria.base_self_innovate.model.ProtocolVo;

/**
 * mvp
 * <p>
 * view接口
 */

public interface ProtocolView {

    void onMessageShow(String message);

    void onBegin();

    void onFinish();

    void getProtocolSucceed(ProtocolVo result);

    void getProtocolFailed(String message);
}
