/*
 * Callback pair through which a presenter hands over package tour data or a failure message.
 */
package com.jalleto.tour.ui.products.View;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.PackAgeTourBean;

public interface HotelFragmentView extends MvpBaseView {
    void  loginSuccess(PackAgeTourBean lpPackAgeTourBean);
    void  loginFail(String msg);
}
