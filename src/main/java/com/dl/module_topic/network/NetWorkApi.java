/*
 * Declares the four form-encoded POST endpoints (banner, user, topic list, topic add) as RxJava
 * Observables of NetWordResult, with their paths kept in Api. Each method takes an arbitrary field
 * map, which NetWorkRequest fills with a "req" payload plus user fields.
 */
package com.dl.module_topic.network;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import app.base.core.config.AppConfig;

import java.util.Map;

import rx.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NetWorkApi {

    class Api {
        /**
         * Copied once when Api is initialised, so a later change to AppConfig.BASE_URL is not seen
         * here.
         */
        public final static String BASE_API = AppConfig.BASE_URL;
        /**
         * These paths begin with a slash, so Retrofit resolves them from the host root of BASE_API
         * and drops any path segment that base URL carries.
         */
        public final static String ADD_TOPIC = "/api/match/topic/add"; //添加轮播消息
        public final static String TOPIC_LIST = "/api/match/topic/list";
        public final static String GET_BANNER = "/api/v1/svc/banner/get"; //轮播图
        public final static String GET_USER = "/api/user/get";
    }

    @FormUrlEncoded
    @POST(Api.GET_BANNER)
    Observable<NetWordResult> getBanner(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST(Api.GET_USER)
    Observable<NetWordResult> userGet(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST(Api.TOPIC_LIST)
    Observable<NetWordResult> topicList(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST(Api.ADD_TOPIC)
    Observable<NetWordResult> addTopic(@FieldMap Map<String, String> fields);
}
