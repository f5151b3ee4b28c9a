/*
 * Exposes both a public and an internal setter for the empty view.
 */
package com.jalleto.tour.weight.listview.internal;

import android.view.View;

public interface EmptyViewMethodAccessor {

	public void setEmptyView(View emptyView);

	public void setEmptyViewInternal(View emptyView);
}
