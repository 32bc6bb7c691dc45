/*
 * Submits a phone number for a user and reports the outcome to a PhoneViews. start and stop, and
 * the request's begin and end hooks, forward to onBegin and onFinish. Each result is reduced to a
 * bare signal, inputPhoneSuccess or inputPhoneFailed. Neither the response data nor the error
 * message reaches the view.
 */
package com.miriria.base_self_innovate.mvp.phone;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

public class PhonePresenter {

    private PhoneViews phoneViews;

    public PhonePresenter(PhoneViews phoneViews) {
        this.phoneViews = phoneViews;

    }

    public void start() {
        phoneViews.onBegin();

    }

    public void stop() {
        phoneViews.onFinish();

    }


    public void inputPhone(long userId, String phoneNumber) {
        NetWorkRequest.inputPhone(userId, phoneNumber, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                phoneViews.onBegin();
            }

            @Override
            public void onEnd() {
                phoneViews.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMessage) {
                // The errorMessage is dropped here, so the view learns only that the call failed.
                phoneViews.inputPhoneFailed();
            }

            @Override
            public void onSuccess(NetWordResult data) {
                phoneViews.inputPhoneSuccess();
            }
        }));
    }
}
