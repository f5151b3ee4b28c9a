package com.jalleto.tour.weight.listview.extras;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The grid that PullToRefreshHFGridView wraps; its "loading more" footer is kept by the wrapper.
 */
public class HeaderFooterGridView extends GridView {

    public HeaderFooterGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
