/*
 * Sends the video list request. getVideo puts the size and page into the common parameters,
 * serialises them to JSON, and passes that through NetWorkStringUtil.requestString. The result is
 * posted form-encoded as "req", together with the logged-in user's id and token. addObservable
 * subscribes the callback's subscriber on the io scheduler, delivers results on the Android main
 * thread, and registers the subscription with RxUtils.
 */
package com.belnorex.video_module.network;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;

import app.base.common.util.JsonUtil;
import app.base.common.util.UserManager;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {


    /**
     * 对传入的 被观察者 添加观察者
     */
    private static <M> void addObservable(Observable<M> observable, Subscriber<M> netWorkSubscriber) {
        RxUtils.getInstance().addSubscription(
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(netWorkSubscriber)
        );
    }

    public static void getVideo(int pageSize,int pageNo,NetWorkCallBack netWorkCallBack){
        // The size and page travel inside req rather than as separate form fields; for example,
        // size 20 and page 5 become the strings "20" and "5".
        Map<String, String> params = CommonParams.commonParam();
        params.put("size",pageSize+"");
        params.put("page", pageNo+"");

        String req = NetWorkStringUtil.requestString(JsonUtil.toJson(params));
        Map<String, String> paramsMap = new HashMap<>();


        paramsMap.put("req", req);
        // A logged-in user is required, since getLoginResponse(), getUserVo() and getUserTokenVo() are
        // dereferenced without checks.
        paramsMap.put("userId", "" + UserManager.getLoginResponse().getUserVo().getUserId());
        paramsMap.put("token", UserManager.getLoginResponse().getUserTokenVo().getToken());
        addObservable(NetWork.getApi().getVideo(paramsMap), netWorkCallBack.getNetWorkSubscriber());

    }

}
