package com.jalleto.tour.bean;

import java.util.List;

/**
 * Groups coordinators by product: each item holds a product name and its list of coorInfo entries.
 */
public class CoordinatorBean {

    public List<Items> Items;

    public static class Items {
        public String ProductName;
        public List<coorInfo> coorInfo;
    }

    public static class coorInfo {

        /**
         * Same fields as ConactCoordinatorBean.Items, except that Id is a String.
         */
        public String Id;
        public String Phone;
        public String Date;
        public String CoorUrl;
        public String CoorName;
        public String CityName;
    }
}
