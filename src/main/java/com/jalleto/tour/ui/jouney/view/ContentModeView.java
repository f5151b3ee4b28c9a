/*
 * Marker view interface with no callbacks beyond MvpBaseView; ContentModePresenter is bound to it.
 */
package com.jalleto.tour.ui.jouney.view;

import com.jalleto.tour.base.MvpBaseView;

public interface ContentModeView extends MvpBaseView {
}
