package com.jalleto.tour.base;

/**
 * Extends the raw type, so T here does not bind dataList's element type.
 */
public abstract class BaseCenterTransAdapter<T> extends BaseListViewAdapter {}
