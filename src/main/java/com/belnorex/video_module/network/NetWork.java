/*
 * Builds and caches the Retrofit NetWorkApi used by the video requests. getApi creates it lazily
 * from NetWorkApi.Api.BASE_API, and again whenever AppConfig.rebuildApi is set, over an OkHttp
 * client with 10-second connect, write and read timeouts, Gson conversion and RxJava call
 * adapters. Every response passes through LogInterceptor, which logs the request and replaces the
 * response body with the text returned by NetWorkStringUtil.responseString, so Gson parses the
 * converted text.
 */
package com.belnorex.video_module.network;

import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.google.gson.Gson;

import app.base.common.util.LogUtil;
import app.base.core.config.AppConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWork {


    public static class LogInterceptor implements Interceptor {
        private LogInterceptor() {
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            //拦截打印请求信息
            LogUtil.info("request:" + chain.request().toString());
            Response response = chain.proceed(chain.request());
            // The content type is captured before the body is read, so the rebuilt body can keep
            // it.
            MediaType mediaType = response.body().contentType();
            // string() reads the whole body into memory at once, which is needed both to log it
            // and to convert it.
            String resString = NetWorkStringUtil.responseString(response.body().string());
            LogUtil.debug("response:" + resString);
            if (response.body() != null) {
                // the body was consumed by string(), so rebuild it from the converted text
                ResponseBody body = ResponseBody.create(mediaType, resString);
                return response.newBuilder().body(body).build();
            }

            return response;
        }
    }

    //设置OKHttp超时时间
    private static final int DEFAULT_TIMEOUT = 10;
    private static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    private static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();


    private static NetWorkApi api;

    public static NetWorkApi getApi() {
        // While rebuildApi stays true, every call builds a fresh Retrofit and OkHttp client.
        if (api == null || AppConfig.rebuildApi) {
            api = getRetrofit(NetWorkApi.Api.BASE_API).create(NetWorkApi.class);
        }
        return api;
    }

    private static Retrofit getRetrofit(String baseUrl) {
        //Okhttp设置
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(new LogInterceptor());
        return builder.client(clientBuilder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }



}
