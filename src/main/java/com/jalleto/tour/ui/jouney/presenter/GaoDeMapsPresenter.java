/*
 * Empty presenter for GaoDeMapsView; any behavior is inherited from MvpBasePresenter.
 */
package com.jalleto.tour.ui.jouney.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.ui.jouney.view.GaoDeMapsView;

public class GaoDeMapsPresenter extends MvpBasePresenter<GaoDeMapsView> {
}
