// Stand-in for the Getui push SDK's PushManager: no push server; gives this install a client id and delivers what the host hands to push().
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.igexin.sdk.message.GTNotificationMessage;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private GTIntentService intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userServiceClass) {
        context.startService(new Intent(context, userServiceClass));
    }

    /** Makes the app's receiving service and reports this install's client id to it. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentServiceClass) {
        this.context = context.getApplicationContext();
        try {
            intentService = intentServiceClass.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException(intentServiceClass + " cannot be made", e);
        }
        intentService.attach(this.context);
        SharedPreferences prefs = this.context.getSharedPreferences("igexin", Context.MODE_PRIVATE);
        String clientId = prefs.getString("clientid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", clientId).apply();
        }
        intentService.onReceiveClientId(this.context, clientId);
    }

    /**
     * The host's entry point in place of the push server: a notification with this content
     * arrives at the registered service, or, when clicked is true, is tapped in the notification bar.
     */
    public void push(String content, boolean clicked) {
        if (intentService == null) {
            return;
        }
        GTNotificationMessage message = new GTNotificationMessage(content);
        if (clicked) {
            intentService.onNotificationMessageClicked(context, message);
        } else {
            intentService.onNotificationMessageArrived(context, message);
        }
    }
}
