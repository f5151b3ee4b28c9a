/*
 * Callbacks a map presenter uses to hand the screen a located coordinator or parsed map and city
 * data.
 */
package com.jalleto.tour.ui.scenicspot.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.GetLocatedBean;
import com.jalleto.tour.bean.MvpDataBean;

public interface MapDetailView extends MvpBaseView {
    public void getCoordinator(GetLocatedBean getLocatedBean);

    public void getMapInfoSUccess(MvpDataBean mvpDataBeen);

}
