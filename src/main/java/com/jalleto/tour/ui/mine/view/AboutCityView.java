/*
 * Callback contract for a city request: success delivers an AboutCityBean, failure a string.
 */
package com.jalleto.tour.ui.mine.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.AboutCityBean;

public interface AboutCityView extends MvpBaseView {
    void AboutCitySuccess(AboutCityBean aboutCityBean);
    void AboutCityfail(String bean);
}
