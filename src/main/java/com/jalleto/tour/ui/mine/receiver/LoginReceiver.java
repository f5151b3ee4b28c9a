/*
 * Relays a login-result broadcast to the LoginStateListener given at construction, passing it the
 * boolean extra keyed by LoginState.
 */
package com.jalleto.tour.ui.mine.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LoginReceiver extends BroadcastReceiver {
    public static String LoginState = "loginstate";
    public static String LoginFilterAction = "com.jalleto.tour_loginaction";
    LoginStateListener mListener;

    public LoginReceiver(LoginStateListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && mListener != null) {
            // A missing extra reads as false, so an intent without it reports a failed login.
            mListener.loginState(intent.getBooleanExtra(LoginState, false));
        }
    }

    public interface LoginStateListener {
        void loginState(boolean success);
    }

}
