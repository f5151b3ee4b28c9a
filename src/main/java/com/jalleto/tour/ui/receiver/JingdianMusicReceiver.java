/*
 * Relays each broadcast to the listener given at construction. It passes the int extra "type" (0
 * when absent) and the string extra "id" (null when absent), and a null intent is ignored.
 */
package com.jalleto.tour.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JingdianMusicReceiver extends BroadcastReceiver {

    JingDianHandlerListener mListener;

    public JingdianMusicReceiver(JingDianHandlerListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            mListener.musicState(intent.getIntExtra("type", 0), intent.getStringExtra("id"));


        }
    }

    public interface JingDianHandlerListener {
        void musicState(int type, String id);
    }
}
