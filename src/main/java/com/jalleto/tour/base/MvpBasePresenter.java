/*
 * Base presenter that holds its view through a WeakReference, so the presenter does not keep the
 * view reachable.
 */
package com.jalleto.tour.base;

import java.lang.ref.WeakReference;

/**
 * Presenter基类，弱引用持有View
 */
public class MvpBasePresenter<V> {

    private WeakReference<Object> viewRef;

    public void attachView(Object view) {
        viewRef = new WeakReference<>(view);
    }

    @SuppressWarnings("unchecked")
    public V getView() {
        // Yields null before attachView, after detachView, or once the view is collected; the cast
        // to V is unchecked.
        return viewRef == null ? null : (V) viewRef.get();
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
}
