/*
 * Callback contract through which a presenter passes a details screen either the loaded LMBean or
 * a failure message.
 */
package com.jalleto.tour.ui.products.activity.PackAge.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.LMBean;

public interface LuoYangActivityView extends MvpBaseView {
    void LuoYangDetailsSuccess(LMBean lMBean);

    void LuoYangDetailsloginFail(String failMsg);
}
