/*
 * Null-tolerant string checks, plus a parser that turns colon-separated durations into
 * milliseconds.
 */
package com.jalleto.tour.utils;

/**
 * 字符串工具.
 */
public class Strings {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean strEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * 音频时长文本("mm:ss"、"hh:mm:ss"或秒数)转为毫秒, 无法解析时为0.
     */
    public static long getMP3Length(String length) {
        if (isEmpty(length)) {
            return 0;
        }
        try {
            double seconds = 0;
            for (String part : length.trim().split(":")) {
                // Each part multiplies the running total by 60 first: "1:02:03" gives
                // (1*60+2)*60+3 = 3723 seconds, so 3723000 ms; a non-numeric part gives 0.
                seconds = seconds * 60 + Double.parseDouble(part.trim());
            }
            return (long) (seconds * 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
