/*
 * Holds one passenger's booking data: the document image as an untyped Object, names, sex, birth
 * and expiry dates, country, document number and issuing details. It also holds a request id, two
 * raw line strings and a success string.
 */
package com.jalleto.tour.bean;

/**
 * 预订页面乘客信息
 */
public class PackAgePassengerMes {
    public String type;
    //签证
    public Object passportImg;
    //姓名
    public String name;
    //姓
    public String surname;
    //性别
    public String sex;
    //生日日期
    public String birth_date;
    /**
     * Kept as a separate string beside birth_date; nothing in this class links the two, and the
     * same holds for expiry_day.
     */
    public String birth_day;
    //国家
    public String country;
    //证件号
    public String passport_no;
    public String src_country;
    public String person_id;
    //过期日期
    public String expiry_date;
    public String expiry_day;
    //请求id
    public String request_id;
    //姓名中文
    public String name_cn;
    //出生地点
    public String birth_place;
    //证件签发日期
    public String issue_date;
    //证件签发地点
    public String issue_place;
    //签发机关
    public String authority;
    public String line0;
    public String line1;
    public String success;
 /**
  * The only boolean here, a selection flag that starts false.
  */
 public boolean isSelect;

}
