/*
 * Callback pair through which a presenter delivers the LanangerBean list or a failure message.
 */
package com.jalleto.tour.ui.products.View;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.LanangerBean;

import java.util.List;

public interface PassengerMessageActivityView extends MvpBaseView {
    void  lanagerSucess(List<LanangerBean> lanagerList);
    void  lanagerFail(String msg);
}
