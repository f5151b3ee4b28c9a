/*
 * Setters that let callers restyle a pull-to-refresh indicator: its pull, release and refreshing
 * labels, typeface, drawable, last-updated text and header text style.
 */
package com.jalleto.tour.weight.listview;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public interface ILoadingLayout {
	

	public void setPullLabel(CharSequence pullLabel);

	public void setRefreshingLabel(CharSequence refreshingLabel);

	public void setReleaseLabel(CharSequence releaseLabel);

	public void setTextTypeface(Typeface tf);

	public void setLoadingDrawable(Drawable drawable);

	public void setLastUpdatedLabel(CharSequence label);

	public void setHeaderTextStyle(int headerTextSize, float shadowRadius);

}
