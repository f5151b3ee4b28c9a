/*
 * Pairs a numeric id with a name as two public fields; the id is 0 until set.
 */
package com.jalleto.tour.bean;

public class LanangerBean {
    public int Id;
    public String Name;
}
