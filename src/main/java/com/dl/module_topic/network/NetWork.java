/*
 * Builds and caches the single Retrofit-backed NetWorkApi that the request helpers call. getApi
 * creates it on first use from the configured base URL, an OkHttp client with ten-second timeouts,
 * a Gson converter and an RxJava call adapter. Every response passes through LogInterceptor, which
 * logs the request and swaps the response body for the text returned by
 * NetWorkStringUtil.responseString, so the Gson converter parses that text rather than the raw
 * bytes.
 */
package com.dl.module_topic.network;

import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.google.gson.Gson;

import app.base.common.util.LogUtil;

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

    /**
     * Seconds, applied separately to the connect, write and read phases rather than as one overall
     * limit.
     */
    private static final int DEFAULT_TIMEOUT = 10;
    private static NetWorkApi api;
    private static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    private static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    /**
     * Later calls return the cached instance, so the base URL is fixed by whichever call comes
     * first.
     */
    public static NetWorkApi getApi() {
        if (api == null) {
            api = getRetrofit(NetWorkApi.Api.BASE_API).create(NetWorkApi.class);
        }
        return api;
    }

    private static Retrofit getRetrofit(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        // 设置请求超时时间
        httpBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpBuilder.addInterceptor(new LogInterceptor());

        return builder
                .client(httpBuilder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }

    public static class LogInterceptor implements Interceptor {

        private LogInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            LogUtil.log("request:" + chain.request().toString());
            //这个chain里面包含了request和response，所以你要什么都可以从这里拿
            Response response = chain.proceed(chain.request());

            MediaType mediaType = response.body().contentType();
            // Reading the body string consumes the original stream, which is why a new body built
            // from str must replace it before the response reaches the converter.
            String str = NetWorkStringUtil.responseString(response.body().string());
            if (response.body() != null) {
                ResponseBody body = ResponseBody.create(mediaType, str);
                return response.newBuilder().body(body).build();
            }
            return response;
        }
    }

}
