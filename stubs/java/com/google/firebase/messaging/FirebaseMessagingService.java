// Stand-in for firebase-messaging's service base class (no Google services here). Messages reach it as
// on a device: an Intent with action com.google.firebase.MESSAGING_EVENT whose extras are the message's
// data (plus google.* / from keys) is turned into a RemoteMessage for onMessageReceived; a
// com.google.firebase.messaging.NEW_TOKEN intent calls onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Both callbacks run here on the main thread, where onStartCommand runs, while the SDK
        // calls onMessageReceived and onNewToken on a background thread.
        try {
            if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra(EXTRA_TOKEN));
            } else if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
            }
        } finally {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
