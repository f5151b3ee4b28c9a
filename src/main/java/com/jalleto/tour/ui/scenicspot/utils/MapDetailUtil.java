/*
 * Helpers for the scenic-spot map. One method picks the marker drawable for a list index, and two
 * store and restore the current audio track's details through SPUtils. setMP3Datas writes six
 * string values under fixed keys and getMP3Datas reads the same keys back, so the key strings in
 * both methods must match.
 */
package com.jalleto.tour.ui.scenicspot.utils;

import android.content.Context;

import com.jalleto.tour.MyApplication;
import com.jalleto.tour.R;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.Strings;

import me.wcy.music.model.Music;

public class MapDetailUtil {
    /**
     * Indexes 0 to 18 each map to their own marker drawable, and -1 and every value outside 0..18
     * fall back to R.mipmap.location. For example, 3 gives locationfour and 19 gives location.
     */
    public static int getMapMarkPic(int position){
        int id;
        switch (position) {
            case 0: {
                id = R.mipmap.locatrionone;
                break;
            }
            case -1: {
                id = R.mipmap.location;
                break;
            }
            case 1: {
                id = R.mipmap.locationtwoo;
                break;
            }
            case 2: {
                id = R.mipmap.locationthree;
                break;
            }
            case 3: {
                id = R.mipmap.locationfour;
                break;
            }
            case 4: {
                id = R.mipmap.locationfive;
                break;
            }
            case 5: {
                id = R.mipmap.locationsix;
                break;
            }
            case 6: {
                id = R.mipmap.locationseven;
                break;
            }
            case 7: {
                id = R.mipmap.locationeight;
                break;
            }
            case 8: {
                id = R.mipmap.locationnine;
                break;
            }
            case 9: {
                id = R.mipmap.locationton;
                break;
            }
            case 10: {
                id = R.mipmap.locationeleven;
                break;
            }
            case 11: {
                id = R.mipmap.locationtwelve;
                break;
            }
            case 12: {
                id = R.mipmap.locationthirteen;
                break;
            }
            case 13: {
                id = R.mipmap.locationfourteen;
                break;
            }
            case 14: {
                id = R.mipmap.locationfifteen;
                break;
            }
            case 15: {
                id = R.mipmap.locationsixteen;
                break;
            }
            case 16: {
                id = R.mipmap.locationseventeen;
                break;
            }
            case 17: {
                id = R.mipmap.locationeighteen;
                break;
            }
            case 18: {
                id = R.mipmap.locationnineteen;
                break;
            }
            default: {
                id = R.mipmap.location;
                break;
            }
        }

        return id;
    }

    /**
     * 存储mp3的基本信息
     */

    public static void setMP3Datas(String subTitle, String lyric, String smallurlImage, String mplenght , String mp3, String mp3Name){
        // Uses the application context from MyApplication.Instance(), so callers need no context
        // of their own to save a track.
        SPUtils.put(MyApplication.Instance(), "SPSUBTITLE",subTitle);
        SPUtils.put(MyApplication.Instance(), "LYRIC",lyric);
        SPUtils.put(MyApplication.Instance(), "SPSMALLIMAGEPATH",smallurlImage);
        SPUtils.put(MyApplication.Instance(), "MPSLENGHT",mplenght);
        SPUtils.put(MyApplication.Instance(), "SPMP3",mp3);
        SPUtils.put(MyApplication.Instance(), "SPFILENAME",mp3Name);
    }


    /**
     * 获取储存好的  mp3 信息
     */
    public static Music getMP3Datas(Context mContext){
        // Each read passes "" as its default, which the empty-title check below relies on when
        // nothing has been saved.
        String title=(String) SPUtils.get(mContext, "SPSUBTITLE", "");
        String lyric=(String) SPUtils.get(mContext, "LYRIC", "");
        String smallurlImage=(String) SPUtils.get(mContext, "SPSMALLIMAGEPATH", "");
        String mp3Url=(String) SPUtils.get(mContext, "SPMP3", "");
        String lenght=(String) SPUtils.get(mContext, "MPSLENGHT", "");
        String mp3Name=(String) SPUtils.get(mContext, "SPFILENAME", "");

        // With nothing saved (empty title) there is no track.
        if(title.isEmpty()){
            return null;
        }
        // Builds an ONLINE Music with zero for both long fields and empty strings for the three
        // unnamed text fields. The stored length string is converted by Strings.getMP3Length, and
        // the stored URL gets a fixed query string appended.
        return new Music(Music.Type.ONLINE,0L,title,lyric, smallurlImage,
                Strings.getMP3Length(lenght),
                mp3Url+"?xcode=YOUR_XCODE_HERE",
                "", mp3Name, 0L,"","");
    }
}
