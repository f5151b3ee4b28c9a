/*
 * Callbacks the passenger presenter drives, with the LanangerBean list on success or the error
 * message text on failure.
 */
package com.jalleto.tour.ui.products.activity.daytour.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.LanangerBean;

import java.util.List;

public interface DayTourPassengerMessageView extends MvpBaseView{
    /**
     * 一日游乘客信息接口的处理成功的回调
     * @param bean
     */
    void lanagerSucess(List<LanangerBean> bean);

    /**
     * 一日游乘客信息接口的处理失败的回调
     */
    void lanagerFail(String message);
}
