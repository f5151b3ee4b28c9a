/*
 * Holds one notice: its id, type, title, text, result, sender customer id, time and read state. It
 * also holds image strings, two extra text fields and a nested content block. That block has a
 * title, body, three item, note and other texts, a time, and a latitude and longitude as strings.
 */
package com.jalleto.tour.bean;

import java.util.List;

public class NoticeBean {


    public String CustomerCount;
    public String Datetime;
    public String FromCustomerId;
    public String Id;
    /**
     * Read state is the only int field here and is 0 until set.
     */
    public int IsRead;
    public String NoticeResult;
    public String NoticeType;
    public String NoticeText;
    public String NoticeTitle;

    public List<String> Noticeimg;
    public String leaving1;
    public String leaving2;
    /**
     * An inner class instance, so building one directly needs an enclosing NoticeBean.
     */
    public Noticecontent Noticecontent;

    public class Noticecontent{
        public String TextTitle;
        public String TextContent;
        public String TextItem1;
        public String TextItem2;
        public String TextItem3;
        public String TextNote1;
        public String TextNote2;
        public String TextNote3;
        public String TextOther1;
        public String TextOther2;
        public String TextOther3;
        public String DateTime;
        public String TextLat;
        public String TextLon;
    }
}
