/*
 * Shows short toasts, and converts dp to px by passing the value unchanged to Utils.dip2px.
 */
package com.jalleto.tour.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 界面工具.
 */
public class UIUtils {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static int dip2px(Context context, float dipValue) {
        return Utils.dip2px(context, dipValue);
    }
}
