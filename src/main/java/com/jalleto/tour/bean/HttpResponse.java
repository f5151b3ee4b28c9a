/*
 * Generic envelope for a server reply: a status code, a message and a typed data payload.
 */
package com.jalleto.tour.bean;

public class HttpResponse<T> {

    public int code;        //返回的httpCode
    /**
     * Defaults to an empty string, so msg is non-null unless it is set to null later.
     */
    public String msg = ""; //返回的消息信息
    public T data;          //data数据对象

}
