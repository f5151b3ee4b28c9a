/*
 * Receives PlayPresenter results: scenicSpotsSuccess and scenicSpotsLoser for spot requests,
 * citySuccess and cityLoser for city requests; failures carry only the message.
 */
package com.jalleto.tour.ui.jouney.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.AboutCitytsBean;
import com.jalleto.tour.bean.AboutScenicSpotBean;

public interface PlayView extends MvpBaseView {

    void scenicSpotsSuccess(AboutScenicSpotBean bean);
    void scenicSpotsLoser(String message);

    void citySuccess(AboutCitytsBean bean);
    void cityLoser(String message);
}
