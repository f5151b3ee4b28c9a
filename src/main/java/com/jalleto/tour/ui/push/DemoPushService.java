package com.jalleto.tour.ui.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's own push service, started by PushManager.initialize (SplashActivity).
 */
public class DemoPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
