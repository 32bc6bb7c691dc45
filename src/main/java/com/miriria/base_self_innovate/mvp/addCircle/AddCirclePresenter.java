/*
 * Presenter that submits a new circle with its name, type byte and description and forwards the
 * result to an AddCircleView. start, stop and the request's begin and end hooks are all empty, so
 * nothing here calls the view's onBegin or onFinish.
 */
package com.miriria.base_self_innovate.mvp.addCircle;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

public class AddCirclePresenter {

    private AddCircleView addCircleView;

    public AddCirclePresenter(AddCircleView addCircleView) {
        this.addCircleView = addCircleView;
    }

    public void start() {
    }

    public void stop() {
    }

    public void addCircle(String circleName, byte circleType, String description) {
        NetWorkRequest.addCircle(circleName, circleType, description, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            // Failure hands the view both the raw result and the message; success passes no data
            // and checks no result code.
            @Override
            public void onFail(NetWordResult baseResult, String errorMsg) {
                addCircleView.addCircleFailed(baseResult,errorMsg);
            }

            @Override
            public void onSuccess(NetWordResult baseResult) {
                addCircleView.addCircleSuccess();
            }
        }));
    }
}
