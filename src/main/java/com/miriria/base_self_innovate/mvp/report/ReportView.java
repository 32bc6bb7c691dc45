/*
 * Callbacks for a report request; ReportPresenter calls only reportSuccess and reportFail, never
 * the progress or message methods.
 */
package com.miriria.base_self_innovate.mvp.report;

import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface ReportView {
    void reportSuccess();

    void onBegin();

    void onFinish();

    void onMessageShow(String msg);

    void reportFail(NetWordResult result, String msg);
}
