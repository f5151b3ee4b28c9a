/*
 * Forwards each broadcast's int extra, stored under the BaidumapsState key, to the listener. When
 * that extra is absent, -1 is sent instead.
 */
package com.jalleto.tour.ui.scenicspot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BaiduMapsBroadcast extends BroadcastReceiver {

    //发生变化的action
    public static String BaidumapsStateFilterAction = "com.jalleto.tour_BaidumapsStateFilterAction";
    //发生变化的状态
    public static String BaidumapsState = "BaidumapsState";


    BaiduMapsStateListener mListener;
    public BaiduMapsBroadcast(BaiduMapsStateListener listener) {
        // A null listener is accepted and leaves mListener null. onReceive then skips every
        // broadcast.
        if(listener!=null){
            mListener=listener;
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent!=null&&mListener!=null){
            mListener.baiduMapsStateListener(intent.getIntExtra(BaidumapsState,-1));
        }

    }

    public interface BaiduMapsStateListener{
        void baiduMapsStateListener(int state);
    }
}
