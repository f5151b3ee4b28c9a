/*
 * View contract bound to MapModePresenter, adding nothing beyond MvpBaseView.
 */
package com.jalleto.tour.ui.jouney.view;

import com.jalleto.tour.base.MvpBaseView;

public interface MapModeView extends MvpBaseView {
}
