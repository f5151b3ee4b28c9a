/*
 * Converts density-independent pixels to whole pixels.
 */
package com.jalleto.tour.utils;

import android.content.Context;

public class Utils {
    //转换工具
    public static int dip2px(Context context,float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest, e.g. 3dp at density 1.5 is 4.5 + 0.5 = 5.
        return (int) (dipValue * scale + 0.5f);
    }
}
