/*
 * Checks whether the device's location settings satisfy a location request built from an interval
 * and priority, and reports the outcome through one of two callbacks. Callers pass a success
 * callback for usable settings and a failure callback that receives a ResolvableApiException they
 * can use to show the resolution dialog. getFusedLocationClient hands out the fused provider
 * client separately.
 */
package ixvatro.presentation.helpers.location_manager

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import javax.inject.Inject

class LocationManager @Inject constructor(
    private val context: Context
) {
    companion object {
        /**
         * Interval in milliseconds, so the default asks for an update every 10 seconds.
         */
        private const val DEFAULT_INTERVAL = 10000L
    }

    /**
     * Wraps a single LocationRequest in a settings request, so the check covers only that interval
     * and priority.
     */
    private fun createLocationSettingRequest(interval: Long, priority: Int): LocationSettingsRequest {
        return LocationSettingsRequest.Builder().apply {
            addLocationRequest(
                LocationRequest.Builder(interval)
                    .setPriority(priority)
                    .build()
            )
        }.build()
    }

    fun getTaskResponse(
        interval: Long = DEFAULT_INTERVAL,
        priority: Int = Priority.PRIORITY_HIGH_ACCURACY,
        onLocationRequestSuccessful: () -> Unit,
        onLocationRequestFailure: (resolvable: ResolvableApiException) -> Unit
    ) {
        val task = LocationServices
            .getSettingsClient(context)
            .checkLocationSettings(createLocationSettingRequest(interval, priority))

        // The listener runs once, after the settings check finishes, whether it succeeded or
        // failed.
        task.addOnCompleteListener {
            try {
                // getResult rethrows a failed task as ApiException, which routes failures into the
                // catch block.
                val response = it.getResult(ApiException::class.java)
                // If the states are null or location is not usable, neither callback is called.
                response.locationSettingsStates?.let { states ->
                    if (states.isLocationUsable) {
                        onLocationRequestSuccessful()
                    }
                }
            } catch (e: ApiException) {
                // Settings can be fixed by the user through the resolution dialog
                if (e.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    // Any status code other than RESOLUTION_REQUIRED is dropped silently, so
                    // neither callback fires.
                    onLocationRequestFailure((e as ResolvableApiException))
                }
            }
        }
    }

    fun getFusedLocationClient(): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
}
