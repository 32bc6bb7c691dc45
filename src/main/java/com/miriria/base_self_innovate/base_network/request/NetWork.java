/*
 * Lazily creates a single NetWorkApi backed by Retrofit, on the base URL from NetWorkApi.Api. Its
 * OkHttp client times out after ten seconds and runs every exchange through LogInterceptor. The
 * interceptor logs the request, decodes the Base64 response body and passes the plain JSON on, so
 * the Gson converter reads ordinary JSON. The RxJava call adapter then turns each call into an
 * Observable.
 */
package com.miriria.base_self_innovate.base_network.request;

import com.google.gson.Gson;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;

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

/**
 * Builds the base library's NetWorkApi once, on the first call to getApi.
 */
public class NetWork {
    private static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    private static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();
    /**
     * In seconds, applied separately to connect, write and read.
     */
    private static final int DEFAULT_TIMEOUT = 10;

    private static NetWorkApi api;

    public static NetWorkApi getApi() {
        // The first call builds and caches the instance, and every later call returns the cached
        // one.
        if (api == null) {
            api = getRetrofit(NetWorkApi.Api.BASE_API).create(NetWorkApi.class);
        }
        return api;
    }

    private static Retrofit getRetrofit(String baseUrl) {
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new LogInterceptor())
                .build();

        return new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }

    /**
     * Logs each request and hands the Gson converter the converted response text.
     */
    public static class LogInterceptor implements Interceptor {
        private LogInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            LogUtil.log("request:" + chain.request().toString());
            Response response = chain.proceed(chain.request());
            MediaType mediaType = response.body().contentType();
            // string() consumes the body, which can be read only once, so a new body must be built
            // from the decoded text before the response goes on.
            String content = NetWorkStringUtil.responseString(response.body().string());
            LogUtil.log("response:" + content);
            // The new body keeps the original media type, and newBuilder copies the status and
            // headers unchanged.
            return response.newBuilder().body(ResponseBody.create(mediaType, content)).build();
        }
    }
}
