/*
 * Exposes a status code and message through getters only. The class declares no way to set them,
 * so a plain new Response() reads 0 and null.
 */
package com.jalleto.tour.bean;

public class Response {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return message;
    }
}
