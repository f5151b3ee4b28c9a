/*
 * Passes an incoming broadcast's int extra stored under baiListState to the listener given at
 * construction, or -1 when the intent has no such extra. A null intent or a null listener makes
 * onReceive do nothing.
 */
package com.jalleto.tour.ui.scenicspot.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BaiduListBroadcast extends BroadcastReceiver {
    public static String baiListState=  "BaidlistState";
    public static String baiListStateStateFilterAction="com.jalleto.tour_baiListStateFilterAction";
    BaiduMapsListStateListener mListener;
    public interface BaiduMapsListStateListener {
        public abstract void onListStateChanged(int playState);
    }

    public BaiduListBroadcast(BaiduMapsListStateListener mListener) {
        super();
        this.mListener = mListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            if (mListener != null) {
                mListener.onListStateChanged(intent.getIntExtra(baiListState, -1));
            }
        }
    }
}
