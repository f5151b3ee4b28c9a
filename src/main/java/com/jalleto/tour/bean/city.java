/*
 * Wraps one city string, required by the only constructor and changed through setCity.
 */
package com.jalleto.tour.bean;

public class city {
    private String city;

    public city(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
