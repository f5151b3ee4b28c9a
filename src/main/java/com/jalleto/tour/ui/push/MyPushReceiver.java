/*
 * Forwards the integer extra stored under NOTIFICATIONSTATE in each received broadcast to the
 * listener given at construction. PUSHACTIONFILTER is a public action name for registering the
 * receiver.
 */
package com.jalleto.tour.ui.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyPushReceiver extends BroadcastReceiver {
    public static String NOTIFICATIONSTATE = "notificationstate";
    public static String PUSHACTIONFILTER = "com.jalleto.tour_pushaction";
    PushListener mListener;

    public MyPushReceiver(PushListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && mListener != null) {
            // A missing extra is passed on as 0; without a listener nothing happens.
            mListener.notificationState(intent.getIntExtra(NOTIFICATIONSTATE, 0));
        }
    }

    public interface PushListener {
        void notificationState(int state);
    }

}
