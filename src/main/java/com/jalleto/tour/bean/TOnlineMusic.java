/*
 * Holds an online track's title, song id, album title, small and big album images, artist name,
 * ting_uid and lrclink as private strings; this class declares no accessors.
 */
package com.jalleto.tour.bean;

public class TOnlineMusic {
    //音乐标题
    private String title;
    //音乐Id
    private String song_id;
    //专辑图片小
    private String pic_small;
    //音乐专辑名
    private String album_title;
    //音乐大专辑图片
    private String pic_big;
    //音乐艺术家名
    private String artist_name;
    private String  ting_uid;
    private String  lrclink;
}
