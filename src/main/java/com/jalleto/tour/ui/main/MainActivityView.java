/*
 * Callbacks the main-screen presenter uses to deliver scenic-spot details, welcome/map data or
 * error text. Loading show/hide comes from MvpBaseView.
 */
package com.jalleto.tour.ui.main;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.MvpDataBean;
import com.jalleto.tour.bean.ScenicSpotBean;

public interface MainActivityView extends MvpBaseView {

    //获取景点信息
    void ScenicSpotScuess(ScenicSpotBean scenicSpotBean);

    void ScenicSpotFailure(String error);

    // 获取地图经纬度数据
    void getWelcomeWordsScuess(MvpDataBean data);
    void getWelocameWordsFailue(String data);


}
