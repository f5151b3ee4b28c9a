/*
 * Adapts Retrofit's Callback for the HttpResponse envelope to two hooks: onSuc gets the envelope's
 * data only when HTTP status is 200 and the envelope code is 0. Every other outcome reaches onFail
 * as an ApiException.
 */
package com.jalleto.tour.network;

import com.jalleto.tour.bean.HttpResponse;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.exception.ExceptionEngine;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<T> implements Callback<HttpResponse<T>> {

    @Override
    public void onResponse(Call<HttpResponse<T>> call, Response<HttpResponse<T>> response) {
        if (response.raw().code() == 200) {
            if (response.body().code == 0) {
                onSuc(response.body().data);
            } else {
                // The envelope's own code and message are carried into the error.
                ApiException error = new ApiException(new RuntimeException(response.body().msg), response.body().code);
                onFail(error);
            }
        } else {
            // Any non-200 status uses code 1000, the same category ExceptionEngine gives
            // unrecognised errors.
            onFail(new ApiException(new RuntimeException("服务器异常"), 1000));
        }
    }

    @Override
    public void onFailure(Call<HttpResponse<T>> call, Throwable t) {
        // Network and conversion failures never reach onResponse, so ExceptionEngine classifies
        // them here.
        ApiException ex = ExceptionEngine.handleException(t);
        onFail(ex);
    }

    public abstract void onSuc(T t);

    public abstract void onFail(ApiException error);
}
