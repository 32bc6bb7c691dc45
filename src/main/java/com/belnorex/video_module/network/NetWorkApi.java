package com.belnorex.video_module.network;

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
         * This is read once when the class initialises, so later changes to AppConfig.BASE_URL
         * don't reach BASE_API.
         */
        public static final String BASE_API = AppConfig.BASE_URL;

        public static final String GET_VIDEO = "/v1/svc/video";
    }


    /**
     * Sent as a form body, with each map entry becoming one field.
     */
    @FormUrlEncoded
    @POST(Api.GET_VIDEO)
    Observable<NetWordResult> getVideo(@FieldMap Map<String, String> params);


}
