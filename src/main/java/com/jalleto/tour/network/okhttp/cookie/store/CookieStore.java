/*
 * Contract for keeping OkHttp cookies by HttpUrl: add a url's cookies, look them up by url or all
 * at once, and remove one or all, with each removal reporting a boolean.
 */
package com.jalleto.tour.network.okhttp.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {
    /**
     * 保存url对应所有cookie
     */
    void add(HttpUrl url, List<Cookie> cookies);

    /**
     * 根据url返回所有cookie
     */
    List<Cookie> get(HttpUrl url);

    /**
     * 获取当前所有保存cookie
     */
    List<Cookie> getCookies();

    /**
     * 根据url和cookie移除对应Cookie
     */
    boolean remove(HttpUrl url, Cookie cookie);

    /**
     * 移除所有cookie
     */
    boolean removeAll();
}
