/*
 * Callback with a single method, fired when an already-selected tab is selected again.
 */
package com.jalleto.tour.weight.tabwidget;

public interface OnTabReselectListener {
    void onTabReselect();
}
