/*
 * Holds the same map data shape as MapModeLvBean: centre coordinates as strings, a float zoom and
 * a list of spot records. Its spot type has no selection flag.
 */
package com.jalleto.tour.bean;

import java.util.List;

public class MvpDataBean {
    public String latitude;
    public float zoom;
    public String longitude;
    public List<SSpotCoor> SSpotCoor;

    /**
     * An inner class, so a standalone instance needs an enclosing MvpDataBean. It is a distinct
     * type from MapModeLvBean.SSpotCoor, so a list of one cannot be assigned to the other.
     */
    public class SSpotCoor {

        public int SSpotID;
        public int PId;
        public String mp3;
        public String irc;
        public String fileName;
        public String mp3Length;
        public String zoomLeve;
        public String smallImagePath;
        public String bigImagePath;
        public String MainTitle;
        public String SubTitle;
        public String lat;
        public String lon;
        public String pathOrder;
        public List<String> sCoor;
    }
}
