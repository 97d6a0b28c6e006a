/*
 * Shows one geofence visit: the visit passed in the intent extras fills the toolbar and text
 * fields, and a map with gestures turned off draws the fence the visit belongs to. onCreate hands
 * the extra to the view model, collects its geofenceActivity flow to fill the views, and then asks
 * the view model to load the geofence. The geofence flow is collected only from
 * onMapReadyAndLayoutFinished. Each emission clears the map, draws a polygon, circle or landmark
 * marker, and moves the camera to fit it.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.view_single_geofence_activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.appbar.MaterialToolbar
import com.ixvatro.R

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.ln

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.domain.model.geofence.GeofenceActivitiesDomain
import ixvatro.domain.model.geofence.GeofenceDomain
import ixvatro.util.MapUtil
import ixvatro.util.StatusIconUtil
import ixvatro.util.TimeUtil

//////////////////////////////////////////////////////////////////////////////
// Activity for viewing a single geofence activity
//////////////////////////////////////////////////////////////////////////////
@AndroidEntryPoint
class ViewSingleGeofenceActivity : Hilt_ViewSingleGeofenceActivity() {
    private var landmarkMarkerBitmap: Bitmap? = null
    private val viewModel: SingleGeofenceActivityViewModel by viewModels()
    /**
     * Locale.US is fixed here so that day names and AM/PM markers don't follow the device
     * language.
     */
    private val fullDateTimeFormatter = SimpleDateFormat("h:mm a, EEE, M/d/yy", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_single_geofence)

        landmarkMarkerBitmap = StatusIconUtil.getBitmapFromVectorDrawable(applicationContext, R.drawable.ic_landmark_pin_3)
        intent.extras?.let {
            // The extra is read with the untyped Bundle.get and then cast, so a missing key gives
            // null, and null is stored as it is.
            val geofenceActivity = it.get("geofenceActivity") as GeofenceActivitiesDomain?
            viewModel.setGeofenceActivity(geofenceActivity)
        }

        setupMapViewInOnCreate(savedInstanceState)

        // flowWithLifecycle collects only while the activity is at least STARTED, and a StateFlow
        // hands back its current value whenever collection restarts, so the views are rewritten
        // each time.
        viewModel.geofenceActivity.flowWithLifecycle(lifecycle).onEach { geofenceActivity ->
            if (geofenceActivity != null) {
                // toolbar
                val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
                toolbar.title = geofenceActivity.fenceName
                toolbar.setNavigationOnClickListener { finish() }

                // driver name
                val driverNameTextView = findViewById<TextView>(R.id.driver_name_text_view)
                if (!geofenceActivity.appDriverName.isNullOrEmpty()) {
                    driverNameTextView.text = geofenceActivity.appDriverName
                } else {
                    driverNameTextView.text = "Unassigned"
                }

                // vehicle name
                val vehicleNameTextView = findViewById<TextView>(R.id.vehicle_name_text_view)
                vehicleNameTextView.text = geofenceActivity.driverName

                // entered date time
                val geofenceEnteredTimeTextView = findViewById<TextView>(R.id.geofence_entered_time)
                geofenceEnteredTimeTextView.text = fullDateTimeFormatter.format(Date(geofenceActivity.enterDateTime))

                // exited date time
                val geofenceExitedTimeTextView = findViewById<TextView>(R.id.geofence_exited_time)
                val durationTextView = findViewById<TextView>(R.id.geofence_duration_text_view)
                val exitDateTime = geofenceActivity.exitDateTime
                // When the exit time is null, the visit is shown as still open, and -1L takes the
                // place of an end time in the duration.
                if (exitDateTime == null) {
                    geofenceExitedTimeTextView.text = "Not Yet Exited"
                    durationTextView.text = TimeUtil.durationDaysHoursMins(geofenceActivity.enterDateTime, -1L)
                } else {
                    geofenceExitedTimeTextView.text = fullDateTimeFormatter.format(Date(exitDateTime))
                    durationTextView.text = TimeUtil.durationDaysHoursMins(geofenceActivity.enterDateTime, exitDateTime)
                }
            }
        }.launchIn(lifecycleScope)

        // This call must come after setGeofenceActivity above, because refreshGeofence needs the
        // fence UUID from that value; its result reaches the map only through the geofence flow.
        viewModel.refreshGeofence()

    }

    override fun onMapReadyNow(map: GoogleMap) {
        map.uiSettings.apply {
            // With every gesture off, the camera set in drawGeofenceShapeAndMoveCamera is the only
            // view the user gets.
            setAllGesturesEnabled(false)
        }
        MapUtil.styleMap(map, this)

    }

    override fun onMapReadyAndLayoutFinished() {
        // The polygon branch uses newLatLngBounds with padding. The Maps SDK accepts that only
        // after the map view has been laid out, which is why drawing starts from this callback and
        // not from onCreate.
        viewModel.geofence.flowWithLifecycle(lifecycle).onEach { geofence ->
            drawGeofenceShapeAndMoveCamera(geofence)
        }.launchIn(lifecycleScope)
    }

    private fun drawGeofenceShapeAndMoveCamera(geofence: GeofenceDomain?) {
        val map = this.map
        // A null geofence, which is the flow's first value, or a missing map leaves the map
        // untouched.
        if (map == null || geofence == null) {
            return
        }
        // Clearing first stops repeated emissions from piling shapes and markers on top of each
        // other.
        map.clear()
        // parse geofence color from hex string
        val geofenceColor = try {
            // The alpha prefix expects geofence.color to be six hex digits. parseColor throws on
            // anything else, and the catch then uses a fixed colour with the same alpha.
            Color.parseColor("#88${geofence.color}")
        } catch (e: Exception) {
            Color.parseColor("#88ffff00")
        }
        // The type match ignores case. An unknown type gives no camera update, so the map stays
        // cleared and doesn't move.
        val cameraUpdate: CameraUpdate? = when (geofence.type.lowercase(Locale.getDefault())) {
            "polygon" -> {
                // polygon stuff
                val points = geofence.points.map {
                    LatLng(it.latitude, it.longitude)
                }
                val polyOptions = PolygonOptions()
                    .strokeColor(0)
                    .fillColor(geofenceColor)
                    .strokeWidth(5f)
                    .addAll(points)
                map.addPolygon(polyOptions)
                // find bounds for zoom and position
                val builder = LatLngBounds.builder()
                for (point in points) {
                    // LatLngBounds.Builder.build needs at least one included point, so a polygon
                    // needs a non-empty point list.
                    builder.include(point)
                }

                // move the camera
                CameraUpdateFactory.newLatLngBounds(builder.build(), 200)
            }
            "circle" -> {
                // Only the first point is used as the centre here and in the landmark branch, so
                // both types need at least one point.
                val center = geofence.points[0].let {
                    LatLng(it.latitude,it.longitude)
                }
                // When the radius is missing, 0.1 is used, in the same unit as the radius before
                // the conversion below.
                val radius = geofence.radius ?: .1
                val circleOptions = CircleOptions()
                    .center(center)
                    .fillColor(geofenceColor)
                    .strokeColor(0)
                    .radius(radius * 1609.34) // convert to meters from miles
                val circle = map.addCircle(circleOptions)
                // Zoom in calculations
                val approximateRadius = circle.radius + circle.radius / 2 // allow for padding
                val scale = approximateRadius / 500
                // A worked example with the 0.1 default: 160.934 m gives approximateRadius 241.4
                // and scale 0.483, so zoom = 16 - log2(0.483) ≈ 17.05, which is truncated to 17.
                // Each doubling of the radius lowers the zoom by one level.
                val zoom = (16 - ln(scale) / ln(2.0))
                // move the camera
                CameraUpdateFactory.newLatLngZoom(circle.center, zoom.toInt().toFloat())
            }
            "landmark" -> {
                val center = geofence.points[0].let {
                    LatLng(it.latitude,it.longitude)
                }
                val markerOptions = MarkerOptions().position(center)
                    .anchor(.5f, 1f)
                // The anchor (0.5, 1) puts the bottom middle of the pin on the location, and the
                // bitmap must already have been loaded in onCreate.
                map.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromBitmap(landmarkMarkerBitmap!!)))
                // A landmark has no size to fit, so the zoom is fixed at 16.
                CameraUpdateFactory.newLatLngZoom(center, 16f)
            }
            else -> {
                null
            }
        }
        // A null update, which comes from an unknown type, leaves the camera where it is.
        cameraUpdate?.let { map.moveCamera(it) }
    }
}
