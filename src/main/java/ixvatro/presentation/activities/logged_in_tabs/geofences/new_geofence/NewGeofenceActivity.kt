/*
 * Lets the user draw a circle, a polygon or a landmark pin on a map, then name it, assign it to a
 * group and colour it before saving. The view model holds the editing mode, the drawn map objects,
 * the colour, the name and the camera position, and the activity redraws from that state after
 * recreation. The map is null until onMapReady. That method installs the map-type, polygon and
 * account-settings collectors, and map taps and drags start working only after account settings
 * arrive. Every mode change goes through vm.setCurrentEditingMode, whose observer updates the
 * instructions and, in every mode but circle_adjusting_radius, clears the map. saveGeofence checks
 * the name and the shape, builds a GeofenceDomain and posts it through the view model.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.SphericalUtil
import com.ixvatro.R
import com.ixvatro.databinding.ActivityGeofenceNewBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale
import java.util.UUID

import kotlin.math.log
import kotlin.math.roundToInt

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.domain.model.geofence.GeofenceDomain
import ixvatro.domain.model.geofence.PointDomain
import ixvatro.domain.model.map_tools.MapTypeDomain
import ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.groups_fragment.GeofenceGroupsFragment
import ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.groups_fragment.GroupSelectedListener
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tools_screen.map_type_only.MapTypeOnlyToolsBottomFragment
import ixvatro.util.MapUtil
import ixvatro.util.StatusIconUtil

/**
 * Draws a new geofence (circle or polygon) or landmark on the map, with its name, group and
 * colour, and posts it. On success the caller gets RESULT_OK with should_refresh.
 */
@AndroidEntryPoint
class NewGeofenceActivity : Hilt_NewGeofenceActivity(R.layout.activity_geofence_new), OnMapReadyCallback, GroupSelectedListener {

    /**
     * The view model is scoped to the activity and outlives rotation, which is why the markers and
     * shapes kept in it are redrawn by recoverFromOrientationChangeOrDarkLightMode.
     */
    val vm: NewGeofenceViewModel by viewModels<NewGeofenceViewModel>()
    private val binding by viewBinding(ActivityGeofenceNewBinding::bind)

    /**
     * Stays null until onMapReady. The map!! uses are reached only from listeners and recovery
     * code that start in onMapReady.
     */
    private var map: GoogleMap? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * These bitmaps are loaded once in onCreate and read with !! by the marker-drawing methods,
     * which only run later.
     */
    private var landmarkMarkerBitmap: Bitmap? = null
    private var measuringMarkerBitmap: Bitmap? = null
    private var centerMeasuringMarkerBitmap: Bitmap? = null
    /**
     * The colour of the dotted radius line in addSecondPointCircle.
     */
    private var measureLineColor: Int = 0

    private var PATTERN_GAP_LENGTH_PX = 8
    private val DASH: PatternItem = Dash(16f)
    private val GAP: PatternItem = Gap(PATTERN_GAP_LENGTH_PX.toFloat())
    /**
     * Starting with a gap means the radius line begins just clear of the centre marker; the
     * pattern then repeats as 8 gap, 16 dash.
     */
    private val PATTERN_POLYLINE_DOTTED: List<PatternItem> = listOf(GAP, DASH)
    /**
     * onActivityResult matches the place-search result by this request code.
     */
    private val SEARCH_FOR_LOCATION_CODE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the saved-state holder are set up inside this call, before vm is first
        // touched below.
        super.onCreate(savedInstanceState)

        landmarkMarkerBitmap = StatusIconUtil.getBitmapFromVectorDrawable(applicationContext,
            R.drawable.ic_landmark_pin_3)
        measuringMarkerBitmap = StatusIconUtil.getBitmapFromVectorDrawable(applicationContext,
            R.drawable.ic_geofence_outter_measure_marker)
        centerMeasuringMarkerBitmap = StatusIconUtil.getBitmapFromVectorDrawable(applicationContext,
            R.drawable.geofence_center_measuring_marker)
        // A null theme reads the plain resource colour.
        measureLineColor = applicationContext.resources.getColor(R.color.geofence_measuring_circle_fill, null)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Each failed check shows a toast and keeps the screen open with nothing sent.
        binding.toolbar.menu.getItem(0).setOnMenuItemClickListener {
            saveGeofence()
            return@setOnMenuItemClickListener true
        }

