package com.jalleto.tour.bean;

import java.util.List;

/**
 * Public-field holder for name, irc, introduction, mp3 and its length, plus a list of spot
 * strings.
 */
public class AboutCitytsBean {
    public String Name;
    public String irc;
    public String Introduce;
    public String mp3;
    public String mp3Length;
    public List<String> ProductSpotModels;
}
