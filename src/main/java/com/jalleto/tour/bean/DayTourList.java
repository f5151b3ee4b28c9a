package com.jalleto.tour.bean;

/**
 * Summary row for a day tour: id, picture, title, city and price, all as strings.
 */
public class DayTourList {
    public String Id;
    public String Picture;
    public String TitleName;

    public String City;

    public String Price;
}
