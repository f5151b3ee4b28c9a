package com.jalleto.tour.bean;

/**
 * Adult, child and baby counts plus a date, each held as a string.
 */
public class DinnerHotel {
    public String AdultNum;
    public String ChildNum;
    public String BabyNum;
    public String Date;
}
