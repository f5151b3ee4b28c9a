/*
 * Callback contract for a request that returns an AboutCitytsBean on success or a string on
 * failure.
 */
package com.jalleto.tour.ui.mine.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.AboutCitytsBean;

public interface AboutCitytsView extends MvpBaseView {
    void getAboutCitysSuccess(AboutCitytsBean aboutCitytsBean);

    void getAboutCitysFails(String bean);
}
