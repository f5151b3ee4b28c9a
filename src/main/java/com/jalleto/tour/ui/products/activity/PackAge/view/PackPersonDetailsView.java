/*
 * Marker view contract for a package person details screen; it adds nothing to MvpBaseView.
 */
package com.jalleto.tour.ui.products.activity.PackAge.view;

import com.jalleto.tour.base.MvpBaseView;

public interface PackPersonDetailsView extends MvpBaseView {
}
