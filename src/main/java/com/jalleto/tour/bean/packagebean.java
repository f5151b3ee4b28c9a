/*
 * Wraps one package city string, which the only constructor requires and which is reached through
 * its getter and setter.
 */
package com.jalleto.tour.bean;

public class packagebean {
    private String packcity;

    public packagebean(String packcity) {
        this.packcity = packcity;
    }

    public String getPackcity() {
        return packcity;
    }

    public void setPackcity(String packcity) {
        this.packcity = packcity;
    }
}
