package com.jalleto.tour.utils;

import android.util.Log;

/**
 * 日志工具.
 */
public class L {
    private static final String TAG = "tour";

    public static void e(String msg) {
        Log.e(TAG, "" + msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, "" + msg);
    }

    public static void i(String msg) {
        Log.i(TAG, "" + msg);
    }
}
