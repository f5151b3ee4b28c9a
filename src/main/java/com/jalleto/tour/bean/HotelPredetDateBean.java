/*
 * Product and city names with single, twin and triple room prices as strings.
 */
package com.jalleto.tour.bean;

public class HotelPredetDateBean {
    public String ProductName;
    public String CityName;
    public String SingleRoomPrice;
    public String twinRoomPrice;
    public String tripleRoomPrice;
}
