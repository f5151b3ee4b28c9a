package com.jalleto.tour.ui.products.activity.PackAge.packcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 月历网格: a GridView that shows all its rows (no own scrolling).
 */
public class CalendarGridView extends GridView {

    public CalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
