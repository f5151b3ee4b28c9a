/*
 * Builds one shared Retrofit client for the JSON API and hands out its generated service. The
 * OkHttp stack runs three interceptors in the order they were added. First a connectivity check
 * fails fast when the device is offline, then a header step attaches the JSON content type and a
 * bearer token, and last a body-level logger masks the Authorization line. getApiService returns
 * the cached instance's service unless none exists yet or the caller asks for a fresh build, which
 * then replaces the cached instance for all later callers.
 */
package com.jalleto.tour.network;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.jalleto.tour.MyApplication;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.exception.NetErrorException;
import com.jalleto.tour.exception.ResponseConverterFactory;
import com.jalleto.tour.utils.AppUtils;
import com.jalleto.tour.utils.L;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class ApiRetrofit {

    public Retrofit retrofit;

    public ApiRetroFitService apiService;


    private static ApiRetrofit apiRetrofit;

    public OkHttpClient okHttpClient;

    public static ApiRetroFitService getApiService() {
        return getApiService(false);
    }

    /**
     * Passing true discards the cached client and builds a new one, and later no-argument calls
     * then receive this new instance.
     */
    public static ApiRetroFitService getApiService(boolean needNews) {
        if (apiRetrofit == null || needNews) {
            apiRetrofit = new ApiRetrofit();
            return apiRetrofit.apiService;
        } else {
            return apiRetrofit.apiService;
        }
    }

    private ApiRetrofit() {
        // 令牌本身不输出到日志
        L.e("CommonConfig.instance().userToken   " + (CommonConfig.getToken() == null ? "null" : "<hidden>"));
        //添加通用参数
        final Interceptor headerInterceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                // The token is read here on every request, not when the client is built, so a
                // token change reaches later requests without rebuilding the client.
                Request request = original.newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Authorization", "Bearer " + CommonConfig.getToken())
                        .build();
                return chain.proceed(request);
            }
        };
        L.e("CommonConfig.instance().userToken   " + (CommonConfig.getToken() == null ? "null" : "<hidden>"));

        //检查网络状态
        final Interceptor netWorkStateInter = new Interceptor() {
            // Runs first in the chain, so when the device is offline the call fails with
            // NetErrorException code 1002 before headers are added or anything is logged or sent.
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                //网络不可用
                if (!AppUtils.isNetHaving(MyApplication.Instance())) {
                    //抛出异常后，在响应错误中可以处理
                    throw new NetErrorException(1002,"网络连接不可用");
                }

                Request request = chain.request();
                //网络可用 强制从网络获取数据
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_NETWORK)
                        .build();
                return chain.proceed(request);
            }
        };
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        // 不输出授权头中的令牌
                        if (message.startsWith("Authorization:")) {
                            // The header interceptor runs before this logger, so the bearer header
                            // reaches the logged output and has to be replaced here line by line.
                            message = "Authorization: <hidden>";
                        }
                        L.e("responsedata  +++ " +message);
                    }
                }
        );
        // 设置打印数据的级别
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        //------------------------------创建OkHttpClient---------------------------
        okHttpClient = new OkHttpClient.Builder()
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .addInterceptor(netWorkStateInter)
                .addInterceptor(headerInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .build();
        //-----------------------------创建retrofit------------------------------
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(BaseUrl.WEB_ROOT)
                .build();
        // Service calls use the response converter for bodies and the RxJava2 adapter for return
        // types, and resolve against BaseUrl.WEB_ROOT.
        apiService = retrofit.create(ApiRetroFitService.class);
    }
}
