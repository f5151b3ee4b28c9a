/*
 * Retrofit converter factory that turns each response body into the type declared by the service
 * method, streaming its characters through Gson.
 */
package com.jalleto.tour.exception;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 用Gson把响应体解析为接口声明的类型.
 */
public class ResponseConverterFactory extends Converter.Factory {
    /**
     * One Gson per factory, shared by every converter it returns; create() makes a new factory on
     * each call.
     */
    private final Gson gson = new Gson();

    public static ResponseConverterFactory create() {
        return new ResponseConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    return gson.fromJson(value.charStream(), type);
                } finally {
                    // Closing in finally releases the body even when parsing throws.
                    value.close();
                }
            }
        };
    }
}
