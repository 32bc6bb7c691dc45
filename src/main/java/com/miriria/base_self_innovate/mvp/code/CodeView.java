/*
 * Callbacks CodePresenter uses to report the get and validate steps separately, plus progress and
 * messages.
 */
package com.miriria.base_self_innovate.mvp.code;

import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface CodeView {

    void getCodeSuccess();

    void getCodeFailed(String msg);

    void validCodeSuccess(NetWordResult result);

    void validCodeFailed(String msg);

    void onBegin();

    void onFinish();

    void onMessageShow(String msg);

}
