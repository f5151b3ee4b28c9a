/*
 * Holds two notice settings, ring bell and shock, both kept as strings rather than booleans.
 */
package com.jalleto.tour.bean;

public class NoticeSettingBean {
    public String IsRingBell;
    public String IsShock;
}
