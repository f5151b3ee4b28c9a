/*
 * Callback contract for login: success delivers a TextUser, failure a string message.
 */
package com.jalleto.tour.ui.mine.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.TextUser;

public interface LoginView extends MvpBaseView {
    void loginSuccess(TextUser textUser);

    void loginFail(String msg);
}
