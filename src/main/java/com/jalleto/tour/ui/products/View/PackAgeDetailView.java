/*
 * Callbacks through which a presenter delivers package details and the results of collecting a
 * package and cancelling that collection; PackAgeDetailActivity implements them.
 */
package com.jalleto.tour.ui.products.View;

import com.jalleto.tour.base.MvpBaseView;
import com.jalleto.tour.bean.PackAgeDetailsBean;

public interface PackAgeDetailView  extends MvpBaseView {
    void PackAgeDetailSuccess(PackAgeDetailsBean DetailsBean);
    void lPackAgeDetailFail(String msg);
    void CollectionSuccess(Object o);
    void CollectionFail(String msg);

    void cancelCollectionSuccess(Object o);
    void cancelCollectionFail(Object o);

}
