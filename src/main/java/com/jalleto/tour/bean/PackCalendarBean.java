/*
 * Holds an id and a list of dated entries, each with a date and total price as strings; the list
 * field is typed with ProductPackageDateDepartureJsonModels.
 */
package com.jalleto.tour.bean;

import java.util.List;

public class PackCalendarBean {

    public String Id;
    public List<ProductPackageDateDepartureJsonModels> DefaultPictureModels;

    public static class ProductPackageDateDepartureJsonModels{
        public String Date;
        public String AllPrice;
    }
}
