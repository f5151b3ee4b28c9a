/*
 * Empty presenter tied to MapModeView, relying entirely on MvpBasePresenter.
 */
package com.jalleto.tour.ui.jouney.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.ui.jouney.view.MapModeView;

public class MapModePresenter extends MvpBasePresenter<MapModeView> {
}
