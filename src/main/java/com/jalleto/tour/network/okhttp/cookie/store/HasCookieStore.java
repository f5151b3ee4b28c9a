/*
 * Gives callers access to an object's CookieStore.
 */
package com.jalleto.tour.network.okhttp.cookie.store;

public interface HasCookieStore {
    CookieStore getCookieStore();
}
