/*
 * Presenter for JouneyFragmentView declaring only a view field, with no methods of its own.
 */
package com.jalleto.tour.ui.jouney.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.ui.jouney.view.JouneyFragmentView;

public class JouneyFragmentPresenter extends MvpBasePresenter<JouneyFragmentView> {
    private JouneyFragmentView jouneyFragmentView;
}
