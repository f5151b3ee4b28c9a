/*
 * Callback contract in which success delivers a CommonContactBean and failure delivers a string.
 */
package com.jalleto.tour.ui.mine.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.CommonContactBean;

public interface CommContacView extends MvpBaseView {
    void CommSuccess(CommonContactBean commonContactBean);
    void CommFuil(String fail);
}
