package com.jalleto.tour.bean;

public class HotelDateBean {
    /**
     * Room values are strings, not numbers.
     */
    public String InSingleRoom;
    public String InTwinRoom;
    public String InTripleRoom;
}
