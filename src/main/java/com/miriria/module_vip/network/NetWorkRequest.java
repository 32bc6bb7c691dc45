/*
 * Builds and sends the user and VIP-payment requests through NetWork.getApi(). Each method starts
 * from CommonParams.commonParam(), adds its own fields and turns the map into JSON. It passes that
 * through NetWorkStringUtil.requestString and sends it as the single form field "req", next to the
 * CommonParams.userInfo() entries. The result reaches the caller's NetWorkCallBack subscriber on
 * the main thread.
 */
package com.miriria.module_vip.network;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;

import app.base.common.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {
    private static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        // Work runs on the IO scheduler and results arrive on the Android main thread; the
        // subscription is handed to RxUtils rather than returned to the caller.
        RxUtils.getInstance().addSubscription(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
    //获取用户信息
    public static void getUser(long userId, long toUserId,
                               NetWorkCallBack worksCallBack) {
        Map<String, String> field = CommonParams.commonParam();
        // Numbers become strings by concatenation, for example userId 42 becomes "42".
        field.put("userId", userId+"");
        field.put("toUserId", toUserId+"");
        String req = JsonUtil.toJson(field);
        String reqData = NetWorkStringUtil.requestString(req);
        Map<String, String> params = new HashMap<>();
        params.put("req", reqData);
        // userInfo entries are added as separate form fields beside "req", outside the JSON passed
        // through requestString.
        params.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = NetWork.getApi().userGet(params);
        addObservable(observable, worksCallBack.getNetWorkSubscriber());
    }
    //录入手机号
    public static void inputPhone(long userId, String phone,
                                  NetWorkCallBack worksCallBack) {
        Map<String, String> field = CommonParams.commonParam();
        field.put("userId", userId+"");
        field.put("phone", phone+"");
        String req = JsonUtil.toJson(field);
        String reqData = NetWorkStringUtil.requestString(req);
        Map<String, String> params = new HashMap<>();
        params.put("req", reqData);
        params.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = NetWork.getApi().inputPhone(params);
        addObservable(observable, worksCallBack.getNetWorkSubscriber());
    }

    //生成订单
    public static void payOrder(long userId, int payType,long itemId,int type,
                                  NetWorkCallBack worksCallBack) {
        Map<String, String> field = CommonParams.commonParam();
        field.put("userId", userId+"");
        field.put("payType", payType+"");
        field.put("itemId", itemId+"");
        field.put("type", type+"");
        // sourceType is always sent as "1" for every order.
        field.put("sourceType", 1+"");
        String req = JsonUtil.toJson(field);
        String reqData = NetWorkStringUtil.requestString(req);
        Map<String, String> params = new HashMap<>();
        params.put("req", reqData);
        params.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = NetWork.getApi().payOrder(params);
        addObservable(observable, worksCallBack.getNetWorkSubscriber());
    }
    //获取vip商品
    public static void getVipItem(
                                  NetWorkCallBack worksCallBack) {
        // Only the common parameters are sent; this request adds no fields of its own.
        Map<String, String> field = CommonParams.commonParam();
        String req = JsonUtil.toJson(field);
        String reqData = NetWorkStringUtil.requestString(req);
        Map<String, String> params = new HashMap<>();
        params.put("req", reqData);
        params.putAll(CommonParams.userInfo());
        Observable<NetWordResult> observable = NetWork.getApi().getVipItem(params);
        addObservable(observable, worksCallBack.getNetWorkSubscriber());
    }
}
