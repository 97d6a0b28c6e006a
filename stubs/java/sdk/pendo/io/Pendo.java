// Stand-in for the Pendo SDK (not served here): in-app guides/analytics; a started session is written to
// the log instead of being sent.
package sdk.pendo.io;

import android.util.Log;

import java.util.Map;

public final class Pendo {
    private Pendo() {
    }

    public static void startSession(String visitorId, String accountId, Map<String, ?> visitorData, Map<String, ?> accountData) {
        Log.i("Pendo", "session started: visitor " + visitorId + " " + visitorData + ", account " + accountId + " " + accountData);
    }
}
