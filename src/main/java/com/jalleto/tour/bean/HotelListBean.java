/*
 * List row for a hotel: id, picture, title, city, star and price strings. Getters and setters
 * cover every field except Price, which is used only as a public field.
 */
package com.jalleto.tour.bean;

public class HotelListBean {
    public String Id;
    public String Picture;
    public String TitleName;
    public String City;
    /**
     * A string, so showing a numeric rating means parsing it first.
     */
    public String Star;
    public String Price;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public String getTitleName() {
        return TitleName;
    }

    public void setTitleName(String titleName) {
        TitleName = titleName;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getStar() {
        return Star;
    }

    public void setStar(String star) {
        Star = star;
    }
}
