package com.jalleto.tour.bean;

import java.util.List;

/**
 * 国家列表 (customers/GetCountryList): the data holds Items, one ChooseCountryBean per country.
 */
public class ChooseCountryBean {
    public String Name;
    public List<ChooseCountryBean> Items;
}
