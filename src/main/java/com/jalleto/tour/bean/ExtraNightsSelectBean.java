/*
 * Remembers a user's extra-night room choice as strings: the room type, the selected price and the
 * selected person.
 */
package com.jalleto.tour.bean;

/**
 * 用于加床没选择后用户记住选择的值
 */

public class ExtraNightsSelectBean {
    public String roomtype;     //房间类型
    public String selectroomprize;
    public String selectperson;

    /**
     * Defaults every field to an empty string rather than null, so callers can compare or display
     * them without null checks.
     */
    public ExtraNightsSelectBean() {
        this.roomtype = "";
        this.selectroomprize = "";
        this.selectperson = "";
    }
    public ExtraNightsSelectBean(String roomtype, String selectroomprize, String selectperson) {
        this.roomtype = roomtype;
        this.selectroomprize = selectroomprize;
        this.selectperson = selectperson;
    }
}
