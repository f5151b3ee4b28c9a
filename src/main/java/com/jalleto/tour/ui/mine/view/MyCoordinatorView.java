/*
 * Callback contract in which success delivers a CoordinatorBean and failure delivers a string
 * argument.
 */
package com.jalleto.tour.ui.mine.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.CoordinatorBean;

public interface MyCoordinatorView extends MvpBaseView {
    void CoordinatorSuccess(CoordinatorBean coordinatorBean);

    void CoordinatorFailure(String samg);
}
