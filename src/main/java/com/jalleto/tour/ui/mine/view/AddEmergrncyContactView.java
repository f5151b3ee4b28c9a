/*
 * Two success and failure callback pairs, one for an add and one for an update, each success
 * receiving an untyped Object.
 */
package com.jalleto.tour.ui.mine.view;

import com.jalleto.tour.base.MvpBaseView;

public interface AddEmergrncyContactView extends MvpBaseView {
    void addEmerprnSuccess(Object object);

    void addEmrpnFuill(String fail);

    void updatasEmerprnSuccess(Object object);

    void upDatasEmrpnFuill(String fail);
}
