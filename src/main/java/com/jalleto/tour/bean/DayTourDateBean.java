/*
 * Product and city names with one EreyDay entry per departure date.
 */
package com.jalleto.tour.bean;

import java.util.List;

public class DayTourDateBean {
    public String ProductName;
    public String CityName;
    public List<EreyDay> ProductDepartureJsonModels;

    /**
     * A non-static inner class, so an instance needs an enclosing DayTourDateBean; prices are
     * strings, and pick and drop positions are plain string lists.
     */
    public class EreyDay {
        public String Date;
        public String adultPrice;
        public String childPrice;
        public String BabyPrice;
        public List<String> PickPositionModels;
        public List<String> DropPositionModels;
    }

}
