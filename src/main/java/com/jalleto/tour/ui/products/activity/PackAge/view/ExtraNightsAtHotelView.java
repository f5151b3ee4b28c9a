/*
 * Callback contract for an extra-hotel-nights screen; its presenter reports either the loaded
 * beans, grouped as a list of lists, or a failure message.
 */
package com.jalleto.tour.ui.products.activity.PackAge.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.ExtraNightsAtHotelBean;

import java.util.List;

public interface ExtraNightsAtHotelView extends MvpBaseView {

    void ExtraNightsAtHotelSuccess(List<List<ExtraNightsAtHotelBean>> beans);

    void ExtraNightsAtHotelFail(String msg);
}
