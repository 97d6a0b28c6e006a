// Stand-in for firebase-messaging (no Google services here): the device's registration token, made once
// at random and kept in the app's preferences; a new token is also handed to the app's
// FirebaseMessagingService (onNewToken), as FCM does.
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.List;

public class FirebaseMessaging {
    private static final String PREFS = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";
    private static volatile FirebaseMessaging instance;

    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Used by the Firebase.messaging accessor. */
    public static FirebaseMessaging getInstance(Context context) {
        // The SDK's getInstance takes no Context and uses the default FirebaseApp; here the first
        // caller's Context is kept and later ones are ignored.
        if (instance == null) {
            synchronized (FirebaseMessaging.class) {
                if (instance == null) instance = new FirebaseMessaging(context);
            }
        }
        return instance;
    }

    public Task<String> getToken() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token;
        synchronized (this) {
            token = prefs.getString(KEY_TOKEN, null);
            // The task is already complete here, while the SDK's completes only after contacting
            // FCM.
            if (token != null) return Tasks.forResult(token);
            byte[] id = new byte[16], secret = new byte[96];
            SecureRandom random = new SecureRandom();
            random.nextBytes(id);
            random.nextBytes(secret);
            int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
            token = Base64.encodeToString(id, flags) + ":APA91b" + Base64.encodeToString(secret, flags);
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        deliverNewToken(token);
        return Tasks.forResult(token);
    }

    private void deliverNewToken(String token) {
        Intent query = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        for (ResolveInfo info : services) {
            context.startService(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                    .setComponent(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name))
                    .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token));
        }
    }
}
