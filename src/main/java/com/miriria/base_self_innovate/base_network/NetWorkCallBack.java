/*
 * Adapts an RxJava 1 Subscriber to the simpler BaseCallBack. Each subscriber forwards start,
 * result, error and completion to the one callback it was built with, so the callback needs no Rx
 * types.
 */
package com.miriria.base_self_innovate.base_network;

import rx.Subscriber;

/**
 * Turns a request's outcome into BaseCallBack calls: onBegin first, then onSuccess for codes 0 and
 * 1000 or onFail for any other code, and onEnd last. A request or parsing error also goes to onFail,
 * with a result that carries the error text.
 */
public class NetWorkCallBack {

    /**
     * Code of the result handed to onFail when no answer could be read.
     */
    public static final int ERROR_CODE = -1;

    private final BaseCallBack callBack;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Each call makes a new Subscriber bound to the same callback, so one callback can serve
     * several requests.
     */
    public Subscriber<NetWordResult> getNetWorkSubscriber() {
        return new Subscriber<NetWordResult>() {
            @Override
            public void onStart() {
                callBack.onBegin();
            }

            @Override
            public void onNext(NetWordResult result) {
                // Only codes 0 and 1000 succeed; code 401, for example, goes to onFail with the
                // server's message.
                if (result.getCode() == 0 || result.getCode() == 1000) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFail(result, result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Some exceptions carry no message, so toString supplies at least the class name.
                String message = e.getMessage() != null ? e.getMessage() : e.toString();
                callBack.onFail(new NetWordResult(ERROR_CODE, message, null), message);
                // Rx calls onError instead of onCompleted, so onEnd has to be called here to close
                // the begin and end pair.
                callBack.onEnd();
            }

            @Override
            public void onCompleted() {
                callBack.onEnd();
            }
        };
    }

    public interface BaseCallBack {
        void onBegin();

        void onEnd();

        void onFail(NetWordResult result, String msg);

        void onSuccess(NetWordResult result);
    }
}
