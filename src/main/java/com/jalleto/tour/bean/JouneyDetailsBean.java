/*
 * Holds a journey itinerary as nested lists: day entries carry their cities, and each city carries
 * its spots. A separate list holds guide entries, each with an audio file and a range of strings.
 * All members are public fields with no logic. The nested types are inner classes, so building one
 * directly needs an enclosing JouneyDetailsBean instance.
 */
package com.jalleto.tour.bean;

import java.util.List;

public class JouneyDetailsBean {
    public String DayNum;

    public List<JourneyDetailsList> JourneyDetailsList;

    public List<JourneyTodayGuide> JourneyTodayGuide;


    public class JourneyDetailsList {
        public String Date;
        public String Days;
        public String Id;
        public List<AIlist> AIlist;
        public List<JourneyCityModels> JourneyCityModels;
        public String NoteId;
        public String NoteContent;
        /**
         * Per-day flag that starts false; nothing in this class reads or sets it.
         */
        public boolean select;
    }

    public class AIlist {
        public String Name;
        public String id;
    }

    public class JourneyCityModels {
        public String CityId;
        public String TravelTraffType;
        public String CityName;
        public List<ProductSpotModels> ProductSpotModels;
    }

    public class ProductSpotModels {
        public String CityName;
        public String CityId;
        public String NoteId;
        public String SpotName;
        public String TravelTraffType;
        public String type;
        public String Id;
        public String ImageUrl;
        public String UserId;
        public String customerId;
    }

    public class JourneyTodayGuide {
        public String MP3File;
        public String Id;
        public List<String> Range;
    }
}
