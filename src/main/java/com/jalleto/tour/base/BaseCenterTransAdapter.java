/*
 * Empty abstract subclass of BaseListViewAdapter; all behaviour is inherited.
 */
package com.jalleto.tour.base;

public abstract class BaseCenterTransAdapter<T> extends BaseListViewAdapter<T> {}
