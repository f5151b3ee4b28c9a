/*
 * Success receives an untyped Object, and failure receives a string.
 */
package com.jalleto.tour.ui.mine.view;

import com.jalleto.tour.base.MvpBaseView;

public interface ForgetPasswordView extends MvpBaseView {
    void ForgetPasswordSuccess(Object s);

    void ForgetPasswordFail(String fail);
}
