/*
 * Holds a push message's title, text, type and picture URL as public strings.
 */
package com.jalleto.tour.bean;

public class PushMessage {
    public String title;
    public String text;
    public String type;
    public String picURL;
}
