/*
 * Turns each call into a form POST on NetWorkApi and hands the result to the caller's subscriber.
 * Each public method starts from CommonParams.commonParam, adds its own fields, serializes the map
 * to JSON, passes it through NetWorkStringUtil.requestString and sends it as the single "req"
 * field beside plain user fields. addObservable then runs the call on the IO scheduler, delivers
 * results on the Android main thread, and registers the subscription with RxUtils.
 */
package com.dl.module_topic.network;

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

/**
 * @des 网络请求
 */

public class NetWorkRequest {

    /**
     * Subscribing here starts the request immediately; the returned Subscription goes to RxUtils
     * rather than back to the caller.
     */
    private static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        RxUtils.getInstance().addSubscription(
                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));
    }

    public static void getBanner(int type, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("type", type + "");
        String data = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> param = new HashMap<>();
        param.put("req", data);
        param.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getBanner(param), callBack.getNetWorkSubscriber());
    }

    /**
     * Unlike the other methods, user fields are added by hand here: userId and the token read from
     * the current login response. A null userId or otherUserId is concatenated as the text "null".
     */
    public static void getUserInfo(Long userId, Long otherUserId, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("toUserId", otherUserId + "");
        String data = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> param = new HashMap<>();
        param.put("req", data);
        param.put("userId", userId + "");
        param.put("token", UserManager.getLoginResponse().getUserTokenVo().getToken());
        addObservable(NetWork.getApi().userGet(param), callBack.getNetWorkSubscriber());
    }

    public static void topicAdd(long userId, String topicTitle, NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("topic", topicTitle);
        String data = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> param = new HashMap<>();
        param.put("req", data);
        param.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addTopic(param), callBack.getNetWorkSubscriber());
    }

    public static void topicList(NetWorkCallBack callBack) {
        Map<String, String> map = CommonParams.commonParam();
        // Always asks for the first page of six items; no paging parameter is exposed to callers.
        map.put("page", "1");
        map.put("size", "6");
        String data = NetWorkStringUtil.requestString(JsonUtil.toJson(map));
        Map<String, String> param = new HashMap<>();
        param.put("req", data);
        param.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().topicList(param), callBack.getNetWorkSubscriber());
    }

}
