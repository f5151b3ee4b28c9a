/*
 * Holds a booking's singleroom and getgoli strings, a passenger list, an isClose flag and an int
 * room type.
 */
package com.jalleto.tour.bean;

import java.util.List;

public class PageAgeBookingBean {
    public String singleroom;
    public String getgoli;

    public PageAgeBookingBean(String singleroom, String getgoli) {
        this.singleroom = singleroom;
        this.getgoli = getgoli;
    }
    public PageAgeBookingBean(){}
    public List<PackAgePassengerMes> personList;
    public boolean isClose;
    /**
     * Both constructors leave this at -1, and personList stays null until assigned.
     */
    public int roomType = -1;
}
