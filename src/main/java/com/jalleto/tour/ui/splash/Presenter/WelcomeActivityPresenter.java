/*
 * Presenter for the welcome screen; its one method, afterGetPermission, stores the currently
 * attached view in weclomeView.
 */
package com.jalleto.tour.ui.splash.Presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.ui.splash.View.WelcomeActivtyView;

public class WelcomeActivityPresenter extends MvpBasePresenter<WelcomeActivtyView> {
    private WelcomeActivtyView weclomeView;

    public void afterGetPermission() {
        weclomeView = getView();
    }
}
