/*
 * Plain record for one calendar day: date parts, weekday label, price text, and today and
 * current-month flags.
 */
package com.jalleto.tour.ui.products.activity.PackAge.packcalendar;

public class DateEntity {

    public int year;
    public int month;
    public int day;
    public String weekDay;
    public String AllPrice;
    public String Date;
    public boolean isNowDate;
    public boolean isSelfMonthDate;
}
