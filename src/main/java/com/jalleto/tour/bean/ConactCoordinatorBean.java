package com.jalleto.tour.bean;

import java.util.List;

/**
 * A list of coordinator entries with id, phone, date, picture URL, coordinator name and city.
 */
public class ConactCoordinatorBean {

    public List<Items> Items;


    public static class Items {
        /**
         * An int here, unlike the String Id in CoordinatorBean.coorInfo.
         */
        public int Id;
        public String Phone;
        public String Date;
        public String CoorUrl;
        public String CoorName;
        public String CityName;
    }
}
