/*
 * Wraps a list of tour items, each with city, id, picture, title name and a price kept as a
 * string.
 */
package com.jalleto.tour.bean;

import java.util.List;

public class PackAgeTourBean {

    public List<Items> Items;

    public class Items {
        public String City;
        public String Id;
        public String Picture;
        public String Price;
        public String TitleName;
    }
}
