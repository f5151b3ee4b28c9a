/*
 * Marks an options view for the MVP base; it adds no callbacks of its own.
 */
package com.jalleto.tour.ui.products.View;

import com.jalleto.tour.base.MvpBaseView;

public interface OptionsActivityView extends MvpBaseView {
}
