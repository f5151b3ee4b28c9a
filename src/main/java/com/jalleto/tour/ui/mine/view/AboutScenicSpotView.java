/*
 * Callback contract with one success method taking an AboutScenicSpotBean and one failure method
 * taking a string.
 */
package com.jalleto.tour.ui.mine.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.AboutScenicSpotBean;

public interface AboutScenicSpotView extends MvpBaseView {
    void AboutScenicSpotSuccess(AboutScenicSpotBean aboutScenicSpotBean);

    void AboutScenicSpotFail(String bean);
}
