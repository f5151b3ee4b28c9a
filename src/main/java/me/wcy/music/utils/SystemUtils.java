/*
 * Formats a duration in milliseconds with a date pattern.
 */
package me.wcy.music.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SystemUtils {

    /**
     * 把毫秒时长按 pattern (如 "mm:ss") 格式化
     */
    public static String formatTime(String pattern, long milli) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // GMT keeps the local zone's offset out, so 65000 with mm:ss gives 01:05.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(milli));
    }
}
