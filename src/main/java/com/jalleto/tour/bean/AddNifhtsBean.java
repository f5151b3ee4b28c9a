package com.jalleto.tour.bean;

/**
 * Holds a private singleroo string with no accessor and a public isClose flag.
 */
public class AddNifhtsBean {
    private String singleroo;
    public boolean isClose;

}
