/*
 * Holds one pax selection string behind a getter and setter, plus a public isClose flag that
 * starts false; the only constructor requires the string.
 */
package com.jalleto.tour.bean;

public class PackAgeHotelBookingBean {
    public boolean isClose;
    private String select_pax;

    public String getSelect_pax() {
        return select_pax;
    }

    public void setSelect_pax(String select_pax) {
        this.select_pax = select_pax;
    }
    public PackAgeHotelBookingBean(String select_pax) {
        this.select_pax = select_pax;
    }

}
