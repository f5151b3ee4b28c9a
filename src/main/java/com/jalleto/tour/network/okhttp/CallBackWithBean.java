/*
 * Result callback: onNext gets a non-null bean of type T, onError gets an ApiException.
 */
package com.jalleto.tour.network.okhttp;

import android.support.annotation.NonNull;

import com.jalleto.tour.exception.ApiException;

public interface CallBackWithBean<T> {
    void onNext(@NonNull T bean);

    void onError(ApiException error);
}
