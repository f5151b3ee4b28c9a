/*
 * Presenter for UrbanTrafficView that adds nothing to MvpBasePresenter.
 */
package com.jalleto.tour.ui.products.activity.PackAge.adapter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.ui.products.activity.PackAge.view.UrbanTrafficView;

public class UrbanTrafficPresenter extends MvpBasePresenter<UrbanTrafficView> {
}
