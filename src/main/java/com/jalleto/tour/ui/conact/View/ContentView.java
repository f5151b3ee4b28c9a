/*
 * Callbacks ContentModePre uses to deliver coordinator info or the common-question list, or an
 * error message for either request. The loading methods it also calls come from MvpBaseView.
 */
package com.jalleto.tour.ui.conact.View;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.CommonQuestionsBean;
import com.jalleto.tour.bean.ConactCoordinatorBean;

import java.util.List;

public interface ContentView extends MvpBaseView {
    void getCurrentcoordSuccess(ConactCoordinatorBean currentCoorBean);

    void getCurrentcoordFuails(String message);

    void getQuesSuccess(List<CommonQuestionsBean> commonQuestionsBean);

    void getQuesFuails(String message);
}
