// Stand-in for firebase-analytics (no Google services here): events are checked like the SDK does and
// written to the log instead of being uploaded.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FA";
    private static volatile FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) instance = new FirebaseAnalytics();
            }
        }
        return instance;
    }

    /** Names of 1-40 letters, digits or underscores, starting with a letter; others are dropped. */
    public void logEvent(String name, Bundle params) {
        // Params are logged as given, while the SDK also drops parameters whose names or values
        // are invalid or too long.
        if (name == null || !name.matches("[A-Za-z][A-Za-z0-9_]{0,39}") || name.startsWith("firebase_")
                || name.startsWith("google_") || name.startsWith("ga_")) {
            Log.w(TAG, "Invalid event name, event dropped: " + name);
            return;
        }
        Log.i(TAG, "Logging event: " + name + " " + (params != null ? params : "{}"));
    }
}
