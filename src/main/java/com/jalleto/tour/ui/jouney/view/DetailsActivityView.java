/*
 * Receives DetailsActivityPresenter results: JouneyDetailsSuccess with the details bean,
 * JouneyDetailsFull with the failure message.
 */
package com.jalleto.tour.ui.jouney.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.JouneyDetailsBean;

public interface DetailsActivityView extends MvpBaseView {
    void JouneyDetailsSuccess(JouneyDetailsBean bean);
    void JouneyDetailsFull(String message);
}
