/*
 * Holds a package plan's day count and per-day entries. Each day carries ids for hotel dinner,
 * extra nights, drop-off, pick-up, room info, intercity transport and coordinator, plus transit
 * city and scenic data. Each day also has a list of spots with coordinates as strings.
 */
package com.jalleto.tour.bean;

import java.util.List;

public class SpDetailsBean {
    public String DayNum;

    public List<JourneyDetailsList> JourneyDetailsList;


    public class JourneyDetailsList {
        public String Date;
        public String Days;
        public String IsExistTransitCity;
        public String DinnerAtHotelId;
        public String TransitCityId;
        public String Id;
        public String DorpOffId;
        public String TransitScenicId;
        public String TransitExplain;
        public String TransitScenicIm;
        public String HotelRoomInfoId;
        public String InterCityTransportationId;
        public String PickOffId;
        public String ExtraNightsAtHotelId;
        public String CoordinatorId;
        public List<ProductSpotModels> ProductSpotModels;
    }

    /**
     * An inner class, so creating one needs an enclosing SpDetailsBean instance. It is a separate
     * type from ScenicSpotBean's class of the same name, so the two cannot be assigned to each
     * other.
     */
    public class ProductSpotModels {
        public String Latitude;
        public String Id;
        public String SpotName;
        public String Longitude;
        public String ImageUrl;
    }
}
