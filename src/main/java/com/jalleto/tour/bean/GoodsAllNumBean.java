/*
 * Thumbs-up state and mp3 thumbs-up count, both held as strings.
 */
package com.jalleto.tour.bean;

public class GoodsAllNumBean {

    /**
     * IsthumbsUp : 1
     * mp3thumbsupNum : 10
     */

    public String IsthumbsUp;
    public String mp3thumbsupNum;
}
