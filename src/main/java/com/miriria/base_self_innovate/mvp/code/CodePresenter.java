/*
 * Drives a two-step phone code flow against the server: codeGet requests a code for a number, and
 * codeValid checks a number together with a code. Each call builds its own callback, which turns
 * the request's begin and end into onBegin and onFinish on the CodeView and sends the failure text
 * or the success to that step's own pair of view methods. start and stop only call onBegin and
 * onFinish directly, and the presenter keeps no state besides the view.
 */
package com.miriria.base_self_innovate.mvp.code;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

public class CodePresenter {


    private CodeView codeView;

    public CodePresenter(CodeView codeView) {
        this.codeView = codeView;
    }

    public void start() {
        codeView.onBegin();
    }

    public void stop() {
        codeView.onFinish();
    }


    public void codeGet(String phoneNo) {
        NetWorkCallBack callBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                codeView.onBegin();
            }

            @Override
            public void onEnd() {
                codeView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                codeView.getCodeFailed(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                codeView.getCodeSuccess();
            }
        });

        NetWorkRequest.codeGet(phoneNo, callBack);
    }

    public void codeValid(String phoneNo, String code) {
        NetWorkCallBack callBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                codeView.onBegin();
            }

            @Override
            public void onEnd() {
                codeView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                codeView.validCodeFailed(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Only the validation step hands the raw NetWordResult to the view, so the caller
                // decides what to read from its data.
                codeView.validCodeSuccess(result);
            }
        });

        NetWorkRequest.codeValid(phoneNo,code,callBack);

    }
}
