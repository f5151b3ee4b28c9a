/*
 * Callback contract through which a presenter hands a country-choice screen either the loaded
 * ChooseCountryBean or a failure message.
 */
package com.jalleto.tour.ui.products.activity.PackAge.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.ChooseCountryBean;

/**
 * 选择国家
 */
public interface ChooseCountryView extends MvpBaseView {
    void getChooseCountryDatasSuccess(ChooseCountryBean bean);
    void getChoseCountryFail(String msg);
}
