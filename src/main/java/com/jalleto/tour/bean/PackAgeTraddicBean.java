/*
 * Wraps one string that is set at construction and changed through its setter; there is no
 * no-argument constructor.
 */
package com.jalleto.tour.bean;

public class PackAgeTraddicBean {
    private String traddicbean;

    public PackAgeTraddicBean(String traddicbean) {
        this.traddicbean = traddicbean;
    }

    public String getTraddicbean() {
        return traddicbean;
    }

    public void setTraddicbean(String traddicbean) {
        this.traddicbean = traddicbean;
    }
}
