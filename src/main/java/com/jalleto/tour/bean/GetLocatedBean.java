/*
 * A user id with longitude and latitude, all as strings.
 */
package com.jalleto.tour.bean;

public class GetLocatedBean {
    public String userID;
    public String lon;
    public String lat;
}
