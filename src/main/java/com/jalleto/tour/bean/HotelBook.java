/*
 * Pairs a single-room value with a getgoli value, both private with getters and setters, plus a
 * public isClose flag.
 */
package com.jalleto.tour.bean;

public class HotelBook {
    private String singleroom;
    private String getgoli;
    /**
     * The constructor does not set this, so it starts false.
     */
    public boolean isClose;

    public HotelBook(String singleroom, String getgoli) {
        this.singleroom = singleroom;
        this.getgoli = getgoli;
    }

    public String getSingleroom() {
        return singleroom;
    }

    public void setSingleroom(String singleroom) {
        this.singleroom = singleroom;
    }

    public String getGetgoli() {
        return getgoli;
    }

    public void setGetgoli(String getgoli) {
        this.getgoli = getgoli;
    }
}
