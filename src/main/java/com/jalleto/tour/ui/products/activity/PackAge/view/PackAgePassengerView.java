/*
 * Callback contract through which a presenter hands a package passenger screen either a list of
 * LanangerBean entries or a failure message.
 */
package com.jalleto.tour.ui.products.activity.PackAge.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.LanangerBean;

import java.util.List;

public interface PackAgePassengerView extends MvpBaseView {
    void lanagerSucess(List<LanangerBean> list);

    void lanagerFail(String msg);
}
