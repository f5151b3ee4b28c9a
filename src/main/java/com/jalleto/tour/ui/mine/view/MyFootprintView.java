/*
 * Callback contract in which success delivers a MyFootprintBean and failure delivers a string
 * argument.
 */
package com.jalleto.tour.ui.mine.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.MyFootprintBean;

public interface MyFootprintView extends MvpBaseView {
    void MyFootprintSuccess(MyFootprintBean myFootprintBean);

    void MyFootprintFail(String fail);
}
