/*
 * View contract the splash presenter drives: setJumpText receives a successful result, and
 * statProgress receives a failure message.
 */
package com.jalleto.tour.ui.splash.View;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.SpDetailsBean;

public interface SplashView extends MvpBaseView {
     void setJumpText(SpDetailsBean bean);
    void statProgress(String msg);
}
