/*
 * Shows one recorded geofence visit on a map screen. onCreate reads a GeofenceActivitiesDomain
 * from the intent extras, gives it to SelectedGeofenceViewModel and stores its driverName there,
 * then starts collecting two view-model flows. geofenceActivity fills the name, entry, exit and
 * duration texts, and geofence clears the map and draws the fence as a polygon, circle or landmark
 * pin, moving the camera onto it. Both collectors use flowWithLifecycle, so they only run while
 * the activity is at least STARTED; landmarkMarkerBitmap is therefore assigned in onCreate before
 * any collection can reach the landmark branch.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.geofences

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.ixvatro.R
import com.ixvatro.databinding.ActivitySelectedGeofenceDrawerBinding

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import kotlin.math.ln

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.domain.model.geofence.GeofenceActivitiesDomain
import ixvatro.domain.model.geofence.PointDomain
import ixvatro.util.MapUtil
import ixvatro.util.StatusIconUtil
import ixvatro.util.TimeUtil

@AndroidEntryPoint
class SelectedGeofenceDrawerActivity : Hilt_SelectedGeofenceDrawerActivity() {

    private val binding by viewBinding(ActivitySelectedGeofenceDrawerBinding::bind)
    private val viewModel: SelectedGeofenceViewModel by viewModels()
    /**
     * Set in onCreate from a vector drawable and read only when a landmark geofence is drawn.
     */
    private lateinit var landmarkMarkerBitmap: Bitmap

    companion object {
        /**
         * Extras key under which the launching code must put the parcelable
         * GeofenceActivitiesDomain.
         */
        const val SELECTED_GEOFENCE_ACTIVITY_KEY = "SELECTED_GEOFENCE_ACTIVITY_KEY"
    }

    override fun onMapReadyAndLayoutFinished() {}

    override fun onMapReadyNow(map: GoogleMap) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selected_geofence_drawer)
        setupMapViewInOnCreate(savedInstanceState)

        // Without extras, no views or observers are set up, but refreshGeofence below is still
        // called.
        intent.extras?.let { bundle ->
            val geofenceActivitiesDomain = if (Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(SELECTED_GEOFENCE_ACTIVITY_KEY, GeofenceActivitiesDomain::class.java)
            } else {
                bundle.getParcelable<GeofenceActivitiesDomain>(SELECTED_GEOFENCE_ACTIVITY_KEY)
            }
            viewModel.setGeofenceActivity(geofenceActivitiesDomain)
            viewModel.trackerName = geofenceActivitiesDomain!!.driverName
            setupViews()
            setupObservers()
        }

        landmarkMarkerBitmap = StatusIconUtil.getBitmapFromVectorDrawable(this, R.drawable.ic_landmark_pin_3)

        viewModel.refreshGeofence()
    }

    private fun setupViews() {

        binding.toolbar.setNavigationOnClickListener { finish() }

        // trackerName was set from the record's driverName just before this call.
        binding.toolbar.subtitle = viewModel.trackerName

        // Collection pauses below STARTED and restarts on return, so the texts are rewritten each
        // time the activity comes back to the foreground.
        viewModel.geofenceActivity.flowWithLifecycle(lifecycle).onEach { geofenceActivities ->
            geofenceActivities?.let {
                binding.selectedGeofenceView.selectedGeofenceLocationName.text = it.fenceName
                binding.selectedGeofenceView.selectedGeofenceEnteredTime.text = getFormattedDateTime(it.enterDateTime)
                // A null exit time means the tracker is still inside the fence, so -1 is passed to
                // TimeUtil in place of an end time.
                if (it.exitDateTime == null) {
                    binding.selectedGeofenceView.selectedGeofenceExitedTime.text = getString(R.string.not_yet_exited)
                    binding.selectedGeofenceView.selectedGeofenceDurationTextView.text = TimeUtil.durationDaysHoursMins(it.enterDateTime, -1)
                } else {
                    binding.selectedGeofenceView.selectedGeofenceExitedTime.text = getFormattedDateTime(it.exitDateTime!!)
                    binding.selectedGeofenceView.selectedGeofenceDurationTextView.text = TimeUtil.durationDaysHoursMins(it.enterDateTime, it.exitDateTime!!)
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun setupObservers() {
        // Each non-null emission redraws from scratch, but only if the map from the base class is
        // already available; otherwise that emission draws nothing.
        viewModel.geofence.flowWithLifecycle(lifecycle).onEach { geofence ->
            if (geofence != null) {
                map?.let { map ->
                    map.clear()
                    var boundsBuilder: LatLngBounds.Builder?
                    var polygonOptions: PolygonOptions
                    var cameraUpdate: CameraUpdate?
                    val fillColor: Int = try {
                        Color.parseColor("#88" + geofence.color)
                    } catch (e: Exception) {
                        Color.parseColor("#88FFFF00")
                    }
                    // The type is matched case-insensitively, and any other value leaves the map
                    // empty with the camera where it was.
                    when (geofence.type.lowercase(Locale.getDefault())) {
                        "polygon" -> {
                            val polygonPoints: MutableList<LatLng> = ArrayList()
                            boundsBuilder = LatLngBounds.Builder()
                            for (point in geofence.points) {
                                polygonPoints.add(
                                    LatLng(
                                        point.latitude,
                                        point.longitude
                                    )
                                )
                            }
                            polygonOptions = PolygonOptions()
                                .strokeColor(Color.TRANSPARENT)
                                .fillColor(fillColor)
                                .strokeWidth(5f)
                                .addAll(polygonPoints)
                            map.addPolygon(polygonOptions)
                            // The bounds cover every vertex, and the 200 px padding keeps the
                            // polygon away from the screen edges.
                            for (latLng in polygonPoints) {
                                boundsBuilder.include(latLng)
                            }
                            val cameraBounds = boundsBuilder.build()
                            cameraUpdate = CameraUpdateFactory
                                .newLatLngBounds(cameraBounds, 200)
                            map.moveCamera(cameraUpdate)
                        }
                        "circle" -> {
                            // Circles and landmarks use only the first point, which must exist or
                            // the index throws.
                            val point: PointDomain = geofence.points[0]
                            val circleOptions: CircleOptions = CircleOptions()
                                .center(LatLng(point.latitude, point.longitude))
                                .fillColor(fillColor)
                                .strokeColor(Color.TRANSPARENT)
                                .radius(
                                    MapUtil.getMeters(
                                        geofence.radius ?: 0.1
                                    )
                                )
                            val addedCircle: Circle = map.addCircle(circleOptions)
                            // Pick a zoom level that fits the circle with some padding around it
                            val paddedRadius: Double = addedCircle.radius + addedCircle.radius / 2
                            // The zoom halves its scale per level: 500 m of padded radius maps to
                            // zoom 16. A 1000 m radius pads to 1500, escalator is 3, log2(3) ≈
                            // 1.585, 16 − 1.585 = 14.415, and toInt gives 14.
                            val escalator: Double = paddedRadius / 500
                            val zoomLevel = (16 - ln(escalator) / ln(2.0)).toInt()
                            cameraUpdate = CameraUpdateFactory.newLatLngZoom(addedCircle.center, zoomLevel.toFloat())
                            map.moveCamera(cameraUpdate)
                        }
                        "landmark" -> {
                            val marker = geofence.points[0]
                            val latLng = LatLng(marker.latitude, marker.longitude)
                            // An anchor of (0.5, 1) puts the bottom centre of the pin image on the
                            // coordinate.
                            val markerOptions = MarkerOptions().position(latLng).anchor(0.5f, 1f)
                            map.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromBitmap(landmarkMarkerBitmap)))
                            // Landmarks have no extent, so a fixed street-level zoom of 16 is
                            // used.
                            cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 16f)
                            map.moveCamera(cameraUpdate)
                        }
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * dateTime is read as epoch milliseconds by Date(long). The output has the hour without a
     * leading zero, minutes, an AM/PM marker, a short weekday and a numeric month/day/two-digit
     * year, all in the default locale.
     */
    private fun getFormattedDateTime(dateTime: Long): String {
        val simpleDateFormat = SimpleDateFormat("h:mm a, EEE, M/d/yy", Locale.getDefault())
        val date = Date(dateTime)
        return simpleDateFormat.format(date)
    }
}
