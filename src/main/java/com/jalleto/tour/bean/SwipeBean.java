/*
 * Holds one name string, set by the only constructor.
 */
package com.jalleto.tour.bean;

public class SwipeBean {
    public String name;
    public SwipeBean(String name){
        this.name = name;
    }
}
