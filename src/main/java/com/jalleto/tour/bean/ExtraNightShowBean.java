/*
 * Display values for one extra-night line: its name, its price and the index of the hotel it
 * belongs to.
 */
package com.jalleto.tour.bean;

/**
 * 提交订单Bean
 */

public class ExtraNightShowBean {
    public String nightName;   //夜晚名称
    public String nightPrice;  //夜晚价格
    public String index;       //加床存在的第几家酒店

    /**
     * The parameter order differs from the field order: index comes first, then name and price.
     */
    public ExtraNightShowBean(String index, String nightName, String nightPrice) {
        this.nightName = nightName;
        this.nightPrice = nightPrice;
        this.index = index;
    }

    public ExtraNightShowBean() {
    }
}
