package com.jalleto.tour.base;

/**
 * Mvp View 基类,统一提供一些View接口调用
 */

public interface MvpBaseView {

    //显示加载中
    void showLoading();

    //加载完成
    void hideLoading();
}
