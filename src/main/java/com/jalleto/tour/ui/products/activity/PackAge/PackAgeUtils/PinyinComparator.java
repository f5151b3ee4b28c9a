/*
 * Orders ChooseCountryBean items for sorting. compare delegates to sort, which returns 0 for every
 * pair, so a stable sort keeps the input order.
 */
package com.jalleto.tour.ui.products.activity.PackAge.PackAgeUtils;

import com.jalleto.tour.bean.ChooseCountryBean;

import java.util.Comparator;

/**
 * @ClassName: PinyinComparator
 * @Description: 比较器，目前所有元素视为相等
 */

public class PinyinComparator implements Comparator<ChooseCountryBean>{

    @Override
    public int compare(ChooseCountryBean lhs, ChooseCountryBean rhs) {


        return sort(lhs, rhs);
    }

    private int sort(ChooseCountryBean lhs, ChooseCountryBean rhs) {
        return 0;
    }

}
