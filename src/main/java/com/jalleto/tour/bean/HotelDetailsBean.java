/*
 * Serializable hotel detail holding a picture, a name, two coordinate strings, single, twin and
 * triple room values, inclusions, exclusions, additional info, a collection flag and a picture
 * list. Being Serializable lets it travel as an Intent or Bundle extra. The nested
 * DefaultPictureModels also implements Serializable, which Java serialization needs for the list
 * elements.
 */
package com.jalleto.tour.bean;

import java.io.Serializable;
import java.util.List;

public class HotelDetailsBean implements Serializable {
    public String Picture;
    public String Name;
    /**
     * Lat and Latitude are separate fields, each with its own getter and setter; the constructor
     * takes them in that order.
     */
    public String Lat;
    public String Latitude;
    public String SingleRoom;
    public String TwinroomTwo;
    public String Triplerroom;
    public String Inclusons;
    public String Exclusions;
    public String AdditionalInfo;
    /**
     * The constructor does not set this list and no accessor exists, so it is filled directly;
     * each element holds one image URL.
     */
    public List<DefaultPictureModels> DefaultPictureModels;

    /**
     * Also left null by the constructor and reachable only as a public field.
     */
    public String IsCollection;

    public String getPicture() {
        return Picture;
    }

    public static class DefaultPictureModels implements Serializable {
        public String ImageUrl;
    }


    public void setPicture(String picture) {
        Picture = picture;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getSingleRoom() {
        return SingleRoom;
    }

    public void setSingleRoom(String singleRoom) {
        SingleRoom = singleRoom;
    }

    public String getTwinroomTwo() {
        return TwinroomTwo;
    }

    public void setTwinroomTwo(String twinroomTwo) {
        TwinroomTwo = twinroomTwo;
    }

    public String getTriplerroom() {
        return Triplerroom;
    }

    public void setTriplerroom(String triplerroom) {
        Triplerroom = triplerroom;
    }

    public String getInclusons() {
        return Inclusons;
    }

    public void setInclusons(String inclusons) {
        Inclusons = inclusons;
    }

    public String getExclusions() {
        return Exclusions;
    }

    public void setExclusions(String exclusions) {
        Exclusions = exclusions;
    }

    public String getAdditionalInfo() {
        return AdditionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        AdditionalInfo = additionalInfo;
    }


    /**
     * Assigns the ten string fields in parameter order, leaving DefaultPictureModels and
     * IsCollection null. As the only constructor, it means code building this bean must pass all
     * ten strings, with null for unknown values.
     */
    public HotelDetailsBean(String picture, String name, String lat, String latitude, String singleRoom, String twinroomTwo, String triplerroom, String inclusons, String exclusions, String additionalInfo) {
        Picture = picture;
        Name = name;
        Lat = lat;
        Latitude = latitude;
        SingleRoom = singleRoom;
        TwinroomTwo = twinroomTwo;
        Triplerroom = triplerroom;
        Inclusons = inclusons;
        Exclusions = exclusions;
        AdditionalInfo = additionalInfo;
    }
}
