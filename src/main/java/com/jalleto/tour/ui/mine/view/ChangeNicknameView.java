/*
 * Success and failure callbacks for a nickname change; success receives an untyped Object.
 */
package com.jalleto.tour.ui.mine.view;

import com.jalleto.tour.base.MvpBaseView;

public interface ChangeNicknameView extends MvpBaseView {
    void ChangeNicknameSucess(Object object);

    void ChangeNicknameFuill(String fail);
}
