/*
 * Converts between Date and text, creating a new SimpleDateFormat on each call so no formatter is
 * shared between threads.
 */
package com.jalleto.tour.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与文本的转换.
 */
public class DateTimeHelper {

    public static Date parseStringToDate(String date) throws ParseException {
        // Expects "yyyy-MM-dd" text; input that cannot be parsed throws ParseException.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date);
    }

    public static String formatToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
