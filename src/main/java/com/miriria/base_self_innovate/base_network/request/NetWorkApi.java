/*
 * Holds the path constants and the one Retrofit method that NetWork turns into a working API.
 * NetWorkRequest picks a constant for each call and passes it with its field map. The response
 * arrives as an Observable of NetWordResult, after NetWork's interceptor and Gson converter have
 * run.
 */
package com.miriria.base_self_innovate.base_network.request;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import app.base.core.config.AppConfig;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

/**
 * Every call of the base library is a form-encoded POST of the field map NetWorkRequest builds,
 * to one of the paths below.
 */
public interface NetWorkApi {

    class Api {
        /**
         * Read once, when NetWork first builds its Retrofit instance.
         */
        public static final String BASE_API = AppConfig.BASE_URL;

        /**
         * Each path starts with a slash, so Retrofit resolves it against the host of the base URL
         * and drops any path the base URL itself carries.
         */
        public static final String USER_LOGIN_MSG = "/api/user/login/msg";
        public static final String USER_LOGIN_OAUTH = "/api/user/login/oauth";
        public static final String USER_LOGIN_QQ = "/api/user/login/qq";
        public static final String USER_LOGIN_WECHAT = "/api/user/login/wechat";
        public static final String CONFIG = "/api/config/get";
        public static final String PROTOCOL = "/api/protocol/get";
        public static final String CANCELLATION = "/api/user/cancellation";
        public static final String USER_GET = "/api/user/get";
        public static final String USER_LIST = "/api/user/list";
        public static final String USER_UPDATE = "/api/user/update";
        public static final String REPORT = "/api/user/report";
        public static final String ADD_BEHAVIOR = "/api/behavior/add";
        public static final String ADD_CIRCLE = "/api/circle/add";
        public static final String CIRCLE_LIST = "/api/v1/circle/list";
        public static final String ADD_TOPIC = "/api/match/topic/add";
        public static final String TOPIC_LIST = "/api/match/topic/list";
        public static final String GET_BANNER = "/api/v1/svc/banner/get";
        public static final String COMMODITY = "/api/mall/commodity/get";
        public static final String ADDRESS = "/api/mall/address/get";
        public static final String UPDATE_ADDRESS = "/api/mall/address/update";
        public static final String PAY_SHOP = "/api/mall/pay";
        public static final String ORDER_LIST = "/api/mall/order/list";
    }

    @FormUrlEncoded
    @POST
    Observable<NetWordResult> post(@Url String path, @FieldMap Map<String, String> fields);
}
