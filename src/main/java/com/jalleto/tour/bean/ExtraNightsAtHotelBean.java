/*
 * One hotel and date with per-night prices for single, twin, double and triple rooms.
 */
package com.jalleto.tour.bean;

public class ExtraNightsAtHotelBean {
    public int Id;
    public String HotelName;
    public String Date;
    public double singleRoomPrice;
    public double twinRoomPrice;
    public double doubleRoomPrice;
    public double tripleRoomPrice;

    /**
     * Takes int prices and widens them to double, so fractional prices can only be set on the
     * fields afterwards; Id is not set and stays 0.
     */
    public ExtraNightsAtHotelBean(String hotelName, String date, int singleRoomPrice, int twinRoomPrice, int doubleRoomPrice, int tripleRoomPrice) {
        HotelName = hotelName;
        Date = date;
        this.singleRoomPrice = singleRoomPrice;
        this.twinRoomPrice = twinRoomPrice;
        this.doubleRoomPrice = doubleRoomPrice;
        this.tripleRoomPrice = tripleRoomPrice;
    }

    /**
     * Leaves the strings null and the prices 0.0, for filling field by field.
     */
    public ExtraNightsAtHotelBean() {
    }
}
