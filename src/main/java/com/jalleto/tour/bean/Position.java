/*
 * Holds a latitude and longitude as doubles; the no-argument constructor leaves both at 0.0.
 */
package com.jalleto.tour.bean;

/**
 * 地址bean
 */
public class Position {


    /**
     * 纬度
     */
    public double latiude;
    /**
     * 经度
     */
    public double longitude;

    /**
     * Stores both values as given, with no range check.
     */
    public Position(double latiude, double longitude) {
        this.latiude = latiude;
        this.longitude = longitude;
    }

    public Position() {
    }
}
