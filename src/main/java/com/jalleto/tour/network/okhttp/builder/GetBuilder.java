/*
 * Builds a GET call by appending each parameter to the url's query string.
 */
package com.jalleto.tour.network.okhttp.builder;

import com.jalleto.tour.network.okhttp.request.OtherRequest;
import com.jalleto.tour.network.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;

/**
 * GET请求, 参数拼在查询串中.
 */
public class GetBuilder extends OkHttpRequestBuilder {

    @Override
    public RequestCall build() {
        String fullUrl = url;
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (params != null && httpUrl != null) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            fullUrl = builder.build().toString();
        }
        return new OtherRequest(null, null, "GET", fullUrl, tag, params, headers, id).build();
    }
}
