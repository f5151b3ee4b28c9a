/*
 * Holds a passenger's name and country, serialized by JsonUtil into request bodies.
 */
package com.jalleto.tour.utils;

public class Passport {
    public String name;
    public String country;
    public Passport(String name, String country) {
        this.name = name;
        this.country = country;
    }
}
