/*
 * Callbacks for phone entry; PhonePresenter reports only success or failure, with no data.
 */
package com.miriria.base_self_innovate.mvp.phone;

public interface PhoneViews {

    void onMessageShow(String message);

    void onBegin();

    void onFinish();

    //是否成功
    void inputPhoneSuccess();
    void inputPhoneFailed();
}
