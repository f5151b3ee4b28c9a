/*
 * Holds one option string behind a getter and setter, plus a public isClose flag that starts
 * false.
 */
package com.jalleto.tour.bean;

public class OptionBean {
    public boolean isClose;
    private String dinners_at_hotel;

    public String getDinners_at_hotel() {
        return dinners_at_hotel;
    }

    public void setDinners_at_hotel(String dinners_at_hotel) {
        this.dinners_at_hotel = dinners_at_hotel;
    }
    /**
     * The only constructor, so every instance starts with a given string.
     */
    public OptionBean(String dinners_at_hotel) {
        this.dinners_at_hotel = dinners_at_hotel;
    }

}
