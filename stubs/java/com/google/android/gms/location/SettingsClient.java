// Stand-in for play-services-location (no Play services here): checks Android's location settings
// (LocationManager) against the requests; when they fall short the task fails with a resolvable
// exception whose resolution opens the system location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = lm.isLocationEnabled();
        boolean gps = enabled && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = enabled && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean satisfied = true;
        for (LocationRequest r : request.getLocationRequests()) {
            if (r.getPriority() == Priority.PRIORITY_PASSIVE) continue;
            if (r.getPriority() == Priority.PRIORITY_HIGH_ACCURACY ? !gps : !(gps || network)) satisfied = false;
        }
        if (satisfied) return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsStates(gps, network)));
        PendingIntent settings = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        // The failure here is always RESOLUTION_REQUIRED; the library returns
        // SETTINGS_CHANGE_UNAVAILABLE when no dialog can fix the settings.
        return Tasks.forException(new ResolvableApiException(
                new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location settings are not satisfied", settings)));
    }
}
