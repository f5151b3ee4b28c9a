package com.jalleto.tour.ui.products.activity.PackAge.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.ui.products.activity.PackAge.view.PackPersonDetailsView;

/**
 * package_com.jalleto.tour.ui.products.activity.PackAge.presenter
 */
public class PackPersonDetailsPresenter extends MvpBasePresenter<PackPersonDetailsView> {
}
