/*
 * Gathers map helpers for the geofence and location screens: GoogleMap padding around a floating
 * menu and a drawer, a map style that follows system night mode, conversions between dp, pixels,
 * miles, kilometres and meters, alpha fading, and the last known device location through a
 * callback. The four padding sizes are the only shared state. They start at -1, are filled from
 * the display metrics of the first activity passed in, and are then reused by every later call.
 */
package ixvatro.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.util.TypedValue

import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat

import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.ixvatro.R

import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt
import kotlin.math.roundToLong

object MapUtil {
    /**
     * -1 marks a size not yet converted from dp; updateMapPaddingGeofence fills each one once and
     * never refreshes it, so a later density change is not picked up.
     */
    private var geofenceControlPadding = -1
    private var geofenceDrawerWidth = -1
    private var geofenceTallerDrawerHeight = -1
    private var geofenceShorterDrawerHeight = -1
    @JvmStatic fun updateMapPaddingGeofence(
        activity: Activity,
        map: GoogleMap?,
        hasRightFloatingMenu: Boolean,
        shorterDrawer: Boolean
    ) {
        if (geofenceControlPadding == -1) {
            geofenceControlPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                100f,
                activity.resources.displayMetrics
            ).toInt()
        }
        if (geofenceDrawerWidth == -1) {
            geofenceDrawerWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                400f,
                activity.resources.displayMetrics
            ).toInt()
        }
        if (geofenceTallerDrawerHeight == -1) {
            geofenceTallerDrawerHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                300f,
                activity.resources.displayMetrics
            ).toInt()
        }
        if (geofenceShorterDrawerHeight == -1) {
            geofenceShorterDrawerHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                200f,
                activity.resources.displayMetrics
            ).toInt()
        }
        // The literal 20 values here and below are raw pixels, not dp; with a right floating menu
        // the right padding is 100 dp, e.g. 200 px at density 2.
        val activityMapControlPadding = if (hasRightFloatingMenu) geofenceControlPadding else 20
        val drawerHeight = if (shorterDrawer) geofenceShorterDrawerHeight else geofenceTallerDrawerHeight
        if (map != null) {
            // In portrait the drawer height pads the bottom edge; in landscape the 400 dp drawer
            // width pads the left edge instead and the bottom gets 20 px.
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                map.setPadding(20, 20, activityMapControlPadding, drawerHeight)
            } else {
                map.setPadding(geofenceDrawerWidth, 20, activityMapControlPadding, 20)
            }
        }
    }
    @JvmStatic fun styleMap(
        map: GoogleMap?,
        activity: Activity
    ) {
        if (map != null) {
            // Masking uiMode isolates the night bits; any value other than UI_MODE_NIGHT_YES,
            // including undefined, selects the light style.
            when (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    // Night mode is active, we use the night theme.
                    @Suppress("NAME_SHADOWING") map.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            activity.baseContext,
                            R.raw.map_dark_style
                        )
                    )
                }
                else -> {
                    // Night mode is not active, we use the day theme.
                    @Suppress("NAME_SHADOWING") map.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            activity.baseContext,
                            R.raw.map_light_style
                        )
                    )
                }
            }
        }
    }
    fun getPixelsForDP(context: Context, densityPixels: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to nearest: 3 dp at density 1.5 is 4.5 + 0.5 = 5 px.
        return (densityPixels * scale + 0.5f).toInt()
    }
    fun kilometersToMiles(km: Long): Long {
        // Rounds to whole miles: 10 km / 1.609344 ≈ 6.21, giving 6.
        return km.div(1.609344).roundToLong()
    }
    fun milesToKilometers(miles: Int): Int {
        return miles.times(1.609344).roundToInt()
    }
    fun milesToKilometers(miles: Long): Long {
        return miles.times(1.609344).roundToLong()
    }
    @JvmStatic fun adjustAlpha(@ColorInt color: Int, factor: Float = 0.75f): Int {
        // Only alpha is scaled and RGB is kept; opaque 255 at the default 0.75 becomes 191.
        val alpha = (Color.alpha(color) * factor).roundToInt()
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }
    @JvmStatic fun getUserLocation(context: Context, callback: (LatLng?) -> Unit) {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // Only fine location permission is checked; without it a dialog is shown and the callback
        // gets null at once.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val task = fusedLocationClient.lastLocation
            // Only a success listener is attached, so if the task fails the callback is never
            // invoked; a null last location yields null.
            task.addOnSuccessListener { location ->
                if (location != null) {
                    val latitude = MathUtil.round(location.latitude,4)
                    val longitude = MathUtil.round(location.longitude,4)
                    val latLng = LatLng(latitude, longitude)
                    callback(latLng)
                } else {
                    callback(null)
                }
            }
        } else {
            val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AgilisModalTheme))
            builder.setTitle(context.getString(R.string.location_permission_not_granted)).setMessage(context.getString(R.string.location_permission_message))
                .setPositiveButton(context.getString(R.string.ok), null)
            val dialog = builder.create()
            dialog.show()
            callback(null)
        }
    }
    @JvmStatic fun getMiles(meters : Double) : Double{
        // 0.000621371192 is the reciprocal of 1609.344, so getMiles and getMeters invert each
        // other: 1609.344 m gives 1 mile.
        return meters.times(0.000621371192)
    }
    @JvmStatic fun getMeters(miles : Double) : Double{
        return miles.times(1609.344)
    }
    @JvmStatic fun getMeters(miles : Float) : Float{
        return miles.times(1609.344f)
    }
    /**
     * Unlike the Long overload this keeps the fraction, e.g. 10 km gives about 6.2137 miles.
     */
    fun kilometersToMiles(km: Double): Double{
        return km.div(1.609344)
    }
    fun milesToKilometers(miles: Double): Double{
        return miles.times(1.609344)
    }
    fun metersToKilometers(m: Double): Double{
        return m.div(1000)
    }
}
