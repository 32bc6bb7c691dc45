/*
 * Callbacks ConfigDataPresenter drives; it calls the other four but never onMessageShow.
 */
package com.miriria.base_self_innovate.mvp.config;

import com.miriria.base_self_innovate.model.ConfigResponse;

public interface ConfigDataView {
    void  getDataSuccess(ConfigResponse data);

    void  getDataFailed(String msg);

    void onBegin();

    void onFinish();


    void onMessageShow(String msg);
}
