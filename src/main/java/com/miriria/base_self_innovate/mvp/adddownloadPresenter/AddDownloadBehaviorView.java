/*
 * Callbacks for the download-record screen; addDownloadBehaviorFailed is called both for transport
 * errors and for result codes that are not success codes.
 */
package com.miriria.base_self_innovate.mvp.adddownloadPresenter;

public interface AddDownloadBehaviorView {
    void onBegin();

    void onFinish();

    void onMessageShow(String info);

    void addDownloadBehaviorFailed(String errorInfo);

    void addDownloadBehaviorSuccess();
}
