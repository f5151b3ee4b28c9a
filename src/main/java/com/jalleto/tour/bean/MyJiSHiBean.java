/*
 * Holds a record's date, id, name, phone and token as public string fields, with no logic.
 */
package com.jalleto.tour.bean;

public class MyJiSHiBean {
    public String Date;
    public String Id;
    public String Name;
    public String Phone;
    public String Token;
}
