/*
 * Holds a list of comment items, each with a rating and with text fields for the review, its date,
 * the customer and a translation.
 */
package com.jalleto.tour.bean;

import java.util.List;

/**
 * 用于订单评论
 */

public class CommentsDataBean {

    public List<Items> Items;

    public static class Items {
        /**
         * The rating is the only numeric field; every other field is text.
         */
        public int Rating;
        public String ReviewText;
        public String WrittenOnStr;
        public String CustomerId;
        public String CustomerName;
        public String CustomerCountry;
        public String CustomerPortrait;
        public String GoogleTranslate;
    }
}
