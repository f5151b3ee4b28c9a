/*
 * Presenter for the options view, adding nothing to what MvpBasePresenter provides.
 */
package com.jalleto.tour.ui.products.Presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.ui.products.View.OptionsActivityView;

public class OptionsActivityPresenter extends MvpBasePresenter<OptionsActivityView> {
}
