/*
 * Holds an address with its latitude and longitude as strings, all three set together by the only
 * constructor.
 */
package com.jalleto.tour.bean;

/**
 * 地址信息
 */
public class LocationInfo {
    public String address;
    public String latitude;
    public String lontitude;

    /**
     * Takes the coordinates as text, so no number parsing or range check happens here.
     */
    public LocationInfo(String address, String latitude, String lontitude) {
        this.address = address;
        this.latitude = latitude;
        this.lontitude = lontitude;
    }
}
