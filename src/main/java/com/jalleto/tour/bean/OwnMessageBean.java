/*
 * Holds the user's own profile data: email, id, journey id, picture, user name, the unread notice
 * count as a string, and the RongID and RongToken values.
 */
package com.jalleto.tour.bean;

/**
 * 消息
 */
public class OwnMessageBean {
    public String Email;
    public String Id;
    public String JourneyId;
    public String Picture;
    public String UnReadNoticeCount;
    public String UserName;
    public String RongID;
    public String RongToken;
}
