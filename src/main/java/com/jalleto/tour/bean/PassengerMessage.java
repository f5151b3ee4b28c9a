/*
 * Holds a traveller's document type, nationality, sex, Chinese name, birth date, document number,
 * language, first name and email.
 */
package com.jalleto.tour.bean;

public class PassengerMessage {
    //证件类型
    public String type;
    //国籍
    public String country = "";
    //性别
    public String sex;
    //名字
    public String name_cn = "";
    //出生日期
    public String birth_date = "";
    //证件号
    public String passport_no = "";
    //常用语言
    public String language = "";
    //名
    public String fist_name;
    //邮箱
    public String emails = "";

    /**
     * Overwrites six of the empty-string defaults, so a null argument leaves that field null. sex,
     * fist_name and emails are not set here; the no-argument constructor leaves type, sex and
     * fist_name null and the rest empty.
     */
    public PassengerMessage(String country, String name_cn, String birth_date, String passport_no, String type, String language) {
        this.country = country;
        this.name_cn = name_cn;
        this.birth_date = birth_date;
        this.passport_no = passport_no;
        this.type = type;
        this.language = language;
    }
    public PassengerMessage(){}
}
