/*
 * Supplies a HeaderFooterGridView as the refreshable view, so the base's pull header, last-item
 * notice and loading footer wrap a grid.
 */
package com.jalleto.tour.weight.listview;

import android.content.Context;
import android.util.AttributeSet;

import com.jalleto.tour.weight.listview.extras.HeaderFooterGridView;

/**
 * A grid with pull-to-refresh, last-item and "loading more" footer support.
 */
public class PullToRefreshHFGridView extends PullToRefreshBase<HeaderFooterGridView> {

    public PullToRefreshHFGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the grid from the layout's attributes; the base then clears its id.
     */
    @Override
    protected HeaderFooterGridView createRefreshableView(Context context, AttributeSet attrs) {
        return new HeaderFooterGridView(context, attrs);
    }
}
