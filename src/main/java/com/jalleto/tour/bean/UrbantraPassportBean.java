/*
 * Holds a passport string set at construction and a date string, each with a getter and setter.
 */
package com.jalleto.tour.bean;

public class UrbantraPassportBean {
    private String urbantra_passport;
    private String date;

    /**
     * Takes only the passport value, so getDate returns null until setDate is called.
     */
    public UrbantraPassportBean(String urbantra_passport) {
        this.urbantra_passport = urbantra_passport;
    }

    public String getUrbantra_passport() {
        return urbantra_passport;
    }

    public void setUrbantra_passport(String urbantra_passport) {
        this.urbantra_passport = urbantra_passport;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
