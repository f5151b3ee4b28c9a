/*
 * Contract that RequestCall drives: parseNetworkResponse turns the response into T, then
 * onResponse or onError receives it with the request id.
 */
package com.jalleto.tour.network.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 请求回调: parseNetworkResponse在后台线程, 其余在主线程.
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
