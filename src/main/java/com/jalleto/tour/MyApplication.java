/*
 * Holds the process-wide Application instance, set in onCreate, and four mutable string ids that
 * screens share; each id starts at "-1", and clearValue puts all four back to "-1".
 */
package com.jalleto.tour;

import android.app.Application;

public class MyApplication extends Application {

    private static MyApplication instance;

    public String myAppCurrentSongId = "-1";
    public String myAppCurrentSonIdScenicSpot = "-1";
    public String currentBigScenicId = "-1";
    public String myAppCurrentCityIdSonId = "-1";

    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication Instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * 清空当前播放的景点id
     */
    public void clearValue() {
        myAppCurrentSongId = "-1";
        myAppCurrentSonIdScenicSpot = "-1";
        currentBigScenicId = "-1";
        myAppCurrentCityIdSonId = "-1";
    }
}
