/*
 * Holds a package's details: an id, the collection state as a string, and a list of per-city
 * entries. Each city entry has an int day count, transit city and scenic data, and a list of spots
 * giving the city name, image and spot name.
 */
package com.jalleto.tour.bean;

import java.util.List;

public class PackAgeDetailsBean {
    public String IsCollection;
    public String Id;
    public List<ProductCityModelsBean> ProductCityModels;

    public class ProductCityModelsBean {
        public String CityName;
        public String TransitCityId;
        public String IsExistTransitCity;
        public String TransitExplain;
        public List<ProductSpotModelsBean> ProductSpotModels;
        public String Id;
        public int Days;
        public String TransitScenicImg;
        public String TransitScenicId;
    }

    /**
     * Static nested, while ProductCityModelsBean is an inner class. Spots can be built alone, but
     * city entries need an enclosing PackAgeDetailsBean.
     */
    public static class ProductSpotModelsBean {
        public String CityName;
        public String ImageUrl;
        public String SpotName;
    }
}
