/*
 * Turns any Throwable from a request into an ApiException with a numeric category and, in most
 * cases, a message for display. HTTP status errors become 1003, server-reported errors keep their
 * own code and message, and parse failures become 1001. Connection failures and timeouts become
 * 1002; anything else becomes 1000 with no display message. ApiCallback.onFailure routes every
 * transport failure through here.
 */
package com.jalleto.tour.exception;

import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import org.json.JSONException;

public class ExceptionEngine {
    private static final int UNAUTHORIZED=401;
    private static final int FORBIDDEN=403;
    private static final int NOT_FOUND=404;
    private static final int REQUEST_TIMEOUT=408;
    private static final int INTERNAL_SERVER_ERROR=500;
    private static final int BAD_GATEWAY=502;
    private static final int SERVICE_UNAVAILABLE=503;
    private static final int GATEWAY_TIMEOUT=504;


    public static ApiException handleException(final Throwable e) {
        final ApiException ex;
        // The import makes this the RxJava2 adapter's HttpException, which shadows this package's
        // own HttpException class, so only the adapter's exception matches.
        if (e instanceof HttpException) {
            final HttpException httpException = (HttpException) e;

            ex = new ApiException(e, 1003);
            final int code = httpException.code();
            // Both branches set the same text, so every HTTP status yields one message.
            switch (code) {
               case INTERNAL_SERVER_ERROR:
               case BAD_GATEWAY:
               case SERVICE_UNAVAILABLE:
                   ex.setDisplayMessage("服务器出点小问题，请稍后再试");
                   break;
               default:

                   ex.setDisplayMessage("服务器出点小问题，请稍后再试");
                   break;

            }
            return ex;
        } else if (e instanceof ServerException) {
            final ServerException resultException = (ServerException) e;
            ex = new ApiException(resultException, resultException.getCode());
            ex.setDisplayMessage(resultException.getMsg());
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ApiException(e, 1001);
            ex.setDisplayMessage("服务器出点小问题，请稍后再试");
            return ex;
        } else if (e instanceof ConnectException
                || e instanceof NetErrorException
                || e instanceof SocketTimeoutException) {
            ex = new ApiException(e, 1002);
            ex.setDisplayMessage("网络连接不可用");
            return ex;
        } else {
            // No display message is set for this fallback category.
            ex = new ApiException(e, 1000);
            return ex;
        }
    }
}
