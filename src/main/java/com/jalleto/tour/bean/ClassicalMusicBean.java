package com.jalleto.tour.bean;

/**
 * Name and length pair for a scenic-spot audio entry, set through the constructor and then read or
 * replaced through its getters and setters.
 */
public class ClassicalMusicBean {
    /**
     * ScenicSpotName : 钓鱼岛
     * ScenicSpotlength : 5:30
     */

    private String ScenicSpotName;
    /**
     * Held as text rather than seconds, so callers must parse it before doing any arithmetic.
     */
    private String ScenicSpotlength;

    public ClassicalMusicBean(String scenicSpotName, String scenicSpotlength) {
        ScenicSpotName = scenicSpotName;
        ScenicSpotlength = scenicSpotlength;
    }

    public String getScenicSpotName() {
        return ScenicSpotName;
    }

    public void setScenicSpotName(String ScenicSpotName) {
        this.ScenicSpotName = ScenicSpotName;
    }

    public String getScenicSpotlength() {
        return ScenicSpotlength;
    }

    public void setScenicSpotlength(String ScenicSpotlength) {
        this.ScenicSpotlength = ScenicSpotlength;
    }
}
