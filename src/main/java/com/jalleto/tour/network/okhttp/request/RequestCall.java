/*
 * Runs an OtherRequest asynchronously on the shared OkHttp client and reports back on the main
 * thread. Non-2xx responses, transport failures and exceptions thrown while parsing all go to
 * onError. A 2xx response is parsed on OkHttp's worker thread, and only the parsed result is
 * posted to onResponse.
 */
package com.jalleto.tour.network.okhttp.request;

import android.os.Handler;

import com.jalleto.tour.network.okhttp.OkHttpUtils;
import com.jalleto.tour.network.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 异步执行请求, 在主线程回调.
 */
public class RequestCall {
    private final OtherRequest okHttpRequest;

    public RequestCall(OtherRequest request) {
        this.okHttpRequest = request;
    }

    public <T> void execute(final Callback<T> callback) {
        final int id = okHttpRequest.id;
        final Handler delivery = OkHttpUtils.getInstance().getDelivery();
        Call call = OkHttpUtils.getInstance().getOkHttpClient().newCall(okHttpRequest.generateRequest());
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Example: a 404 never reaches parseNetworkResponse; onError receives an
                    // IOException naming code 404.
                    if (!response.isSuccessful()) {
                        sendError(call, new IOException("request failed , reponse's code is : " + response.code()));
                        return;
                    }
                    // Parsing happens here, before the finally block closes the response, since
                    // the body cannot be read after it is closed.
                    final T result = callback.parseNetworkResponse(response, id);
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, id);
                        }
                    });
                } catch (Exception e) {
                    sendError(call, e);
                } finally {
                    // Runs on every path, including the early return, so the connection is
                    // released.
                    response.close();
                }
            }

            private void sendError(final Call call, final Exception e) {
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, e, id);
                    }
                });
            }
        });
    }
}
