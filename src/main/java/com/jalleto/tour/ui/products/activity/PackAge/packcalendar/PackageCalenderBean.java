/*
 * Carries a product ID with its list of departure days, each a DateEntity with a date and a price.
 */
package com.jalleto.tour.ui.products.activity.PackAge.packcalendar;

import java.util.List;

/**
 * package_com.jalleto.tour.ui.products.activity.PackAge.packcalendar
 */
public class PackageCalenderBean {

    public String ID;
    public List<DateEntity> ProductPackageDateDepartureJsonModels;


}
