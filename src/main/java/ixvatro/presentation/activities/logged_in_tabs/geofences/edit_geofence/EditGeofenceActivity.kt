/*
 * Lets the user edit an existing circle, polygon or landmark geofence on a Google Map and save it.
 * The geofence arrives in the intent extras and is copied into the view model. The view model also
 * holds the editing mode, the drawn circle, the polygon and the markers, so this state outlives
 * configuration changes. onCreate wires the buttons, color slider, name field and group picker.
 * onMapReady waits for account settings, then redraws or first draws the shape and installs tap
 * and drag handlers that change it according to the editing mode. The toolbar action validates the
 * edits, builds an updated copy, sends it through updateGeofence and, on success, returns it to
 * the caller.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.edit_geofence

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
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.github.naz013.colorslider.ColorSlider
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
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.maps.android.SphericalUtil
import com.ixvatro.R

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale
import java.util.UUID

import kotlin.math.log
import kotlin.math.roundToInt

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.domain.model.geofence.GeofenceDomain
import ixvatro.domain.model.geofence.PointDomain
import ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.GeofenceEditingMode
import ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.groups_fragment.GeofenceGroupsFragment
import ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.groups_fragment.GroupSelectedListener
import ixvatro.util.MapUtil
import ixvatro.util.StatusIconUtil

@AndroidEntryPoint
class EditGeofenceActivity : Hilt_EditGeofenceActivity(R.layout.activity_geofence_edit), OnMapReadyCallback, GroupSelectedListener {

    /**
     * Obtained through viewModels, so it outlives configuration changes. The shapes, markers and
     * editing mode stored on it therefore outlast each activity instance, which is why
     * recoverFromOrientationChangeOrDarkLightMode redraws them on a new map.
     */
    val vm: EditGeofenceViewModel by viewModels<EditGeofenceViewModel>()
    
    /**
     * Null until onMapReady runs. The reset, my-location and search-result handlers dereference it
     * with !!, so they assume the map has loaded by the time the user taps.
     */
    private var map: GoogleMap? = null
    private lateinit var searchButton: FrameLayout
    private lateinit var myLocationButton: FrameLayout
    private lateinit var resetMapButton: FrameLayout
    private lateinit var geofenceNameEditText: EditText

    private var colorSlider: ColorSlider? = null

    private var geofenceBottomSheet: LinearLayout? = null
    private var groupButton: MaterialButton? = null

    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Marker icons are rendered once in onCreate and reused for every marker. The add methods
     * dereference them with !!, so those methods must run after onCreate has filled them.
     */
    private var landmarkMarkerBitmap: Bitmap? = null
    private var measuringMarkerBitmap: Bitmap? = null
    private var centerMeasuringMarkerBitmap: Bitmap? = null
    /**
     * Resolved from a color resource in onCreate and applied to every dotted radius line.
     */
    private var measureLineColor: Int = 0

    private var PATTERN_GAP_LENGTH_PX = 8
    private val DASH: PatternItem = Dash(16f)
    private val GAP: PatternItem = Gap(PATTERN_GAP_LENGTH_PX.toFloat())
    /**
     * Dotted pattern for the radius line: a gap of PATTERN_GAP_LENGTH_PX pixels followed by a
     * 16-pixel dash, repeated along the line.
     */
    private val PATTERN_POLYLINE_DOTTED: List<PatternItem> = listOf(GAP, DASH)
    /**
     * Request code that onActivityResult matches to recognise the place-search result.
     */
    private val SEARCH_FOR_LOCATION_CODE = 1
    // Set once the view model's shapes have been re-added to this activity's map.
    private var mapRestored = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        landmarkMarkerBitmap = StatusIconUtil.getBitmapFromVectorDrawable(applicationContext,
            R.drawable.ic_landmark_pin_3)

        // Copies the geofence passed in the extras into the view model. The intent is kept across
        // recreation, so every onCreate reloads these fields. The stored color is six hex digits
        // without alpha; prefixing #88 gives an ARGB string with alpha 0x88, e.g. "112233" becomes
        // #88112233. If parseColor rejects the result, a fixed fallback color is used instead.
        intent.extras?.apply {
            val f = get("geofence") as GeofenceDomain?
            f?.let {
                vm.geofence = it
                vm.selectedGeofenceGroup = it.fenceGroup
                vm.currentGeofenceName = it.name
                vm.fenceColor = try {
                    Color.parseColor("#88${it.color}")
                } catch (e: Exception) {
                    Color.parseColor("#88FFFF00")
                }
            }
        }

        val fenceShapeRow = findViewById<ConstraintLayout>(R.id.fence_shape_row)!!
        val fenceColorRow = findViewById<ConstraintLayout>(R.id.fence_color_row)!!
        val fenceTypeTextView = findViewById<TextView>(R.id.fence_type_value)!!
        val fenceShapeTextView = findViewById<TextView>(R.id.fence_shape_value)!!
        // The geofence must be present, either from the extras or already in the view model,
        // otherwise this !! throws. Only circle, polygon and landmark are recognised; any other
        // type leaves the labels and rows as laid out.
        val type = vm.geofence!!.type
        when (type.lowercase(Locale.ROOT)) {
            "circle" -> {
                fenceTypeTextView.text = "Geofence"
                fenceShapeTextView.text = "Circle"
                fenceShapeRow.visibility = View.VISIBLE
                fenceColorRow.visibility = View.VISIBLE
            }
            "polygon" -> {
                fenceTypeTextView.text = "Geofence"
                fenceShapeTextView.text = "Polygon"
                fenceShapeRow.visibility = View.VISIBLE
                fenceColorRow.visibility = View.VISIBLE
            }
            "landmark" -> {
                fenceTypeTextView.text = "Landmark"
                fenceShapeRow.visibility = View.GONE
                fenceColorRow.visibility = View.GONE
            }
        }


        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)!!
        toolbar.title = vm.geofence!!.name
        toolbar.setNavigationOnClickListener {
            finish()
        }
        // Save action. It builds an updated copy step by step. Each failed check shows a Toast and
        // returns true, which consumes the click without saving or leaving the screen.
        toolbar.menu.getItem(0).setOnMenuItemClickListener {
            var f = vm.geofence

            //name
            val name = geofenceNameEditText.text.toString()
            // An empty name aborts the save; a name made only of spaces still passes this check.
            if (name.isNotEmpty()) {
                f = f?.copy(name = name)
            } else {
                Toast.makeText(this, "Enter a geofence name", Toast.LENGTH_LONG).show()
                return@setOnMenuItemClickListener true
            }

            //color
            try {
                // Drops the first two hex digits, the alpha byte of a full ARGB int, to store six
                // digits. For example 0xFF3366CC gives "ff3366cc" and then "3366cc". If substring
                // throws, the empty catch keeps the previous color.
                val color = Integer.toHexString(vm.fenceColorNoAlpha).substring(2)
                f = f?.copy(color = color)
            } catch (e: Exception) {
            }


            // Geometry is collected per type; a type outside these three keeps its existing
            // points.
            when (f?.type?.lowercase(Locale.getDefault())) {
                "circle" -> {
                    // A circle can only be saved once its radius handle exists, which requires the
                    // adjusting-radius mode and both points.
                    if (vm._getCurrentEditingMode() == GeofenceEditingMode.circle_adjusting_radius &&
                        vm.circleFirstPoint != null &&
                        vm.circleSecondPoint != null) {
                        val radius = SphericalUtil.computeDistanceBetween(vm.circleFirstPoint, vm.circleSecondPoint)
                        // Rounds to two decimals. A MapUtil.getMiles value of 0.2537 becomes
                        // 25.37, rounds to 25 and is stored as 0.25.
                        val roundedRadiusMiles = (MapUtil.getMiles(radius) * 100.0).roundToInt() / 100.0
                        f = f?.copy(radius = roundedRadiusMiles)
                        // A circle is stored as a single point, its center, together with the
                        // radius set just above.
                        f = f?.copy(points = listOf(PointDomain(vm.circle!!.center.latitude, vm.circle!!.center.longitude)))
                    } else {
                        Toast.makeText(this, "Tap a second point", Toast.LENGTH_LONG).show()
                        return@setOnMenuItemClickListener true
                    }
                }
                "polygon" -> {
                    if (vm.currentPolygon == null) {
                        Toast.makeText(this, "Polygon must have minimum 3 points", Toast.LENGTH_LONG).show()
                        return@setOnMenuItemClickListener true
                    }

                    // Three is the smallest vertex count that encloses an area.
                    if (vm.currentPolygon!!.points.size < 3) {
                        Toast.makeText(this, "Polygon must have minimum 3 points", Toast.LENGTH_LONG).show()
                        return@setOnMenuItemClickListener true
                    }

                    val points = ArrayList<PointDomain>()
                    // Vertices are read from the drawn polygon in its own order, not from the
                    // marker list.
                    vm.currentPolygon!!.points.forEach {
                        points.add(PointDomain(it.latitude, it.longitude))
                    }
                    f = f?.copy(points = points)
                }
                "landmark" -> {
                    // A landmark is stored as the single position of its marker.
                    if (vm.landmarkMarker != null) {
                        f = f?.copy(points = listOf(PointDomain(vm.landmarkMarker!!.position.latitude, vm.landmarkMarker!!.position.longitude)))
                    } else {
                        Toast.makeText(this, "Must add a landmark to the map", Toast.LENGTH_LONG).show()
                        return@setOnMenuItemClickListener true
                    }
                }
            }

            // The group is only overridden when one is selected; a null selection keeps the
            // geofence's existing group.
            if (vm.selectedGeofenceGroup != null) {
                f = f?.copy(fenceGroup = vm.selectedGeofenceGroup!!)
            }

            // On success the updated copy goes back to the caller under the same "geofence" key
            // with RESULT_OK, and the screen closes. On failure the screen stays open so the user
            // can retry.
            vm.updateGeofence(f!!) {
                if (it) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("geofence", f)
                    setResult(RESULT_OK, returnIntent)
                    finish()
                } else {
                    Toast.makeText(this, "Unable to update, try again later", Toast.LENGTH_SHORT).show()
                }
            }
            return@setOnMenuItemClickListener true
        }

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map is delivered later through onMapReady, so all map drawing and map listeners are
        // set up there rather than here.
        mapFragment.getMapAsync(this)
        measuringMarkerBitmap = StatusIconUtil.getBitmapFromVectorDrawable(applicationContext,
            R.drawable.ic_geofence_outter_measure_marker)
        centerMeasuringMarkerBitmap = StatusIconUtil.getBitmapFromVectorDrawable(applicationContext,
            R.drawable.geofence_center_measuring_marker)
        measureLineColor = applicationContext.resources.getColor(R.color.geofence_measuring_circle_fill, null)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Runs only with fine-location permission granted; no permission request is made here. The
        // last known fix, if any, is stored as a zoom-15 camera update. A null location leaves the
        // stored update unchanged.
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient!!.lastLocation.addOnSuccessListener { location: Location? ->
                location?.apply {
                    vm.lastKnownCameraUpdate = (
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(this.latitude, this.longitude),
                            15f
                        )
                    )
                }
            }
        }

        searchButton = findViewById(R.id.floating_menu_search_button)!!
        searchButton.setOnClickListener {
            val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(this)
            // Opens the full-screen place autocomplete and asks only for ID, name and coordinates.
            // The chosen place comes back through onActivityResult under SEARCH_FOR_LOCATION_CODE.
            startActivityForResult(intent, SEARCH_FOR_LOCATION_CODE)
        }

        myLocationButton = findViewById(R.id.floating_menu_my_location_button)!!
        myLocationButton.setOnClickListener {
            // With permission and a client, the camera animates to the last known fix at zoom 15.
            // A null fix does nothing, and a failure such as a missing map is caught and logged.
            // Without permission, a dialog points the user to the app settings instead.
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED && fusedLocationClient != null) {
                fusedLocationClient!!.lastLocation.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        val myLocationLatLng = LatLng(location.latitude, location.longitude)
                        try {
                            map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(myLocationLatLng, 15f))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } else {
                val builder =
                    AlertDialog.Builder(ContextThemeWrapper(this, R.style.AgilisModalTheme))
                builder.setTitle("Location Permission Not Granted")
                    .setMessage("Go to app settings to enable the location of this device.")
                    .setPositiveButton("OK", null)

                // Create the AlertDialog
                val dialog = builder.create()

                dialog.show()
            }
        }

        resetMapButton = findViewById(R.id.floating_menu_reset_map_button)!!
        resetMapButton.setOnClickListener {
            // Picks a camera update that frames the current shape. Modes with nothing to frame
            // give null, and the camera stays where it is.
            val update = when (vm._getCurrentEditingMode()) {
                GeofenceEditingMode.circle_adjusting_radius -> {
                    vm.circle?.let {
                        // Zoom shrinks as the circle grows: 16 - log2(1.5 r / 500), truncated. For
                        // r = 500 m the ratio is 1.5 and log2 ≈ 0.585, giving zoom 15. For r =
                        // 1000 m the ratio is 3 and log2 ≈ 1.585, giving zoom 14. Doubling the
                        // radius lowers the zoom by one.
                        val zoomLevel = 16 - log(
                            (it.radius + (it.radius / 2)) / 500,
                            2.0
                        )
                        CameraUpdateFactory.newLatLngZoom(
                            it.center,
                            zoomLevel.toInt().toFloat()
                        )
                    }
                }
                GeofenceEditingMode.polygon_editing -> {
                    // A single marker has no extent, so the camera only centers on it. Two or more
                    // markers are fitted inside bounds with 200 px padding.
                    if (vm._polygonMarkers.size == 1) {
                        CameraUpdateFactory.newLatLng(vm._polygonMarkers[0].position)
                    } else if (vm._polygonMarkers.size > 1) {
                        val builder = LatLngBounds.Builder()
                        vm._polygonMarkers.forEach {
                            builder.include(it.position)
                        }
                        val bounds = builder.build()
                        CameraUpdateFactory.newLatLngBounds(bounds, 200)
                    } else {
                        null
                    }
                }
                GeofenceEditingMode.landmark_editing -> {
                    if (vm.landmarkMarker != null)
                        CameraUpdateFactory.newLatLng(vm.landmarkMarker!!.position) else null
                }
                else -> {
                    null
                }
            }

            update?.let {
                map!!.animateCamera(it)
            }
        }

        val deleteButton = findViewById<FrameLayout>(R.id.floating_menu_delete_button)!!
        deleteButton.setOnClickListener {
            // Clears the shape of the current mode. Both circle modes drop back to
            // circle_first_point, and polygon mode sets polygon_editing again after clearing; for
            // these modes the observer registered below clears the map and shows the placement
            // prompt. Landmark mode only removes its marker and keeps the mode.
            when (vm._getCurrentEditingMode()) {
                GeofenceEditingMode.circle_first_point, GeofenceEditingMode.circle_adjusting_radius -> {
                    vm.setCurrentEditingMode(GeofenceEditingMode.circle_first_point)
                }
                GeofenceEditingMode.polygon_editing -> {
                    vm.clearPolygon()
                    vm.setCurrentEditingMode(GeofenceEditingMode.polygon_editing)
                }
                GeofenceEditingMode.landmark_editing -> {
                    vm.landmarkMarker?.remove()
                    vm.landmarkMarker = null
                }
                else -> {
                    //do nothing
                }
            }
        }

        colorSlider = findViewById(R.id.color_slider)
        // The slider offers the geofence_colors array and starts on the view model's current
        // color, so a recreated activity keeps the last pick.
        colorSlider!!.setGradient(resources.getIntArray(R.array.geofence_colors), 500)
        colorSlider!!.setSelection(vm.fenceColorNoAlpha)
        // Keeps two forms of each pick. The raw color is what the save step turns into hex; the
        // overlay from MapUtil.adjustAlpha with 0.75 is used to fill shapes. Only the circle is
        // recolored directly here, and its stroke is made transparent.
        colorSlider!!.setListener { _, color ->
            val overlayColor = MapUtil.adjustAlpha(color, 0.75f)
            vm.fenceColorNoAlpha = color
            vm.fenceColor = overlayColor
            when (vm._getCurrentEditingMode()) {
                GeofenceEditingMode.circle_adjusting_radius, GeofenceEditingMode.circle_first_point -> {
                    vm.circle?.let {
                        it.fillColor = overlayColor
                        it.strokeColor = Color.TRANSPARENT
                    }
                }
                GeofenceEditingMode.polygon_editing -> {
                    // Polygon mode has no shape to recolor here, so it re-submits the unchanged
                    // marker list to the view model. When vm.polygon then emits, the observer in
                    // onMapReady swaps the drawn polygon.
                    vm.setPolygonMarkers(vm._polygonMarkers)
                }
                else -> {}
            }
        }

        geofenceNameEditText = findViewById(R.id.name_edit_text)!!
        geofenceNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // nothing
            }

            override fun afterTextChanged(s: Editable) {
                // Every edit is mirrored into the view model so the typed name survives
                // recreation; the save action reads the field itself.
                vm.currentGeofenceName = s.toString()
            }

        })
        // Set after the watcher is attached, so this initial text also passes through
        // afterTextChanged into the view model.
        geofenceNameEditText.setText(vm.currentGeofenceName)

        val titleTextView = findViewById<TextView>(R.id.instructions_text_view)!!
        // Updates the instruction text per mode. Entering polygon, circle-center or landmark
        // placement clears every shape and marker from the map. Entering circle_adjusting_radius
        // keeps the center and handle that were just drawn.
        vm.currentEditingMode.observe(this) {
            when (it) {
                GeofenceEditingMode.polygon_editing -> {
                    titleTextView.text = "Tap to place points, long press to adjust"
                    map?.clear()
                }
                GeofenceEditingMode.circle_first_point -> {
                    titleTextView.text = "Tap to place center of circle geofence"
                    map?.clear()
                }
                GeofenceEditingMode.circle_adjusting_radius -> {
                    titleTextView.text = "Long press and drag to adjust size"
                }
                GeofenceEditingMode.landmark_editing -> {
                    titleTextView.text = "Tap to place the landmark geofence"
                    map?.clear()
                }
                else -> {}
            }
        }

        groupButton = findViewById(R.id.group_currently_selected_button)
        if (vm.geofence!!.fenceGroup != null) {
            groupButton!!.text = vm.geofence!!.fenceGroup
        }

        // The picker only becomes clickable once the groups are fetched, since it needs
        // vm.geofenceOptionNames; taps before that do nothing. The fragment is layered over the
        // whole content view and added to the back stack, so Back closes it. The choice arrives
        // through groupSelected because this activity is passed in as the listener.
        vm.fetchGeofenceGroups() {
            groupButton!!.setOnClickListener {
                // Show the geofence group picker
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                transaction.add(android.R.id.content, GeofenceGroupsFragment.getInstance(this, vm.selectedGeofenceGroup, vm.geofenceOptionNames)).addToBackStack(null).commit()
            }
        }

        geofenceBottomSheet = findViewById(R.id.geofence_bottom_sheet)
        // The sheet can be collapsed but not hidden, so its controls stay reachable.
        BottomSheetBehavior.from(geofenceBottomSheet!!).apply {
            isHideable = false
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The map may still be null here if it has not loaded yet; it is passed to MapUtil as is.
        MapUtil.updateMapPaddingGeofence(this, map, true, true)
    }

    /**
     * Configures gestures and style, tracks the camera and watches the polygon. It then waits for
     * account settings before drawing anything, because the distance labels need metricUnits.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        MapUtil.updateMapPaddingGeofence(this, googleMap, true, true)
        map!!.uiSettings.isRotateGesturesEnabled = false
        map!!.uiSettings.isMyLocationButtonEnabled = false
        styleMap()

        // Every camera move overwrites lastKnownCameraUpdate, so it follows the latest position
        // rather than the initial location fix.
        map!!.setOnCameraMoveListener {
            val p = map!!.cameraPosition
            vm.lastKnownCameraUpdate = CameraUpdateFactory.newCameraPosition(p)
        }

        // Each emitted polygon replaces the drawn one, but only in polygon mode; null emissions
        // are ignored. The new handle is stored as vm.currentPolygon, which the save action reads.
        vm.polygon!!.observe(this) {
            it?.apply {
                if (vm._getCurrentEditingMode() == GeofenceEditingMode.polygon_editing) {
                    if (vm.currentPolygon != null) {
                        vm.currentPolygon?.remove()
                    }
                    vm.currentPolygon = map!!.addPolygon(this)
                }
            }
        }

        // Collected while the activity is at least started. Each emission re-registers the click
        // and drag listeners with the current metricUnits, replacing the earlier ones. Restoration
        // runs once per activity (mapRestored), and the first drawing runs once per view model
        // (initialDrawn). After a recreation, the old shapes are redrawn instead of reloading the
        // geofence.
        vm.myAccountSettingsState
            .flowWithLifecycle(lifecycle)
            .onEach { myAccountSettings ->
            myAccountSettings?.apply {
                if (!mapRestored) {
                    mapRestored = true
                    recoverFromOrientationChangeOrDarkLightMode(metricUnits)
                }

                //dropping pin for geofence/landmark w/ tap
                map!!.setOnMapClickListener {
                    // Taps act by mode. In circle_first_point a tap becomes the center, a
                    // draggable handle is placed due east at bearing 90° and the mode advances to
                    // radius adjusting. In landmark mode a tap moves the single landmark, and in
                    // polygon mode it adds a vertex. Other modes ignore taps.
                    when (vm._getCurrentEditingMode()) {
                        GeofenceEditingMode.circle_first_point -> {
                            vm.circleFirstPoint = it
                            addFirstPointCircle(vm.circleFirstPoint!!)
                            // move second point 0.25 miles from center
                            vm.circleSecondPoint = SphericalUtil.computeOffset(vm.circleFirstPoint, 402.336, 90.0)
                            addSecondPointCircle(vm.circleSecondPoint!!, metricUnits)
                            vm.setCurrentEditingMode(GeofenceEditingMode.circle_adjusting_radius)
                        }
                        GeofenceEditingMode.landmark_editing -> {
                            addLandMark(it)
                        }
                        GeofenceEditingMode.polygon_editing -> {
                            addPolygonMarker(it)
                        }
                        else -> {

                        }
                    }
                }


                //dragging 2nd point of geofence circle or polygon points
                map!!.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
                    // Drag and drag-end do the same work, so the circle or polygon follows the
                    // finger and settles on the final position. Only the circle handle and the
                    // polygon markers are created draggable.
                    override fun onMarkerDrag(marker: Marker) {
                        if (vm._getCurrentEditingMode() == GeofenceEditingMode.circle_adjusting_radius) {
                            vm.circleSecondPoint = marker.position
                            updateDraggedSecondPointCircle(marker.position, metricUnits)
                        } else if (vm._getCurrentEditingMode() == GeofenceEditingMode.polygon_editing) {
                            updatePolygonMarker(marker)
                        }
                    }

                    override fun onMarkerDragEnd(marker: Marker) {
                        if (vm._getCurrentEditingMode() == GeofenceEditingMode.circle_adjusting_radius) {
                            vm.circleSecondPoint = marker.position
                            updateDraggedSecondPointCircle(marker.position, metricUnits)
                        } else if (vm._getCurrentEditingMode() == GeofenceEditingMode.polygon_editing) {
                            updatePolygonMarker(marker)
                        }

                    }

                    override fun onMarkerDragStart(marker: Marker) {}
                })

                if (!vm.initialDrawn) {
                    vm.initialDrawn = true
                    drawInitial(metricUnits)
                }
            }
        }.launchIn(lifecycleScope)
        vm.fetchMyAccountSettingsState()
    }

    /**
     * Draws the stored geofence and returns the initial camera. The circle and landmark cases read
     * points[0], so they need at least one stored point. An unknown type sets no mode and leaves
     * the camera alone.
     */
    private fun drawInitial(metricUnits: Boolean) {
        val update = when (vm.geofence!!.type.lowercase(Locale.getDefault())) {
            "polygon" -> {
                vm.setCurrentEditingMode(GeofenceEditingMode.polygon_editing)
                val points = arrayListOf<LatLng>()
                vm.geofence!!.points.forEach { point ->
                    val pointLatLng = LatLng(point.latitude, point.longitude)
                    points.add(pointLatLng)
                    addPolygonMarker(pointLatLng)
                }
                val builder = LatLngBounds.Builder()
                points.forEach {
                    builder.include(it)
                }
                val bounds = builder.build()
                // The bounds span every stored vertex and are fitted with 200 px padding.
                CameraUpdateFactory.newLatLngBounds(bounds, 200)
            }
            "circle" -> {
                vm.setCurrentEditingMode(GeofenceEditingMode.circle_adjusting_radius)
                vm.circleFirstPoint = vm.geofence!!.points[0].let { LatLng(it.latitude, it.longitude) }
                addFirstPointCircle(vm.circleFirstPoint!!)
                // A missing radius falls back to 0.1 before conversion with MapUtil.getMeters. The
                // handle is placed that far due east of the center, so the drawn radius matches
                // the stored one.
                val radius = MapUtil.getMeters(vm.geofence!!.radius ?: 0.1)
                vm.circleSecondPoint = SphericalUtil.computeOffset(vm.circleFirstPoint, radius, 90.0)
                addSecondPointCircle(vm.circleSecondPoint!!, metricUnits)
                // Same zoom rule as the reset button, applied to the radius just set on vm.circle.
                val zoomLevel = 16 - log(
                    (vm.circle!!.radius + (vm.circle!!.radius / 2)) / 500,
                    2.0
                )
                CameraUpdateFactory.newLatLngZoom(
                    vm.circle!!.center,
                    zoomLevel.toInt().toFloat()
                )
            }
            "landmark" -> {
                vm.setCurrentEditingMode(GeofenceEditingMode.landmark_editing)
                val point = vm.geofence!!.points[0]
                val pointLatLng = LatLng(point.latitude, point.longitude)
                addLandMark(pointLatLng)
                CameraUpdateFactory.newLatLngZoom(pointLatLng, 16f)
            }
            else -> {
                null
            }
        }
        update?.let {
            map!!.moveCamera(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restyles on each resume so the map follows the current night-mode setting.
        styleMap()
    }
    
    private fun styleMap() {
        if (map != null) {
            // Night mode is read from the uiMode bits of the current configuration; any value
            // other than night-yes gets the light style.
            if ((resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                map!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_dark_style))
            } else {
                map!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_light_style))
            }
        }
    }

    /**
     * Finds the stored marker whose tag is the same object as the dragged marker's tag and copies
     * its position. It then re-submits the list so the polygon can be rebuilt from it.
     */
    fun updatePolygonMarker(marker: Marker) {
        for (polygonMarker in vm._polygonMarkers) {
            if (marker.tag === polygonMarker.tag) {
                polygonMarker.position = marker.position
                break
            }
        }
        vm.setPolygonMarkers(vm._polygonMarkers)
    }

    private fun addPolygonMarker(point: LatLng) {
        val markerOptions = MarkerOptions()
            .position(point)
            .anchor(0.5f, 0.5f)
            .draggable(true)

        val marker = map!!.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromBitmap(measuringMarkerBitmap!!)))!!
        // A random UUID gives each vertex marker a distinct tag, which updatePolygonMarker matches
        // on.
        marker.tag = UUID.randomUUID().toString()

        vm.addPolygonMarker(marker)
    }

    private fun addLandMark(point: LatLng) {
        // The previous marker is removed first, so repeated taps leave a single landmark.
        if (vm.landmarkMarker != null) {
            vm.landmarkMarker!!.remove()
        }
        val markerOptions = MarkerOptions()
            .position(point)
            .anchor(0.5f, 1.0f)
        vm.landmarkMarker = map!!.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromBitmap(landmarkMarkerBitmap!!)))
    }

    private fun addFirstPointCircle(point: LatLng) {

        if (vm.circle != null) {
            vm.circle!!.remove()
        }

        // The circle starts invisible; addSecondPointCircle sets the real radius and fill once the
        // handle exists.
        vm.circle = map!!.addCircle(
            CircleOptions()
                .center(point)
                .fillColor(Color.TRANSPARENT)
                .strokeColor(Color.TRANSPARENT)
                .radius(160.934)
        )

        if (vm.firstMeasureMarker != null) {
            vm.firstMeasureMarker!!.remove()
        }

        val markerOptions = MarkerOptions()
            .position(point)
            .anchor(0.5f, 0.5f)


        vm.firstMeasureMarker = map!!.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromBitmap(centerMeasuringMarkerBitmap!!)))

    }


    /**
     * Needs vm.circleFirstPoint and vm.circleSecondPoint set, and addFirstPointCircle called
     * first. The radius comes from the two stored points; the point argument only places the
     * handle marker. It resizes and fills the circle, replaces the handle, redraws the dotted line
     * above the circle and labels the line's midpoint with the distance.
     */
    private fun addSecondPointCircle(point: LatLng, metricUnits: Boolean) {

        val radius = SphericalUtil.computeDistanceBetween(vm.circleFirstPoint, vm.circleSecondPoint)

        //circle
        vm.circle!!.radius = radius
        // A fenceColor of 0, which is fully transparent, leaves the fill unchanged.
        if (vm.fenceColor != 0) {
            vm.circle!!.fillColor = vm.fenceColor
        }

        //marker
        if (vm.secondMeasureMarker != null) {
            vm.secondMeasureMarker?.remove()
        }

        val markerOptions = MarkerOptions()
            .position(point)
            .anchor(0.5f, 0.5f)
            .draggable(true)

        vm.secondMeasureMarker = map!!.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromBitmap(measuringMarkerBitmap!!)))

        //line
        vm.measureLine?.remove()

        val polylineOptions = PolylineOptions()
            .add(vm.firstMeasureMarker!!.position)
            .add(vm.secondMeasureMarker!!.position)
            .color(measureLineColor)
            .pattern(PATTERN_POLYLINE_DOTTED)
            .zIndex(10f)

        vm.measureLine = map!!.addPolyline(polylineOptions)

        //info marker
        val points: MutableList<LatLng> = vm.measureLine!!.points
        if (points.size == 2) {
            val p1: LatLng = vm.circleFirstPoint!!
            val p2: LatLng = vm.circleSecondPoint!!

            // The label goes at the plain average of the endpoint coordinates. For example,
            // endpoints at 10,20 and 10,20.01 give 10,20.005.
            val midLat = (p1.latitude + p2.latitude) / 2
            val midLng = (p1.longitude + p2.longitude) / 2

            val midPoint = LatLng(midLat, midLng)

            // Formatted with Locale.US to two decimals, so the separator is a dot in every locale;
            // a value of 0.256 shows as "0.26 mi".
            val distanceString = if (metricUnits) {
                "${String.format(Locale.US, "%.2f", MapUtil.metersToKilometers(radius))} km"
            } else {
                "${String.format(Locale.US, "%.2f", MapUtil.getMiles(radius))} mi"
            }

            val markerIcon = StatusIconUtil.createGeofenceMeasureMarker(this.applicationContext, distanceString)

            // The old label is removed before the new one is added, so one label remains.
            vm.measurementMidPointMarker?.remove()
            vm.measurementMidPointMarker = map!!.addMarker(
                MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(markerIcon))
                    .position(midPoint)
                    .zIndex(11f)
            )

        }
    }

    /**
     * Drag counterpart of addSecondPointCircle: it moves the existing handle instead of recreating
     * it, so that marker must exist. The radius uses the point argument. The label position uses
     * vm.circleSecondPoint, which the drag listener sets to the same position just before calling.
     */
    fun updateDraggedSecondPointCircle(point: LatLng, metricUnits: Boolean) {
        val radius = SphericalUtil.computeDistanceBetween(vm.circleFirstPoint, point)

        //circle
        vm.circle!!.radius = radius
        if (vm.fenceColor != 0) {
            vm.circle!!.fillColor = vm.fenceColor
        }
        //marker
        vm.secondMeasureMarker!!.position = point
        //line
        vm.measureLine?.remove()
        val polylineOptions = PolylineOptions()
            .add(vm.firstMeasureMarker!!.position)
            .add(vm.secondMeasureMarker!!.position)
            .color(measureLineColor)
            .pattern(PATTERN_POLYLINE_DOTTED)
            .zIndex(10f)

        vm.measureLine = map!!.addPolyline(polylineOptions)

        //info marker
        val points: MutableList<LatLng> = vm.measureLine!!.points
        if (points.size == 2) {
            val p1: LatLng = vm.circleFirstPoint!!
            val p2: LatLng = vm.circleSecondPoint!!

            val midLat = (p1.latitude + p2.latitude) / 2
            val midLng = (p1.longitude + p2.longitude) / 2

            val midPoint = LatLng(midLat, midLng)

            val distanceString = if (metricUnits) {
                "${String.format(Locale.US, "%.2f", MapUtil.metersToKilometers(radius))} km"
            } else {
                "${String.format(Locale.US, "%.2f", MapUtil.getMiles(radius))} mi"
            }

            val markerIcon = StatusIconUtil.createGeofenceMeasureMarker(this.applicationContext, distanceString)

            vm.measurementMidPointMarker?.remove()
            vm.measurementMidPointMarker = map!!.addMarker(
                MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(markerIcon))
                    .position(midPoint)
                    .zIndex(11f)
            )
        }
    }

    /**
     * Redraws view model state on a new map after recreation. The markers held in the view model
     * belong to the previous map, so their positions are copied and fresh markers are added. In
     * polygon mode the list is emptied before re-adding, because addPolygonMarker appends to it.
     */
    private fun recoverFromOrientationChangeOrDarkLightMode(isMetric: Boolean) {
        when (vm._getCurrentEditingMode()) {
            GeofenceEditingMode.polygon_editing -> {
                if (vm._polygonMarkers.isNotEmpty()) {
                    val existingPoints = arrayListOf<LatLng>()
                    vm._polygonMarkers.forEach {
                        existingPoints.add(it.position)
                    }

                    vm.setPolygonMarkers(arrayListOf())

                    existingPoints.forEach {
                        addPolygonMarker(it)
                    }
                }

                if (vm.landmarkMarker != null) {
                    addLandMark(vm.landmarkMarker!!.position)
                }
            }
            GeofenceEditingMode.circle_adjusting_radius -> {
                if (vm.firstMeasureMarker != null) {
                    addFirstPointCircle(vm.firstMeasureMarker!!.position)
                }
                if (vm.secondMeasureMarker != null) {
                    // addSecondPointCircle measures from vm.circleFirstPoint and
                    // vm.circleSecondPoint, so those must still be set in the view model.
                    addSecondPointCircle(vm.secondMeasureMarker!!.position, isMetric)
                }
            }
            GeofenceEditingMode.landmark_editing -> {
                if (vm.landmarkMarker != null) {
                    addLandMark(vm.landmarkMarker!!.position)
                }
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * Acts only on a successful search. The camera jumps to the place at zoom 12, and the current
     * shape is cleared the same way as with the delete button, so drawing starts afresh at the new
     * spot. A place whose latitude or longitude is exactly 0 is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == SEARCH_FOR_LOCATION_CODE) && (resultCode == RESULT_OK)) {
            val place = Autocomplete.getPlaceFromIntent(data!!)

            val placeLatLng = place.latLng
            if (placeLatLng != null && placeLatLng.latitude != 0.0 && placeLatLng.longitude != 0.0) {
                map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(placeLatLng, 12.0f))

                when (vm._getCurrentEditingMode()) {
                    GeofenceEditingMode.polygon_editing -> {
                        vm.clearPolygon()
                        vm.setCurrentEditingMode(GeofenceEditingMode.polygon_editing)
                    }
                    GeofenceEditingMode.circle_first_point, GeofenceEditingMode.circle_adjusting_radius -> {
                        vm.setCurrentEditingMode(GeofenceEditingMode.circle_first_point)
                    }
                    GeofenceEditingMode.landmark_editing -> {
                        vm.landmarkMarker?.remove()
                        vm.landmarkMarker = null
                    }
                    else -> {
                        //do nothing
                    }
                }

            }
        }
    }

    /**
     * Listener callback from the group picker. The choice is applied to the geofence only when it
     * is saved, and a null name blanks the button.
     */
    override fun groupSelected(groupName: String?) {
        vm.selectedGeofenceGroup = groupName
        groupButton!!.text = groupName
    }
}
