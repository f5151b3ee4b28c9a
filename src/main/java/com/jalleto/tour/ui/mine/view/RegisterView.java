/*
 * Callback contract for registration: success delivers a TextUser, and failure a string.
 */
package com.jalleto.tour.ui.mine.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.TextUser;

public interface RegisterView extends MvpBaseView {
    void RegistSuccess(TextUser textUser);

    void RegistFail(String fail);
}
