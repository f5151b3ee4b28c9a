/*
 * Callback whose parsing step reads the whole response body as one string, leaving onResponse and
 * onError to subclasses.
 */
package com.jalleto.tour.network.okhttp.callback;

import java.io.IOException;

import okhttp3.Response;

/**
 * 响应体作为字符串.
 */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws IOException {
        return response.body().string();
    }
}
