/*
 * Base of the request builders: holds the url, tag, headers, params and id that subclasses turn
 * into a RequestCall in build.
 */
package com.jalleto.tour.network.okhttp.builder;

import com.jalleto.tour.network.okhttp.request.RequestCall;

import java.util.Map;

/**
 * 请求的公共参数.
 */
public abstract class OkHttpRequestBuilder {
    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    protected Map<String, String> params;
    protected int id;

    /**
     * Returns this so that calls can be chained.
     */
    public OkHttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public abstract RequestCall build();
}
