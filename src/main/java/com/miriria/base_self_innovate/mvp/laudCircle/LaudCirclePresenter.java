/*
 * Sends a laud request for a circle and reports the outcome to a LaudCircleView. laudCircle passes
 * circleId, type and index straight to NetWorkRequest.laudCircle. On both paths the callback logs
 * the whole result as JSON. It then calls laudCircleFailed with the result and message, or
 * laudCircleSuccess with no arguments. Begin, end, start and stop are empty.
 */
package com.miriria.base_self_innovate.mvp.laudCircle;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

import app.base.common.util.JsonUtil;
import app.base.common.util.LogUtil;

public class LaudCirclePresenter {

    private LaudCircleView laudCircleView;

    public LaudCirclePresenter(LaudCircleView laudCircleView) {
        this.laudCircleView = laudCircleView;

    }

    public void start() {

    }

    public void stop() {

    }


    public void laudCircle(long circleId, int type, final int index) {
        NetWorkRequest.laudCircle(circleId, type, index, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String errorMessage) {
                LogUtil.log("zanFail:"+ JsonUtil.toJsonString(result));
                // On failure the view receives the raw result as well as the message, so it can
                // inspect more than the text.
                laudCircleView.laudCircleFailed(result,errorMessage);

            }

            @Override
            public void onSuccess(NetWordResult data) {
                LogUtil.log("zanSuccess:"+ JsonUtil.toJsonString(data));
                laudCircleView.laudCircleSuccess();

            }
        }));
    }
}
