/*
 * Pairs a scenic-spot name with a day-tour photo value.
 */
package com.jalleto.tour.bean;

public class DayDatelisBean {
    public  String scenicspotname;
    public String daytourphoto;
}
