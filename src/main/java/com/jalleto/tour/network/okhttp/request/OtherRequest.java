/*
 * Describes one HTTP request as the builders set it up; build wraps it in a RequestCall, which
 * later calls generateRequest to make the OkHttp Request.
 */
package com.jalleto.tour.network.okhttp.request;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 任意方法的请求.
 */
public class OtherRequest {
    private final RequestBody requestBody;
    private final String method;
    private final String url;
    private final Object tag;
    private final Map<String, String> headers;
    /**
     * Package-private so that RequestCall can read it and pass it back to the callbacks.
     */
    final int id;

    public OtherRequest(RequestBody requestBody, String content, String method, String url, Object tag,
                        Map<String, String> params, Map<String, String> headers, int id) {
        this.requestBody = requestBody;
        this.method = method;
        this.url = url;
        this.tag = tag;
        this.headers = headers;
        this.id = id;
    }

    public RequestCall build() {
        return new RequestCall(this);
    }

    Request generateRequest() {
        // OkHttp's method() throws when a GET is given a body or a POST is given none, so the
        // builders must pass null for GET and a body for POST.
        Request.Builder builder = new Request.Builder().url(url).tag(tag).method(method, requestBody);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }
}
