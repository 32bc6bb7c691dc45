package com.belnorex.video_module.network;

import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.google.gson.Gson;

import e.base.common.config.AppConfig;
import e.base.common.util.LogUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import k.a0;
import k.c0;
import k.g0;
import k.h0;
import k.z;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWork {


    /**
     * Logs each request and the converted response text, then returns a response carrying that
     * text.
     */
    public static class LogInterceptor implements z {
        private LogInterceptor() {
        }

        @Override
        public g0 intercept(z.a chain) throws IOException {
            //拦截打印请求信息
            LogUtil.info("request:" + chain.request().toString());
            g0 response = chain.a(chain.request());
            // The content type is read first so the rebuilt body keeps it.
            a0 mediaType = response.a().contentType();
            // A response body can be read only once. Downstream converters get the
            // NetWorkStringUtil output, not the raw bytes.
            String resString = NetWorkStringUtil.responseString(response.a().string());
            LogUtil.debug("response:" + resString);
            if (response.a() != null) {
                // the body was consumed by string(), so rebuild it from the converted text
                h0 body = h0.create(mediaType, resString);
                g0.a newBuilder = response.L();
                newBuilder.b(body);
                return newBuilder.c();
            }

            return response;
        }
    }

    //设置OKHttp超时时间
    private static final int DEFAULT_TIMEOUT = 10;
    private static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    private static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();


    private static NetWorkApi tngouApi;

    /**
     * The cached instance is rebuilt on every call while AppConfig.rebuildApi is true.
     */
    public static NetWorkApi getApi() {
        if (tngouApi == null || AppConfig.rebuildApi) {
            tngouApi = getRetrofit(NetWorkApi.Api.BASE_API).create(NetWorkApi.class);
        }
        return tngouApi;
    }

    private static Retrofit getRetrofit(String baseUrl) {
        //Okhttp设置
        Retrofit.Builder builder = new Retrofit.Builder();
        c0.a clientBuilder = new c0.a();
        // Each of these three timeouts is DEFAULT_TIMEOUT seconds, so 10 seconds.
        clientBuilder.d(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.K(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.I(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.a(new LogInterceptor());
        // Gson parses the converted text into NetWordResult, and the RxJava adapter lets API
        // methods return the reactive type instead of a Call.
        return builder.client(clientBuilder.c())
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }



}
