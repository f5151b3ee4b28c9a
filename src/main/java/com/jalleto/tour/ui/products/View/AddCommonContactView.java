/*
 * Callbacks through which a presenter reports the result of adding a common contact and of loading
 * the LanangerBean list, each as a success or a failure.
 */
package com.jalleto.tour.ui.products.View;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.LanangerBean;

import java.util.List;

public interface AddCommonContactView  extends MvpBaseView {
    void AddCommonContactSuccess(Object o);
    void  AddCommonContactfail(String msg);
    void  lanagerSucess(List<LanangerBean> lanagerList);
    void  lanagerFail(String msg);
}