        // getMapAsync calls onMapReady later, so no map work can happen in this method.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Without the permission, the camera is not moved here and the map stays at its default
        // position or at a restored camera.
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED) {
            // The map opens at the device's last known location, zoom 15, unless it already has
            // a camera position from before a configuration change.
            fusedLocationClient!!.lastLocation.addOnSuccessListener { location: Location? ->
                location?.apply {
                    // The location can arrive before the map is ready. In that case map?. does
                    // nothing, and onMapReady applies the stored update instead. Once the user has
                    // moved the camera, lastKnownCameraUpdate is no longer null and this jump is
                    // skipped.
                    if (vm.lastKnownCameraUpdate == null) {
                        val update = CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 15f)
                        vm.lastKnownCameraUpdate = update
                        map?.moveCamera(update)
                    }
                }
            }
        }

        binding.floatingMenuSearchButton.setOnClickListener {
            // onActivityResult reads only LAT_LNG from the returned place.
            val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(this)
            // The result comes back through onActivityResult with SEARCH_FOR_LOCATION_CODE.
            startActivityForResult(intent, SEARCH_FOR_LOCATION_CODE)
        }

        binding.floatingMenuMyLocationButton.setOnClickListener {
            // A null client takes the else branch as well, so the user sees the permission dialog.
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED && fusedLocationClient != null) {
                fusedLocationClient!!.lastLocation.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        val myLocationLatLng = LatLng(location.latitude, location.longitude)
                        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(myLocationLatLng, 15f))
                    }
                }
            } else {
                // The dialog only informs the user; it does not request the permission.
                val builder =
                    AlertDialog.Builder(ContextThemeWrapper(this, R.style.AgilisModalTheme))
                builder.setTitle("Location Permission Not Granted")
                    .setMessage("Go to app settings to enable the location of this device.")
                    .setPositiveButton("OK", null)
                builder.create().show()
            }
        }

        binding.floatingMenuMapTypeToolsButton.setOnClickListener {
            MapTypeOnlyToolsBottomFragment().show(supportFragmentManager, MapTypeOnlyToolsBottomFragment::class.java.simpleName)
        }

        binding.floatingMenuResetMapButton.setOnClickListener {
            // Reset moves the camera onto the current shape. In circle_first_point, or when there
            // is no shape, the update is null and the camera stays put.
            val update = when (vm._getCurrentEditingMode()) {
                GeofenceEditingMode.circle_adjusting_radius -> {
                    vm.circle?.let {
                        // Same zoom as the edit screen: 16 for a 333 m radius, one level less per
                        // doubling.
                        val zoomLevel = 16 - log((it.radius + (it.radius / 2)) / 500, 2.0)
                        // A 1000 m radius gives (1000 + 500) / 500 = 3, log2 3 ≈ 1.58 and 16 −
                        // 1.58 = 14.42, which is truncated to zoom 14.
                        CameraUpdateFactory.newLatLngZoom(it.center, zoomLevel.toInt().toFloat())
                    }
                }
                GeofenceEditingMode.polygon_editing -> {
                    val markers = vm._polygonMarkers.filterNotNull()
                    // With one vertex the camera centres without changing the zoom; with two or
                    // more it fits their bounds with 200 px of padding.
                    if (markers.size == 1) {
                        CameraUpdateFactory.newLatLng(markers[0].position)
                    } else if (markers.size > 1) {
                        val builder = LatLngBounds.Builder()
                        markers.forEach { builder.include(it.position) }
                        CameraUpdateFactory.newLatLngBounds(builder.build(), 200)
                    } else {
                        null
                    }
                }
                GeofenceEditingMode.landmark_editing -> {
                    vm.landmarkMarker?.let { CameraUpdateFactory.newLatLng(it.position) }
                }
                else -> null
            }
            // A null update means no camera move.
            update?.let { map?.animateCamera(it) }
        }

        binding.floatingMenuDeleteButton.setOnClickListener {
            // Delete removes only the shape of the current mode and keeps the fence type, the
            // shape choice and the name.
            when (vm._getCurrentEditingMode()) {
                GeofenceEditingMode.circle_first_point, GeofenceEditingMode.circle_adjusting_radius -> {
                    // The mode observer clears the map, so the next tap starts a new circle.
                    vm.clearCircle()
                    vm.setCurrentEditingMode(GeofenceEditingMode.circle_first_point)
                }
                GeofenceEditingMode.polygon_editing -> {
                    clearPolygon()
                    // Setting polygon_editing again sends the mode through the same observer path
                    // as the circle case.
                    vm.setCurrentEditingMode(GeofenceEditingMode.polygon_editing)
                }
                GeofenceEditingMode.landmark_editing -> {
                    // A landmark has no sub-mode, so only the pin is removed and the mode is not
                    // set again.
                    vm.landmarkMarker?.remove()
                    vm.landmarkMarker = null
                }
            }
        }

        // A new geofence starts with the default colour until one is picked on the slider.
        if (vm.fenceColorNoAlpha == 0) {
            vm.fenceColorNoAlpha = getColor(R.color.default_geofence_color)
            // Shapes are filled at 75% alpha, while fenceColorNoAlpha is the opaque colour that
            // saveGeofence sends.
            vm.fenceColor = MapUtil.adjustAlpha(vm.fenceColorNoAlpha, 0.75f)
        }
        binding.colorSlider.setGradient(resources.getIntArray(R.array.geofence_colors), 500)
        // Restores the slider to the colour kept in the view model, for example after rotation.
        binding.colorSlider.setSelection(vm.fenceColorNoAlpha)
        // Each pick updates both colours in the view model, then recolours whatever is already
        // drawn.
        binding.colorSlider.setListener { _, color ->
            val overlayColor = MapUtil.adjustAlpha(color, 0.75f)
            vm.fenceColorNoAlpha = color
            vm.fenceColor = overlayColor
            // A landmark pin has no fill, so the else branch leaves it as it is.
            when (vm._getCurrentEditingMode()) {
                GeofenceEditingMode.circle_adjusting_radius, GeofenceEditingMode.circle_first_point -> {
                    vm.circle?.let {
                        it.fillColor = overlayColor
                        it.strokeColor = Color.TRANSPARENT
                    }
                }
                GeofenceEditingMode.polygon_editing -> {
                    // The same marker list is published again, and the polygon observer in
                    // onMapReady replaces the drawn polygon.
                    vm.setPolygonMarkers(vm._polygonMarkers)
                }
                else -> {}
            }
        }

        binding.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The name lives in the view model so it survives rotation. saveGeofence reads it
                // from the field instead.
                vm.currentGeofenceName = s.toString()
            }
        })
        // Restoring the text also fires afterTextChanged, which writes the same value back.
        binding.nameEditText.setText(vm.currentGeofenceName)

        // The radio state must be restored before the mode observer is registered below.
        setupFenceTypeAndShape()

        // Every mode except circle_adjusting_radius clears the map; the circle drawn on the first
        // tap must survive the switch that follows it.
        vm.currentEditingMode.observe(this) {
            // LiveData redelivers the current mode on start, so the instructions are restored
            // after rotation. Before onMapReady, map?.clear() does nothing.
            when (it) {
                GeofenceEditingMode.polygon_editing -> {
                    binding.instructionsTextView.text = "Tap to place points, long press to adjust"
                    map?.clear()
                }
                GeofenceEditingMode.circle_first_point -> {
                    binding.instructionsTextView.text = "Tap to place center of circle geofence"
                    map?.clear()
                }
                GeofenceEditingMode.circle_adjusting_radius -> {
                    binding.instructionsTextView.text = "Long press and drag to adjust size"
                }
                GeofenceEditingMode.landmark_editing -> {
                    binding.instructionsTextView.text = "Tap to place the landmark geofence"
                    map?.clear()
                }
                else -> {}
            }
        }

        // Shows the group kept in the view model before the groups load.
        binding.groupCurrentlySelectedButton.text = vm.selectedGeofenceGroup
        // The picker opens only after the groups load, so it always gets geofenceOptionNames.
        vm.fetchGeofenceGroups {
            // This button does nothing until the groups have loaded and this listener is set.
            binding.groupCurrentlySelectedButton.setOnClickListener {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                // The picker covers android.R.id.content and is on the back stack, so Back closes
                // it. The choice comes back through groupSelected.
                transaction.add(android.R.id.content, GeofenceGroupsFragment.getInstance(this, vm.selectedGeofenceGroup, vm.geofenceOptionNames)).addToBackStack(null).commit()
            }
        }

        BottomSheetBehavior.from(binding.geofenceBottomSheet).apply {
            // The sheet can't be hidden and starts collapsed.
            isHideable = false
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Fence type Geofence shows the shape and colour rows and draws a circle or a polygon;
     * Landmark hides them and places a single pin. Changing either choice drops what was drawn.
     */
    private fun setupFenceTypeAndShape() {
        // Reading the mode from the view model restores the radio buttons after rotation, and
        // circle_adjusting_radius shows as Geofence with Circle.
        val mode = vm._getCurrentEditingMode()
        // The checks are set before the listeners are attached, so restoring them does not run
        // clearShapes and wipe the restored shapes.
        binding.landmarkRadioButton.isChecked = mode == GeofenceEditingMode.landmark_editing
        binding.geofenceRadioButton.isChecked = mode != GeofenceEditingMode.landmark_editing
        binding.polygonRadioButton.isChecked = mode == GeofenceEditingMode.polygon_editing
        // For landmark_editing the circle button is checked, so a later switch back to Geofence
        // starts a circle.
        binding.circleRadioButton.isChecked = mode != GeofenceEditingMode.polygon_editing
        showShapeAndColorRows(mode != GeofenceEditingMode.landmark_editing)

        binding.fenceTypeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            clearShapes()
            // Any change of fence type drops all shapes before the new mode is set, and setting
            // the mode also clears the map.
            if (checkedId == R.id.landmark_radio_button) {
                showShapeAndColorRows(false)
                vm.setCurrentEditingMode(GeofenceEditingMode.landmark_editing)
            } else {
                showShapeAndColorRows(true)
                // The shape is read from the hidden polygon button, which keeps the last choice
                // made while Landmark was selected.
                vm.setCurrentEditingMode(
                    if (binding.polygonRadioButton.isChecked) GeofenceEditingMode.polygon_editing
                    else GeofenceEditingMode.circle_first_point
                )
            }
        }

        binding.fenceShapeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            clearShapes()
            // Switching the shape always restarts it from scratch: polygon_editing, or
            // circle_first_point for a circle.
            vm.setCurrentEditingMode(
                if (checkedId == R.id.polygon_radio_button) GeofenceEditingMode.polygon_editing
                else GeofenceEditingMode.circle_first_point
            )
        }
    }

    private fun showShapeAndColorRows(show: Boolean) {
        // GONE removes the rows from the layout, so the sheet shrinks for landmarks.
        binding.fenceShapeRow.visibility = if (show) View.VISIBLE else View.GONE
        binding.fenceColorRow.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Clears all three kinds of shape but leaves the mode alone. Callers set the mode right
     * afterwards.
     */
    private fun clearShapes() {
        vm.clearCircle()
        clearPolygon()
        vm.landmarkMarker?.remove()
        vm.landmarkMarker = null
    }

    private fun clearPolygon() {
        vm.clearPolygon()
        // currentPolygon is set only by the polygon observer. Dropping it here makes saveGeofence
        // refuse until a new polygon is drawn.
        vm.currentPolygon = null
    }

    private fun saveGeofence() {
        // Checks run in order: name, then the shape of the chosen type.
        val name = binding.nameEditText.text.toString()
        if (name.isEmpty()) {
            Toast.makeText(this, "Enter a geofence name", Toast.LENGTH_LONG).show()
            return
        }

        // Keeps the six RRGGBB hex digits of the ARGB colour, e.g. 0xFF1976D2 gives "1976d2".
        val color = Integer.toHexString(vm.fenceColorNoAlpha).substring(2)

        // The type string sent is "Landmark", "Polygon" or "Circle".
        var type: String
        var radius: Double? = null
        // Landmarks and circles send one point, the pin or the centre; polygons send every vertex.
        val points = ArrayList<PointDomain>()
        when (vm._getCurrentEditingMode()) {
            GeofenceEditingMode.landmark_editing -> {
                type = "Landmark"
                val landmark = vm.landmarkMarker
                if (landmark == null) {
                    Toast.makeText(this, "Must add a landmark to the map", Toast.LENGTH_LONG).show()
                    return
                }
                // A landmark is sent with a null radius.
                points.add(PointDomain(landmark.position.latitude, landmark.position.longitude))
            }
            GeofenceEditingMode.polygon_editing -> {
                type = "Polygon"
                val polygon = vm.currentPolygon
                // Under three points there is no area, so saving is refused.
                if (polygon == null || polygon.points.size < 3) {
                    Toast.makeText(this, "Polygon must have minimum 3 points", Toast.LENGTH_LONG).show()
                    return
                }
                // The vertices are sent in the polygon's own order.
                polygon.points.forEach { points.add(PointDomain(it.latitude, it.longitude)) }
            }
            else -> {
                type = "Circle"
                // A circle is saved only once both points exist, as its center plus a radius in
                // miles rounded to two decimals.
                if (vm._getCurrentEditingMode() != GeofenceEditingMode.circle_adjusting_radius ||
                    vm.circleFirstPoint == null || vm.circleSecondPoint == null || vm.circle == null) {
                    Toast.makeText(this, "Tap a second point", Toast.LENGTH_LONG).show()
                    return
                }
                // The radius is the distance from the centre to the edge point. The default
                // 402.336 m edge gives 0.25 × 100 = 25, which rounds to 25 and gives 0.25.
                val meters = SphericalUtil.computeDistanceBetween(vm.circleFirstPoint, vm.circleSecondPoint)
                radius = (MapUtil.getMiles(meters) * 100.0).roundToInt() / 100.0
                // The circle's centre is the first tapped point.
                points.add(PointDomain(vm.circle!!.center.latitude, vm.circle!!.center.longitude))
            }
        }

        // A new geofence goes out with an id of 0, an empty UUID, and trackers, drivers and groups
        // left null.
        val geofence = GeofenceDomain(
            agilisGeofenceId = 0,
            geofenceUUID = "",
            name = name,
            type = type,
            color = color,
            radius = radius,
            fenceGroup = vm.selectedGeofenceGroup,
            points = points,
            trackers = null,
            drivers = null,
            groups = null
        )
        // postNewGeofence takes the success callback first. Only that callback sets the result and
        // closes the screen.
        vm.postNewGeofence({
            val returnIntent = Intent()
            returnIntent.putExtra("should_refresh", true)
            setResult(RESULT_OK, returnIntent)
            finish()
        }, geofence)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The padding is recomputed for the new screen shape. Before onMapReady the map is null.
        MapUtil.updateMapPaddingGeofence(this, map, true, true)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        MapUtil.updateMapPaddingGeofence(this, googleMap, true, true)
        // Rotation gestures are off, and the map's own my-location button is off because the
        // floating button does that job.
        googleMap.uiSettings.isRotateGesturesEnabled = false
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        // Styling here covers the first show, because onResume runs before the map exists.
        styleMap()
        // Restores either the camera from before recreation or the update from the location
        // callback if it arrived first.
        vm.lastKnownCameraUpdate?.let { googleMap.moveCamera(it) }

        googleMap.setOnCameraMoveListener {
            // Every camera move is saved, so recreation returns to the same view and the initial
            // location jump is skipped.
            vm.lastKnownCameraUpdate = CameraUpdateFactory.newCameraPosition(googleMap.cameraPosition)
        }

        // Collected only while the activity is at least started, and cancelled with lifecycleScope
        // on destroy.
        vm.mapSettings
            .flowWithLifecycle(lifecycle)
            .onEach { mapTools ->
                googleMap.mapType = when (mapTools.mapType) {
                    MapTypeDomain.STREETS -> GoogleMap.MAP_TYPE_NORMAL
                    MapTypeDomain.HYBRID -> GoogleMap.MAP_TYPE_HYBRID
                    MapTypeDomain.SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
                    MapTypeDomain.TERRAIN -> GoogleMap.MAP_TYPE_TERRAIN
                }
            }.launchIn(lifecycleScope)

        // Only in polygon mode does the new polygon replace the one on screen; saving reads
        // currentPolygon.
        vm.polygon.observe(this) {
            // Emissions outside polygon mode are ignored, so a polygon never shows up over a
            // circle or a landmark.
            it?.apply {
                if (vm._getCurrentEditingMode() == GeofenceEditingMode.polygon_editing) {
                    vm.currentPolygon?.remove()
                    // The emitted value holds polygon options, and the added polygon becomes what
                    // saveGeofence reads.
                    vm.currentPolygon = googleMap.addPolygon(this)
                }
            }
        }

        // The tap and drag listeners need metricUnits for the distance label, so they are set
        // once account settings arrive.
        vm.myAccountSettingsState
            .flowWithLifecycle(lifecycle)
            .onEach { myAccountSettings ->
                myAccountSettings?.apply {
                    // Runs on every non-null emission. Each branch removes old objects before it
                    // draws, so a repeated emission does not duplicate shapes.
                    recoverFromOrientationChangeOrDarkLightMode(metricUnits)

                    // Setting the listener replaces the earlier one, so repeated emissions never
                    // stack click handlers.
                    googleMap.setOnMapClickListener {
                        when (vm._getCurrentEditingMode()) {
                            GeofenceEditingMode.circle_first_point -> {
                                // Both points must be set before addSecondPointCircle, which reads
                                // them with !!.
                                vm.circleFirstPoint = it
                                addFirstPointCircle(it)
                                // The second point starts 0.25 miles east of the center.
                                vm.circleSecondPoint = SphericalUtil.computeOffset(it, 402.336, 90.0)
                                // The default edge is drawn with the label "0.25 mi", or "0.40 km"
                                // in metric.
                                addSecondPointCircle(metricUnits)
                                // This mode keeps the circle just drawn, because its observer does
                                // not clear the map.
                                vm.setCurrentEditingMode(GeofenceEditingMode.circle_adjusting_radius)
                            }
                            GeofenceEditingMode.landmark_editing -> {
                                // Each tap moves the single landmark pin.
                                addLandMark(it)
                            }
                            GeofenceEditingMode.polygon_editing -> {
                                // Each tap appends a new vertex at the end of the list.
                                addPolygonMarker(it)
                            }
                            else -> {}
                        }
                    }

                    googleMap.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
                        override fun onMarkerDrag(marker: Marker) {
                            // Drag fires continuously, so the circle or the polygon follows the
                            // finger.
                            onMarkerMoved(marker, metricUnits)
                        }

                        override fun onMarkerDragEnd(marker: Marker) {
                            onMarkerMoved(marker, metricUnits)
                        }

                        // Nothing needs to happen when a drag starts.
                        override fun onMarkerDragStart(marker: Marker) {}
                    })
                }
            }.launchIn(lifecycleScope)
        // Triggers the load behind myAccountSettingsState. Until it yields a non-null value, taps
        // and drags on the map do nothing.
        vm.fetchMyAccountSettingsState()
    }

    private fun onMarkerMoved(marker: Marker, metricUnits: Boolean) {
        // In circle mode the only draggable marker is secondMeasureMarker, so the dragged position
        // becomes the new edge.
        if (vm._getCurrentEditingMode() == GeofenceEditingMode.circle_adjusting_radius) {
            vm.circleSecondPoint = marker.position
            addSecondPointCircle(metricUnits)
        } else if (vm._getCurrentEditingMode() == GeofenceEditingMode.polygon_editing) {
            updatePolygonMarker(marker)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restyling on resume picks up a day/night switch made while the activity was in the
        // background.
        styleMap()
    }

    private fun styleMap() {
        map?.let {
            // The dark style is used only when the configuration reports night mode.
            if ((resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                it.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_dark_style))
            } else {
                it.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_light_style))
            }
        }
    }

    private fun updatePolygonMarker(marker: Marker) {
        // The tags are the UUID strings set in addPolygonMarker.
        for (polygonMarker in vm._polygonMarkers) {
            // Finds the stored marker with the dragged marker's tag and copies its new position.
            if (polygonMarker != null && marker.tag === polygonMarker.tag) {
                polygonMarker.position = marker.position
                break
            }
        }
        // Publishing the list again lets the polygon follow the moved vertex.
        vm.setPolygonMarkers(vm._polygonMarkers)
    }

    private fun addPolygonMarker(point: LatLng) {
        val markerOptions = MarkerOptions()
            .position(point)
            .anchor(0.5f, 0.5f)
            .draggable(true)
        // The icon is centred on the vertex and is draggable, so long-press dragging reshapes the
        // polygon.
        val marker = map!!.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromBitmap(measuringMarkerBitmap!!)))!!
        // updatePolygonMarker finds this marker later by its random tag.
        marker.tag = UUID.randomUUID().toString()
        vm.addPolygonMarker(marker)
    }

    private fun addLandMark(point: LatLng) {
        // Only one landmark can exist, so the old pin is removed first.
        vm.landmarkMarker?.remove()
        val markerOptions = MarkerOptions()
            .position(point)
            .anchor(0.5f, 1.0f)
        // The anchor sits at the icon's bottom centre, so the pin's tip marks the point.
        vm.landmarkMarker = map!!.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromBitmap(landmarkMarkerBitmap!!)))
    }

    private fun addFirstPointCircle(point: LatLng) {
        // Any earlier circle is removed so that only one is ever shown.
        vm.circle?.remove()
        // The circle starts at TENTH_OF_A_MILE_IN_METERS, and on a tap addSecondPointCircle
        // resizes it at once.
        vm.circle = map!!.addCircle(
            CircleOptions()
                .center(point)
                .fillColor(vm.fenceColor)
                .strokeColor(Color.TRANSPARENT)
                .radius(TENTH_OF_A_MILE_IN_METERS)
        )

        vm.firstMeasureMarker?.remove()
        // The centre marker is not draggable, so only the edge marker can change the radius.
        vm.firstMeasureMarker = map!!.addMarker(
            MarkerOptions()
                .position(point)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(centerMeasuringMarkerBitmap!!))
        )
    }

    /**
     * Sizes the circle to reach circleSecondPoint and redraws the edge marker, the dotted radius
     * line and its distance label.
     */
    private fun addSecondPointCircle(metricUnits: Boolean) {
        val p1: LatLng = vm.circleFirstPoint!!
        val p2: LatLng = vm.circleSecondPoint!!
        // The distance is in metres, which is the unit the circle's radius takes.
        val radius = SphericalUtil.computeDistanceBetween(p1, p2)

        vm.circle!!.radius = radius
        // The fill is refreshed so that a colour picked before the first tap applies.
        vm.circle!!.fillColor = vm.fenceColor

        // The marker being dragged is moved in place; otherwise a new draggable one is added.
        if (vm.secondMeasureMarker != null) {
            vm.secondMeasureMarker!!.position = p2
        } else {
            vm.secondMeasureMarker = map!!.addMarker(
                MarkerOptions()
                    .position(p2)
                    .anchor(0.5f, 0.5f)
                    .draggable(true)
                    .icon(BitmapDescriptorFactory.fromBitmap(measuringMarkerBitmap!!))
            )
        }

        // The line and the label are rebuilt on each call, because their ends and text change.
        vm.measureLine?.remove()
        vm.measureLine = map!!.addPolyline(
            PolylineOptions()
                .add(p1)
                .add(p2)
                .color(measureLineColor)
                .pattern(PATTERN_POLYLINE_DOTTED)
                .zIndex(10f)
        )

        // The label sits at the plain average of the two coordinates, for example (0, 0) and (0,
        // 0.01) give (0, 0.005).
        val midPoint = LatLng((p1.latitude + p2.latitude) / 2, (p1.longitude + p2.longitude) / 2)
        // Locale.US keeps the decimal point a dot whatever the device locale, for example "0.25
        // mi".
        val distanceString = if (metricUnits) {
            "${String.format(Locale.US, "%.2f", MapUtil.metersToKilometers(radius))} km"
        } else {
            "${String.format(Locale.US, "%.2f", MapUtil.getMiles(radius))} mi"
        }
        val markerIcon = StatusIconUtil.createGeofenceMeasureMarker(this.applicationContext, distanceString)

        vm.measurementMidPointMarker?.remove()
        // zIndex 11 keeps the label above the dotted line, which is at 10.
        vm.measurementMidPointMarker = map!!.addMarker(
            MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(markerIcon))
                .position(midPoint)
                .zIndex(11f)
        )
    }

    /**
     * The shapes kept in the view model are removed and drawn again on this map from their
     * positions.
     */
    private fun recoverFromOrientationChangeOrDarkLightMode(isMetric: Boolean) {
        when (vm._getCurrentEditingMode()) {
            GeofenceEditingMode.polygon_editing -> {
                // The positions are captured before removal. The vertices are then re-added in the
                // same order with new tags.
                val existingPoints = vm._polygonMarkers.filterNotNull().map { it.position }
                vm._polygonMarkers.filterNotNull().forEach { it.remove() }
                // The list is emptied first, so addPolygonMarker rebuilds it from nothing.
                vm.setPolygonMarkers(mutableListOf())
                existingPoints.forEach { addPolygonMarker(it) }
            }
            GeofenceEditingMode.circle_adjusting_radius -> {
                // secondMeasureMarker is nulled so that addSecondPointCircle adds a new draggable
                // marker instead of moving the removed one.
                if (vm.circleFirstPoint != null && vm.circleSecondPoint != null) {
                    vm.secondMeasureMarker?.remove()
                    vm.secondMeasureMarker = null
                    addFirstPointCircle(vm.circleFirstPoint!!)
                    addSecondPointCircle(isMetric)
                }
            }
            GeofenceEditingMode.landmark_editing -> {
                // The pin is redrawn at its old position, and addLandMark removes the old one.
                vm.landmarkMarker?.let { addLandMark(it.position) }
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled searches and other request codes are ignored.
        if ((requestCode == SEARCH_FOR_LOCATION_CODE) && (resultCode == RESULT_OK)) {
            val place = Autocomplete.getPlaceFromIntent(data!!)
            val placeLatLng = place.latLng
            // A null position, or one with a zero latitude or longitude, skips both the camera
            // move and the reset.
            if (placeLatLng != null && placeLatLng.latitude != 0.0 && placeLatLng.longitude != 0.0) {
                // Zoom 12 shows the area around the chosen place.
                map?.moveCamera(CameraUpdateFactory.newLatLngZoom(placeLatLng, 12.0f))

                // The shape drawn so far is discarded, so the user draws it at the new location.
                when (vm._getCurrentEditingMode()) {
                    // The shape drawn so far is dropped, while the fence type and the shape choice
                    // stay as they were.
                    GeofenceEditingMode.polygon_editing -> {
                        clearPolygon()
                        vm.setCurrentEditingMode(GeofenceEditingMode.polygon_editing)
                    }
                    GeofenceEditingMode.circle_first_point, GeofenceEditingMode.circle_adjusting_radius -> {
                        vm.clearCircle()
                        vm.setCurrentEditingMode(GeofenceEditingMode.circle_first_point)
                    }
                    GeofenceEditingMode.landmark_editing -> {
                        vm.landmarkMarker?.remove()
                        vm.landmarkMarker = null
                    }
                }
            }
        }
    }

    override fun groupSelected(groupName: String?) {
        // Clearing the choice goes back to the view model's "No Group".
        vm.selectedGeofenceGroup = groupName ?: "No Group"
        // The button shows the stored value, so a cleared choice reads "No Group".
        binding.groupCurrentlySelectedButton.text = vm.selectedGeofenceGroup
    }
}
