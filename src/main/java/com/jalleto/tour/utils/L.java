/*
 * Static logging helpers that write to the Android log only while CommonConfig.isDebug is true;
 * the forms without a tag use "tour".
 */
package com.jalleto.tour.utils;

import android.util.Log;

import com.jalleto.tour.common.CommonConfig;

/**
 * 日志工具, 只在CommonConfig.isDebug时输出.
 */
public class L {
    private static final String TAG = "tour";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (CommonConfig.isDebug) {
            // Concatenating with "" turns a null message into the text "null".
            Log.e(tag, "" + msg);
        }
    }

    public static void i(String msg) {
        if (CommonConfig.isDebug) {
            Log.i(TAG, "" + msg);
        }
    }
}
