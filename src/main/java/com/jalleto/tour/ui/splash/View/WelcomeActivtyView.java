/*
 * Marker view type for the welcome screen, adding no methods to MvpBaseView.
 */
package com.jalleto.tour.ui.splash.View;

import com.jalleto.tour.base.MvpBaseView;

public interface WelcomeActivtyView extends MvpBaseView {
}
