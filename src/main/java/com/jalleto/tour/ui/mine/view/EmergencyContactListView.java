/*
 * Callback contract for loading a list: success delivers an EmergengcyCommtactBean, and the method
 * ending in Loser reports failure with a string.
 */
package com.jalleto.tour.ui.mine.view;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.EmergengcyCommtactBean;

public interface EmergencyContactListView extends MvpBaseView {
    void EmergencyContactListViewSuccess(EmergengcyCommtactBean emergengcyCommtactBean);

    void EmergencyContactListViewLoser(String fail);
}
