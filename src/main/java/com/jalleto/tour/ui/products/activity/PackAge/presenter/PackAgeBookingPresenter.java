package com.jalleto.tour.ui.products.activity.PackAge.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.ui.products.activity.PackAge.view.PackAgeBookingView;

/**
 * package_com.jalleto.tour.ui.products.activity.PackAge.presenter
 */
public class PackAgeBookingPresenter extends MvpBasePresenter<PackAgeBookingView> {
}
