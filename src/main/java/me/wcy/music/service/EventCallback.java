/*
 * Single-method callback; PlayService passes null as the Void result.
 */
package me.wcy.music.service;

/**
 * 异步事件回调
 */
public interface EventCallback<T> {
    void onEvent(T t);
}
