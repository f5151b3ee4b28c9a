package com.jalleto.tour.bean;

import java.util.List;

/**
 * Day-tour detail with text for additional info, inclusions and exclusions, a collection flag, a
 * city name and id, and a count, plus lists of pictures and spots. Counts, ids and flags are all
 * held as strings, so numeric use requires parsing.
 */
public class DayTourBean {

    public String AddItionalInfo;
    public String Inclusions;
    public String Exclusions;
    public String IsCollection;
    public String CityName;
    public String CityId;
    public String Count;
    public List<DefaultPictureModels> DefaultPictureModels;
    public List<ProductSpotModels> ProductSpotModels;



    /**
     * A picture entry with id, full-size URL and title; unlike the other nested types it also has
     * getters and setters over its public fields.
     */
    public static class DefaultPictureModels {
        public String Id;

        public String FullSizeImageUrl;

        public String Title;
        public String getId() {
            return Id;
        }
        public void setId(String id) {
            Id = id;
        }

        public String getFullSizeImageUrl() {
            return FullSizeImageUrl;
        }

        public void setFullSizeImageUrl(String fullSizeImageUrl) {
            FullSizeImageUrl = fullSizeImageUrl;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }

    /**
     * Its coordinates are strings, so map code must parse Longitude and Latitude before using
     * them.
     */
    public static class ProductSpotModels {
        public String Id;
        public String SpotName;
        public String Longitude;
        public String Latitude;
        public String ImageUrl;
        public String type;
    }
}
