/*
 * Retrofit interface for the user and VIP-payment endpoints. Each method sends a form-encoded POST
 * of the given field map and emits a NetWordResult.
 */
package com.miriria.module_vip.network;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import app.base.core.config.AppConfig;

import java.util.Map;

import rx.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NetWorkApi {
    /**
     * Paths here are relative and are resolved against BASE_API, which is taken from
     * AppConfig.BASE_URL.
     */
    class Api {

        public static final String USER_GET = "/api/user/get";
        public static final String INPUT_PHONE = "/api/user/bill/phone";

        public static final String PAY_ORDER = "/api/pay/order";
        public static final String PAY_VIP_ITEM = "/api/pay/getVipItem";
        public static final String BASE_API = AppConfig.BASE_URL;
    }

    @FormUrlEncoded
    @POST(NetWorkApi.Api.USER_GET)
    Observable<NetWordResult> userGet(@FieldMap Map<String, String> field);

    @FormUrlEncoded
    @POST(NetWorkApi.Api.INPUT_PHONE)
    Observable<NetWordResult> inputPhone(@FieldMap Map<String, String> field);

    @FormUrlEncoded
    @POST(NetWorkApi.Api.PAY_ORDER)
    Observable<NetWordResult> payOrder(@FieldMap Map<String, String> field);
    @FormUrlEncoded
    @POST(NetWorkApi.Api.PAY_VIP_ITEM)
    Observable<NetWordResult> getVipItem(@FieldMap Map<String, String> field);
}
