/*
 * Success and failure callbacks, where success receives an untyped Object result and failure a
 * string.
 */
package com.jalleto.tour.ui.mine.view;

import com.jalleto.tour.base.MvpBaseView;

public interface ChangeUserMessAgesView extends MvpBaseView {
    void ChangeUserMessAgesSuccessful(Object result);

    void ChangeUserMessAgesFailure(String fail);
}
