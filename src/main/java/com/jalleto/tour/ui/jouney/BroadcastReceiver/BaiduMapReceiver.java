/*
 * Broadcast receiver that reads an int extra from each intent and passes it to its listener as a
 * decimal string.
 */
package com.jalleto.tour.ui.jouney.BroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalleto.tour.ui.scenicspot.BaiduMapsBroadcast;

/**
 * 接收地图界面的播放状态 (正在播放的父景点 id) 并交给监听者。
 */
public class BaiduMapReceiver extends BroadcastReceiver {
    private MyBaiduMapListener mListener;

    public BaiduMapReceiver(MyBaiduMapListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener != null) {
            // A missing extra arrives as "-1"; with a null listener the broadcast is dropped.
            mListener.receivemessage("" + intent.getIntExtra(BaiduMapsBroadcast.BaidumapsState, -1));
        }
    }

    public interface MyBaiduMapListener {
        void receivemessage(String state);
    }
}
