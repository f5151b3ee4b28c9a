package com.jalleto.tour.ui.products.activity.PackAge.packcalendar;

import android.content.Context;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 月历工具: builds the cells of a month grid (weeks from Monday, with the neighbouring months'
 * days) and keeps the month last built as the "now" month.
 */
public class CalendarTool {
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private final Point mNowCalendarPoint;

    public CalendarTool(Context context) {
        Calendar today = Calendar.getInstance();
        mNowCalendarPoint = new Point(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
    }

    /**
     * x = year, y = month (1-12) of the month currently built.
     */
    public Point getNowCalendar() {
        return new Point(mNowCalendarPoint);
    }

    public List<DateEntity> getDateEntityList(int year, int month) {
        mNowCalendarPoint.set(year, month);
        Calendar today = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, month - 1, 1);
        // back to the Monday of the first week
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        List<DateEntity> list = new ArrayList<>();
        do {
            for (int i = 0; i < 7; i++) {
                DateEntity entity = new DateEntity();
                entity.year = day.get(Calendar.YEAR);
                entity.month = day.get(Calendar.MONTH) + 1;
                entity.day = day.get(Calendar.DAY_OF_MONTH);
                entity.weekDay = WEEK_DAYS[day.get(Calendar.DAY_OF_WEEK) - 1];
                entity.isSelfMonthDate = entity.month == month;
                entity.isNowDate = entity.year == today.get(Calendar.YEAR)
                        && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
                list.add(entity);
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        } while (day.get(Calendar.MONTH) == month - 1);
        return list;
    }
}
