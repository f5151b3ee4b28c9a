/*
 * Holds passport data: nationality, Chinese name, birth date, document number, sex, source
 * country, document type, language, email and surname. Every field starts as an empty string.
 */
package com.jalleto.tour.bean;

public class PassportDataBean {
    //国籍
    public String country = "";
    //名字
    public String name_cn = "";
    //出生日期
    public String birth_date = "";
    //证件号
    public String passport_no = "";
    //性别
    public String sex = "";
    public String src_country = "";
    //证件类型
    public String type = "";
    //常用语言
    public String language="";
    //邮箱
    public String emalladdress="";
    //姓
    public String surname="";
    /**
     * Sets seven fields; language, emalladdress and surname keep their empty-string defaults. Any
     * null argument replaces that field's default with null.
     */
    public PassportDataBean(String country, String name_cn, String birth_date, String passport_no, String sex, String src_country, String type) {
        this.country = country;
        this.name_cn = name_cn;
        this.birth_date = birth_date;
        this.passport_no = passport_no;
        this.sex = sex;
        this.src_country = src_country;
        this.type = type;

    }
    /**
     * Leaves every field at its empty-string default.
     */
    public PassportDataBean(){}
}
