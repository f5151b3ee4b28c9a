/*
 * Builders that accept request parameters, as a whole map or one pair, and return the builder for
 * chaining.
 */
package com.jalleto.tour.network.okhttp.builder;

import java.util.Map;

public interface HasParamsable
{
    OkHttpRequestBuilder params(Map<String, String> params);
    OkHttpRequestBuilder addParams(String key, String val);
}
