/*
 * Fetches a protocol document and passes it to a ProtocolView as one ProtocolVo. getProtocol logs
 * the error text on failure and the result message on success. On failure the view gets
 * getProtocolFailed with the error text. Begin, end, start and stop are empty.
 */
package com.miriria.base_self_innovate.mvp.protocol;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.ProtocolVo;

import app.base.common.util.JsonUtil;
import app.base.common.util.LogUtil;

public class ProtocolPresenter {

    private ProtocolView protocolView;

    public ProtocolPresenter(ProtocolView protocolView) {
        this.protocolView = protocolView;
    }

    public void start() {

    }

    public void stop() {

    }

    public void getProtocol() {
        NetWorkRequest.getProtocol(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String errorMessage) {
                LogUtil.log(errorMessage);
                protocolView.getProtocolFailed(errorMessage);
            }

            @Override
            public void onSuccess(NetWordResult data) {
                LogUtil.log(data.getMessage());
                // If a success carries null data the method returns early, so the view receives
                // neither getProtocolSucceed nor getProtocolFailed.
                if (data.getData() == null)
                    return;
                // Unlike the list presenters, this payload is parsed as a single JSON object
                // rather than an array.
                ProtocolVo result = JsonUtil.fromJson(data.getData(), ProtocolVo.class);
                protocolView.getProtocolSucceed(result);
            }
        }));
    }
}
