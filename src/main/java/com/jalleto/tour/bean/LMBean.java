/*
 * Holds one entry's name, introduction, scenic id, adult, child and baby transit prices kept as
 * strings, an audio file with its length, and a list of spot strings.
 */
package com.jalleto.tour.bean;

import java.util.List;

public class LMBean {
    public List<String> ProductSpotModels;

    public String Name;
    public String Introduce;
    public String TransitAduldPrice;
    public String TransitBabyPrice;
    public String TransitScenicId;
    public String TransitChildPrice;
    public String irc;
    public String mp3;
    public String mp3Length;
}
