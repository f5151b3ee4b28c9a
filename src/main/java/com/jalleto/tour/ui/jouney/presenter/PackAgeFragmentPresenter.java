/*
 * Empty presenter for PackAgeFragmentView; it defines no requests or methods beyond
 * MvpBasePresenter.
 */
package com.jalleto.tour.ui.jouney.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.ui.jouney.view.PackAgeFragmentView;

public class PackAgeFragmentPresenter extends MvpBasePresenter<PackAgeFragmentView> {

}
