/*
 * View contract for GaoDeMapsPresenter with no methods beyond MvpBaseView.
 */
package com.jalleto.tour.ui.jouney.view;

import com.jalleto.tour.base.MvpBaseView;

public interface GaoDeMapsView extends MvpBaseView {
}
