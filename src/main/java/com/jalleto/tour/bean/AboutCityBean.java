/*
 * Holds a list of cities, each with id, name and picture and its own list of scenic spots.
 */
package com.jalleto.tour.bean;

import java.util.List;

public class AboutCityBean {

    public List<ReturnAboutCity> ReturnAboutCity;

    public class ReturnAboutCity {
        public String CityId;
        public String CityName;
        public String CityPicture;
        public List<ScenicSpotInfo> ScenicSpotInfo;
    }



    /**
     * Each spot carries an id, a type, a name and an image URL, all as strings.
     */
    public class ScenicSpotInfo{
        public String Id;
        public String type;
        public String SpotName;
        public String ImageUrl;

    }

}
