/*
 * Unchecked exception carrying a server-supplied int code and message; getMsg returns the same
 * text as getMessage.
 */
package com.jalleto.tour.exception;

/**
 * 服务器返回的业务错误(code不为0).
 */
public class ServerException extends RuntimeException {
    private final int code;
    private final String msg;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
