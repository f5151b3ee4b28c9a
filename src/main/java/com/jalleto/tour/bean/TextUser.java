/*
 * Plain holder for a user's email, id and journey id, with getters for the first two.
 */
package com.jalleto.tour.bean;

/**
 * 用户 (login/register reply)
 */
public class TextUser {
    public String Email;
    public String Id;
    public String JourneyId;

    public String getEmail() {
        return Email;
    }

    public String getId() {
        return Id;
    }
}
