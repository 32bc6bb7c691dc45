/*
 * Callbacks for an add-circle request; failure receives the full result object besides the
 * message.
 */
package com.miriria.base_self_innovate.mvp.addCircle;

import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface AddCircleView {

    void onBegin();

    void onFinish();

    void onMessageShow(String msg);

    void addCircleSuccess();

    void addCircleFailed(NetWordResult baseResult, String errorMsg);
}
