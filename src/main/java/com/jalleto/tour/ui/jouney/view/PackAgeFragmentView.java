/*
 * View contract receiving a PackAgeTourBean on loginSuccess or an error message on loginFail.
 */
package com.jalleto.tour.ui.jouney.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.PackAgeTourBean;

public interface PackAgeFragmentView extends MvpBaseView {

    void loginSuccess(PackAgeTourBean bean);

    void loginFail(String message);
}
