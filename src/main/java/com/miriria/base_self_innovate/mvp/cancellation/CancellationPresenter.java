/*
 * Sends the cancellation request and passes the outcome to a CancellationViews: a failure message
 * goes to onMessageShow and success goes to onCancellation. The start and stop hooks and the
 * callback's begin and end hooks are empty, so this presenter makes no progress calls on the view.
 */
package com.miriria.base_self_innovate.mvp.cancellation;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

public class CancellationPresenter {


    /**
     * The view that receives the outcome of each request; only the constructor sets it.
     */
    private CancellationViews cancellationViews;

    public CancellationPresenter(CancellationViews cancellationViews) {
        this.cancellationViews = cancellationViews;
    }

    public void start() {

    }

    public void stop() {

    }



    public void cancellation() {
        NetWorkCallBack callBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                cancellationViews.onMessageShow(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                cancellationViews.onCancellation();
            }
        });

        NetWorkRequest.cancellation(callBack);
    }




}
