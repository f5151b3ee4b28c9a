/*
 * Holds a map view's centre latitude and longitude as strings and its float zoom. It also holds a
 * list of spot records, each with ids, audio and lyric references, image paths, titles, its own
 * coordinates and a list of coordinate strings.
 */
package com.jalleto.tour.bean;

import java.util.List;

public class MapModeLvBean {
    public String latitude;
    public float zoom;
    public String longitude;
    public List<SSpotCoor> SSpotCoor;

    public class SSpotCoor {
        /**
         * Per-spot flag that starts false. It is the only field this SSpotCoor has beyond the
         * same-named type in MvpDataBean.
         */
        public boolean select;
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
