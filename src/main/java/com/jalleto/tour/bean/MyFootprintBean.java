/*
 * Holds a list of cities, each with a number, id, string coordinates and name. Each city has its
 * own list of scenic spots, which repeat the city id alongside their own coordinates.
 */
package com.jalleto.tour.bean;

import java.util.List;

public class  MyFootprintBean {
    public List<CityInfoModel> CityInfoModel;

    public static class CityInfoModel {
        public int CityNO;
        public String CityId;
        public String CityLatitude;
        public String CityLongitude;
        public String CityName;
        public List<ScenicInfoModel> ScenicInfoModel;

    }

    /**
     * A static nested class, like CityInfoModel, so it can be created without an enclosing
     * MyFootprintBean instance.
     */
    public static class ScenicInfoModel {

        public String CityId;
        public String ScenicId;
        public String ScenicLatitude;
        public String ScenicLongitude;
        public String ScenicName;

    }
}
