// Stand-in for play-services-location (no Play services here): device locations from Android's
// LocationManager (GPS and network providers).
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    /** A last known fix younger than this answers getCurrentLocation at once. */
    private static final long FRESH_NANOS = 30_000_000_000L;

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The most recent fix any provider has, or null. */
    public Task<Location> getLastLocation() {
        checkPermission();
        return Tasks.forResult(lastKnown(manager()));
    }

    /** A fresh fix from the provider fitting the priority; null when no provider can give one. */
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        checkPermission();
        LocationManager lm = manager();
        Location last = lastKnown(lm);
        if (last != null && android.os.SystemClock.elapsedRealtimeNanos() - last.getElapsedRealtimeNanos() < FRESH_NANOS) {
            return Tasks.forResult(last);
        }
        String provider = provider(lm, priority);
        if (provider == null) return Tasks.forResult(null);
        TaskCompletionSource<Location> source = token != null ? new TaskCompletionSource<>(token) : new TaskCompletionSource<>();
        CancellationSignal signal = new CancellationSignal();
        if (token != null) token.onCanceledRequested(signal::cancel);
        // LocationManager.getCurrentLocation needs API 30 and Context.getMainExecutor API 28; the
        // Play services client has neither requirement.
        lm.getCurrentLocation(provider, signal, context.getMainExecutor(), source::trySetResult);
        return source.getTask();
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private static Location lastKnown(LocationManager lm) {
        Location best = null;
        for (String p : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(p);
            if (l != null && (best == null || l.getElapsedRealtimeNanos() > best.getElapsedRealtimeNanos())) best = l;
        }
        return best;
    }

    private static String provider(LocationManager lm, int priority) {
        if (priority == Priority.PRIORITY_PASSIVE) return null;
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER), network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (priority == Priority.PRIORITY_HIGH_ACCURACY) return gps ? LocationManager.GPS_PROVIDER : network ? LocationManager.NETWORK_PROVIDER : null;
        return network ? LocationManager.NETWORK_PROVIDER : gps ? LocationManager.GPS_PROVIDER : null;
    }

    private void checkPermission() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to perform any location operations.");
        }
    }
}
