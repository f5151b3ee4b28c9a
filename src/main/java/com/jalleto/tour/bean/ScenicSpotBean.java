/*
 * Holds a journey's day count and a list of per-day entries, each with its cities and each city's
 * spots. It also holds a list of guide entries carrying a picture, titles, an audio file with its
 * document and length, city and parent ids, a name and a range of strings. The nested types are
 * inner classes, so each standalone instance needs an enclosing ScenicSpotBean.
 */
package com.jalleto.tour.bean;

import java.util.List;

public class ScenicSpotBean {
    public String DayNum;

    public List<JourneyDetailsList> JourneyDetailsList;

    public List<JourneyTodayGuide> JourneyTodayGuide;

    public class JourneyTodayGuide {
        public String Picture;
        public String MainTitle;
        public String SubTitle;
        public String MP3File;
        public String MP3FileDocument;
        public String MP3FileLength;
        public String CityId;
        public String Id;

        public List<String> Range;
        public String Name;
        public String ParentId;
    }

    public class JourneyDetailsList {
        public String Date;
        public String Days;
        public String Id;
        public List<JourneyCityModels> JourneyCityModels;
        /**
         * Per-day flag that starts false; nothing in this class sets it.
         */
        public boolean select;
    }

    public class JourneyCityModels {
        public String CityName;
        public List<ProductSpotModels> ProductSpotModels;
        public String CityId;
        public String TravelTraffType;
    }

    public class ProductSpotModels {
        public String Id;
        public String CityName;
        public String CityId;
        public String SpotName;
        public String TravelTraffType;
        public String ImageUrl;
        public String type;

    }
}
