/*
 * Empty presenter bound to ContentModeView, adding nothing beyond MvpBasePresenter's behavior.
 */
package com.jalleto.tour.ui.jouney.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.ui.jouney.view.ContentModeView;

public class ContentModePresenter extends MvpBasePresenter<ContentModeView> {
}
