/*
 * Lets the user draw or change a customer's geofence as a circle, a polygon or a single landmark
 * on a Google map, and hands the result back to the screen that opened it. The geofence comes in
 * through the fragment arguments and is copied into the view model, which also holds the editing
 * mode, the drawn shapes and the markers, so the fragment keeps little state of its own. Once the
 * map is ready and the account settings give the unit system, the stored shape is drawn and map
 * taps and marker drags are routed by the current editing mode. Saving turns the drawn shape back
 * into points, plus a radius for circles, then sets a fragment result and pops the back stack.
 * Cancelling or pressing back asks before leaving and sets no result.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.maps.android.SphericalUtil
import com.ixvatro.R
import com.ixvatro.databinding.FragmentEditCustomerGeofenceBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.domain.model.geofence.GeofenceCustomerDomain
import ixvatro.domain.model.geofence.PointDomain
import ixvatro.domain.model.geofence.toLatLng
import ixvatro.presentation.activities.logged_in_tabs.customers.model.GeofenceType
import ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.GeofenceEditingMode
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.AddressUtil
import ixvatro.util.CENTER_OF_USA
import ixvatro.util.CustomersUtil
import ixvatro.util.MapUtil
import ixvatro.util.MathUtil
import ixvatro.util.StatusIconUtil
import ixvatro.util.SupportUtil.Companion.getParcelableSupport

import timber.log.Timber

import kotlin.math.ln
import kotlin.math.roundToInt

/**
 * A single Dot item gives the circle's radius line a dotted stroke, which sets it apart from the
 * filled fence.
 */
private val PATTERN_POLYLINE_DOTTED: List<PatternItem> = listOf(Dot())

/**
 * Setup runs in a fixed order. onCreateView inflates the layout and the map view, onViewCreated
 * loads the geofence, bitmaps and controls, and onMapReadyNow draws once the map is ready. Bitmaps
 * must exist before any marker is added, or the lateinit fields throw.
 */
@AndroidEntryPoint
class EditCustomerGeofenceFragment : Hilt_EditCustomerGeofenceFragment() {
    companion object {
        /**
         * Parcels the geofence under "geofence_argument_key". onViewCreated reads the argument
         * back under that key, and the saved geofence is returned under the same key inside the
         * "edit_geofence_fragment_result" bundle.
         */
        fun getInstance(geofence: GeofenceCustomerDomain): EditCustomerGeofenceFragment {
            val fragment = EditCustomerGeofenceFragment()
            val bundle = Bundle()
            bundle.putParcelable("geofence_argument_key", geofence)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Assigned in onCreateView. Any use before that throws UninitializedPropertyAccessException.
    private lateinit var binding: FragmentEditCustomerGeofenceBinding

    // Registered in onViewCreated, which comes before the fragment is started, as activity result
    // registration requires.
    private lateinit var autoCompleteOverlay: ActivityResultLauncher<Intent>

    // Icon for the fixed center marker of a circle. It is not draggable, unlike the radius marker.
    private lateinit var centerMeasuringMarkerBitmap: Bitmap

    private lateinit var landmarkMarkerBitmap: Bitmap

    // Shared by polygon vertex markers and the draggable radius marker of a circle.
    private lateinit var measuringMarkerBitmap: Bitmap

    internal val viewModel: EditCustomerGeofenceViewModel by viewModels()

    // Starts as white and is replaced by the themed measuring color in setupBitmaps before any
    // line is drawn.
    private var measureLineColor = Color.WHITE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditCustomerGeofenceBinding.inflate(inflater, container, false)
        // The saved state is passed on so the map view can restore its own state after recreation.
        setupMapViewInOnCreateView(binding.map, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The launcher sends the picked place's coordinates, or null, to handleAutoCompleteResult,
        // which only moves the camera.
        autoCompleteOverlay =
            getAutoCompletePlacesOverlay(::handleAutoCompleteResult)

        // Handle back button
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback is tied to the view lifecycle, so it stops intercepting back presses
            // once the view is destroyed. Each press shows the discard dialog instead of leaving
            // straight away.
            backPressed()
        }

        // Handle arguments
        arguments?.let { arguments ->
            arguments.getParcelableSupport("geofence_argument_key", GeofenceCustomerDomain::class.java)
                ?.let { geofence ->
                    viewModel.geofence = geofence
                    // The stored color is a hex string without the leading '#', hence the prefix.
                    // The fill uses 75% of the opacity so the map shows through the fence.
                    val alphaColor =
                        MapUtil.adjustAlpha(Color.parseColor("#${viewModel.geofence.color}"), 0.75f)
                    // The inner lambda ends with this Unit call, so the elvis fallback below runs
                    // only when the argument is missing or cannot be read, not after a successful
                    // load.
                    viewModel.setColors(color = viewModel.geofence.color, alphaColor = alphaColor)
                } ?: {
                // With no usable argument, a fresh geofence from CustomersUtil is edited and
                // colored the same way.
                viewModel.geofence = CustomersUtil.getNewGeofence()
                val alphaColor =
                    MapUtil.adjustAlpha(Color.parseColor("#${viewModel.geofence.color}"), 0.75f)
                viewModel.setColors(color = viewModel.geofence.color, alphaColor = alphaColor)
            }()
        }

        // Must run before any marker can be added, because addPolygonMarker, addLandMark and the
        // circle helpers read these lateinit bitmaps.
        setupBitmaps()

        // Only tints the type and shape buttons and shows or hides the shape row. Nothing is drawn
        // until the map is ready.
        setupGeofence()

        setupViews()
    }

    override fun onMapReadyAndLayoutFinished() {

    }

    // Map style and gestures are set first. Drawing waits for the account settings, because the
    // circle distance label needs to know metric or imperial units.
    override fun onMapReadyNow(map: GoogleMap) {
        setMapSettings(map = map)

        styleMap(map)

        // Observers about UI settings
        viewModel.myAccountSettingsState.flowWithLifecycle(lifecycle).onEach { accountSettings ->
            val isMetric = accountSettings?.metricUnits ?: return@onEach

            // Runs again on each emission with non-null units. The tap and drag listeners below
            // are then replaced, so they always use the latest unit setting.
            drawInitial(isMetric)

            // Map taps place points depending on the current editing mode
            map.setOnMapClickListener { latLng ->
                when (viewModel._getCurrentEditingMode()) {
                    // The first tap sets the circle center and clears any old radius point. The
                    // mode then switches to radius adjustment, so every later tap moves the radius
                    // point instead of the center.
                    GeofenceEditingMode.circle_first_point -> {
                        viewModel.circleFirstPoint = latLng
                        viewModel.circleSecondPoint = null
                        addFirstPointCircle(position = latLng)
                        viewModel.setCurrentEditingMode(mode = GeofenceEditingMode.circle_adjusting_radius)
                    }

                    // The radius comes from the stored center and this point. addSecondPointCircle
                    // reads both from the view model, so circleSecondPoint must be set first.
                    GeofenceEditingMode.circle_adjusting_radius -> {
                        viewModel.circleSecondPoint = latLng
                        addSecondPointCircle(position = latLng, isMetric = isMetric)
                    }

                    // Each tap adds one draggable vertex. The polygon itself is redrawn by the
                    // polygon observer below.
                    GeofenceEditingMode.polygon_editing -> {
                        addPolygonMarker(position = latLng)
                    }

                    // Replaces any earlier landmark, so only one landmark is ever shown.
                    GeofenceEditingMode.landmark_editing -> {
                        addLandMark(latLng)
                    }

                    else -> {}
                }
            }

            // Only the radius marker and polygon vertices are draggable, so any dragged marker
            // that is not the radius marker is treated as a polygon vertex.
            map.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
                override fun onMarkerDragStart(marker: Marker) {}

                // Updates run on every drag step so the circle, the dotted line and the distance
                // label follow the finger.
                override fun onMarkerDrag(marker: Marker) {
                    if (marker == viewModel.secondMeasureMarker) {
                        viewModel.circleSecondPoint = marker.position
                        updateDraggedSecondPointCircle(map, marker.position, isMetric)
                    } else {
                        updatePolygonMarker(marker)
                    }
                }

                // The final position is stored once more so saveCircle sees where the drag ended.
                override fun onMarkerDragEnd(marker: Marker) {
                    if (marker == viewModel.secondMeasureMarker) {
                        viewModel.circleSecondPoint = marker.position
                    } else {
                        updatePolygonMarker(marker)
                    }
                }
            })
        }.launchIn(lifecycleScope)

        // Method that calls the above observer
        viewModel.fetchMyAccountSettingsState()

        // The current camera is kept in the view model on every move, so the view model always
        // holds the last position the user saw.
        map.setOnCameraMoveListener {
            viewModel.lastKnownCameraUpdate = CameraUpdateFactory.newCameraPosition(
                    map.cameraPosition
                )
        }

        // Observed with the fragment as lifecycle owner. Outside polygon mode, polygon updates are
        // ignored. Otherwise the old polygon is removed first so only one is ever on the map.
        viewModel.polygon.observe(this) { polygon ->
            if (viewModel._getCurrentEditingMode() == GeofenceEditingMode.polygon_editing) {
                viewModel.currentPolygon?.remove()
                viewModel.currentPolygon = map.addPolygon(polygon)
            }
        }

        // Registered after the listeners above, so a mode change can clear the map. Every mode
        // except radius adjustment calls map.clear(), which wipes all shapes and markers at once.
        setupObservers(map)
    }

    // Converts the vector icons into bitmaps once, because marker icons need bitmaps. The landmark
    // icon is built for the landmark type with the flag false and no extra value.
    private fun setupBitmaps() {
        // Get bitmaps
        this.measuringMarkerBitmap = StatusIconUtil.getBitmapFromVectorDrawable(
            this.context,
            R.drawable.ic_geofence_outter_measure_marker
        )

        this.centerMeasuringMarkerBitmap = StatusIconUtil.getBitmapFromVectorDrawable(
            this.context,
            R.drawable.geofence_center_measuring_marker
        )

        this.landmarkMarkerBitmap = StatusIconUtil.createCustomerLocationMarker(
            this.context,
            GeofenceType.Landmark.type,
            false,
            null
        )

        measureLineColor = this.resources.getColor(R.color.geofence_measuring_circle_fill, null)
    }

    // Shows the instruction text for the new mode. Entering radius adjustment keeps the map as it
    // is, so the center placed by the first tap stays visible.
    private fun setupObservers(map: GoogleMap) {
        viewModel.currentEditingMode.observe(this) { mode ->
            when (mode) {
                GeofenceEditingMode.circle_first_point -> {
                    binding.instructions.setText(R.string.circle_first_point)
                    map.clear()
                }

                GeofenceEditingMode.circle_adjusting_radius -> {
                    binding.instructions.setText(R.string.circle_adjusting_radius)
                }

                GeofenceEditingMode.polygon_editing -> {
                    binding.instructions.setText(R.string.polygon_editing)
                    map.clear()
                }

                else -> {
                    // GeofenceEditingMode.landmark_editing
                    binding.instructions.setText(R.string.landmark_editing)
                    // Any mode not matched above is treated as landmark editing, including a null
                    // value.
                    map.clear()
                }
            }
        }
    }

    // Set up layout and colors based on current geofence values
    private fun setupGeofence() {
        // The top row (geofence vs landmark) marks the chosen category in customers blue. The
        // shape row marks the chosen shape in the fence's own color and the other shape in the
        // neutral color. A type that matches none of the three cases leaves the default tints.
        val currentType = viewModel.geofence.type

        // Check mode
        when (currentType) {
            GeofenceType.Circle.type -> {  // Circle
                binding.fenceShapeRow.visibility = View.VISIBLE

                this@EditCustomerGeofenceFragment.setImageViewTint(
                    imageView = binding.geofenceIcon,
                    colorInt = requireContext().getColor(R.color.customers_blue)
                )

                this@EditCustomerGeofenceFragment.setImageViewTint(
                    imageView = binding.landmarkIcon,
                    colorInt = requireContext().getColor(R.color.quick_filter_foreground_color)
                )

                this@EditCustomerGeofenceFragment.setImageViewTint(
                    imageView = binding.circleIcon,
                    colorInt = viewModel.getFenceColorNoAlphaInt()
                )

                this@EditCustomerGeofenceFragment.setImageViewTint(
                    imageView = binding.polygonIcon,
                    colorInt = requireContext().getColor(R.color.quick_filter_foreground_color)
                )
            }
            GeofenceType.Polygon.type -> {
                binding.fenceShapeRow.visibility = View.VISIBLE

                this@EditCustomerGeofenceFragment.setImageViewTint(
                    imageView = binding.geofenceIcon,
                    colorInt = requireContext().getColor(R.color.customers_blue)
                )

                this@EditCustomerGeofenceFragment.setImageViewTint(
                    imageView = binding.landmarkIcon,
                    colorInt = requireContext().getColor(R.color.quick_filter_foreground_color)
                )

                this@EditCustomerGeofenceFragment.setImageViewTint(
                    imageView = binding.polygonIcon,
                    colorInt = viewModel.getFenceColorNoAlphaInt()
                )

                this@EditCustomerGeofenceFragment.setImageViewTint(
                    imageView = binding.circleIcon,
                    colorInt = requireContext().getColor(R.color.quick_filter_foreground_color)
                )
            }
            GeofenceType.Landmark.type -> {
                // A landmark has no shape, so the circle/polygon row is hidden.
                binding.fenceShapeRow.visibility = View.GONE

                this@EditCustomerGeofenceFragment.setImageViewTint(
                    imageView = binding.landmarkIcon,
                    colorInt = requireContext().getColor(R.color.customers_blue)
                )

                this@EditCustomerGeofenceFragment.setImageViewTint(
                    imageView = binding.geofenceIcon,
                    colorInt = requireContext().getColor(R.color.quick_filter_foreground_color)
                )
            }
        }
    }

    private fun setImageViewTint(imageView: ImageView, colorInt: Int) {
        // SRC_ATOP paints the color only over the icon's opaque pixels, so the icon's outline and
        // transparency are kept.
        imageView.setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP)
    }

    private fun setupViews() {
        binding.save.setSafeOnClickListener {
            // Every type other than circle or polygon is saved as a landmark. Each save function
            // shows its own Toast and returns false when the drawing is not complete.
            val wasSaveSuccessful = when (viewModel.geofence.type) {
                GeofenceType.Circle.type -> {
                    // Circle
                    saveCircle()
                }
                GeofenceType.Polygon.type -> {
                    // Polygon
                    savePolygon()
                }
                else -> {
                    // Landmark
                    saveLandmark()
                }
            }

            // Return the edited geofence to the caller
            if (wasSaveSuccessful) {
                // The result is set before the back stack is popped, so the caller's listener for
                // "edit_geofence_fragment_result" gets the edited geofence as it returns.
                val result = Bundle()
                result.putParcelable("geofence_argument_key", viewModel.geofence)
                setFragmentResult("edit_geofence_fragment_result", result)

                parentFragmentManager.popBackStack()
            }
        }

        binding.cancel.setSafeOnClickListener {
            backPressed()
        }

        // Stored points are dropped for every type. Circle mode also clears the map again through
        // the mode observer, and polygon mode starts a new empty marker list.
        binding.clearGeofence.setSafeOnClickListener {
            // Clear original circle and polygon markers
            map?.clear()

            // Reset geofence and marker array
            viewModel.geofence = viewModel.geofence.copy(points = emptyList())
            when (viewModel.geofence.type) {
                GeofenceType.Circle.type -> {
                    // Circle
                    viewModel.setCurrentEditingMode(GeofenceEditingMode.circle_first_point)
                }
                GeofenceType.Polygon.type -> {
                    // Polygon
                    viewModel.setPolygonMarkers(ArrayList())
                }
                GeofenceType.Landmark.type -> {
                    viewModel.landmarkMarker = null
                }
            }
        }

        binding.search.setSafeOnClickListener {
            launchAutoCompleteOverlay()
        }

        binding.myLocation.setSafeOnClickListener {
            // The device location goes through the same handler as a search result, so it only
            // moves the camera to zoom 16.
            MapUtil.getUserLocation(requireContext()) { latLng ->
                handleAutoCompleteResult(latLng)
            }
        }

        // Only has an effect when switching from a landmark. It then defaults to a circle in
        // first-point mode and shows the shape row. When a circle or polygon is already chosen,
        // the tap does nothing.
        binding.geofenceLayout.setSafeOnClickListener {
            if (viewModel.geofence.type == GeofenceType.Landmark.type) {
                viewModel.setCurrentEditingMode(GeofenceEditingMode.circle_first_point)
                viewModel.geofence = viewModel.geofence.copy(type = GeofenceType.Circle.type)

                this@EditCustomerGeofenceFragment.setImageViewTint(
                    imageView = binding.landmarkIcon,
                    colorInt = requireContext().getColor(R.color.quick_filter_foreground_color)
                )

                this@EditCustomerGeofenceFragment.setImageViewTint(
                    imageView = binding.geofenceIcon,
                    colorInt = requireContext().getColor(R.color.customers_blue)
                )

                this@EditCustomerGeofenceFragment.setImageViewTint(
                    imageView = binding.circleIcon,
                    colorInt = viewModel.getFenceColorNoAlphaInt()
                )

                this@EditCustomerGeofenceFragment.setImageViewTint(
                    imageView = binding.polygonIcon,
                    colorInt = requireContext().getColor(R.color.quick_filter_foreground_color)
                )

                binding.fenceShapeRow.visibility = View.VISIBLE
            }
        }

        // Points are emptied on every tap, even when the type is already landmark. The mode is set
        // before the type is copied, so the mode observer clears the map first.
        binding.landmarkLayout.setSafeOnClickListener {
            viewModel.geofence = viewModel.geofence.copy(points = emptyList())
            if (viewModel.geofence.type != GeofenceType.Landmark.type) {
                viewModel.setCurrentEditingMode(GeofenceEditingMode.landmark_editing)
                viewModel.geofence = viewModel.geofence.copy(type = GeofenceType.Landmark.type)

                this@EditCustomerGeofenceFragment.setImageViewTint(
                    imageView = binding.landmarkIcon,
                    colorInt = requireContext().getColor(R.color.customers_blue)
                )

                this@EditCustomerGeofenceFragment.setImageViewTint(
                    imageView = binding.geofenceIcon,
                    colorInt = requireContext().getColor(R.color.quick_filter_foreground_color)
                )

                binding.fenceShapeRow.visibility = View.GONE
            }
        }

        // Switches between shapes within the geofence category. Like the landmark button, it
        // empties the points even when circle is already selected.
        binding.circleLayout.setSafeOnClickListener {
            viewModel.geofence = viewModel.geofence.copy(points = emptyList())
            if (viewModel.geofence.type != GeofenceType.Circle.type) {
                viewModel.setCurrentEditingMode(GeofenceEditingMode.circle_first_point)
                viewModel.geofence = viewModel.geofence.copy(type = GeofenceType.Circle.type)

                this@EditCustomerGeofenceFragment.setImageViewTint(
                    imageView = binding.circleIcon,
                    colorInt = viewModel.getFenceColorNoAlphaInt()
                )

                this@EditCustomerGeofenceFragment.setImageViewTint(
                    imageView = binding.polygonIcon,
                    colorInt = requireContext().getColor(R.color.quick_filter_foreground_color)
                )
            }
        }

        // The marker list is reset before the type check, so any vertices in progress are dropped
        // even when polygon is already selected.
        binding.polygonLayout.setSafeOnClickListener {
            viewModel.geofence = viewModel.geofence.copy(points = emptyList())
            viewModel.setPolygonMarkers(ArrayList())
            if (viewModel.geofence.type != GeofenceType.Polygon.type) {
                viewModel.setCurrentEditingMode(GeofenceEditingMode.polygon_editing)
                viewModel.geofence = viewModel.geofence.copy(type = GeofenceType.Polygon.type)

                this@EditCustomerGeofenceFragment.setImageViewTint(
                    imageView = binding.polygonIcon,
                    colorInt = viewModel.getFenceColorNoAlphaInt()
                )

                this@EditCustomerGeofenceFragment.setImageViewTint(
                    imageView = binding.circleIcon,
                    colorInt = requireContext().getColor(R.color.quick_filter_foreground_color)
                )
            }
        }
    }

    // Neutral just closes the dialog. OK pops the back stack without setting a fragment result, so
    // the caller keeps its own copy of the geofence.
    private fun backPressed() {
        AlertDialog.Builder(requireContext(), R.style.CustomerLocationDialog)
            .setTitle(R.string.discard_changes_title)
            .setMessage(R.string.discard_changes_message)
            .setNeutralButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                this@EditCustomerGeofenceFragment.parentFragmentManager.popBackStack()
            }
            .show()
    }

    // A null location, which stands for a cancelled or failed search, leaves the camera where it
    // is. A valid one is shown at street-level zoom 16.
    internal fun handleAutoCompleteResult(latLng: LatLng?) {
        if (latLng != null) {
            val update = CameraUpdateFactory.newLatLngZoom(latLng, 16f)
            map?.moveCamera(update)
        }
    }

    // Only address and name fields are requested, which is why the result handler can fall back to
    // geocoding the address when the place has no coordinates.
    private fun launchAutoCompleteOverlay() {
        val fields = listOf(
            Place.Field.ADDRESS,
            Place.Field.ADDRESS_COMPONENTS,
            Place.Field.NAME
        )

        // Start the autocomplete intent.
        val intent: Intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
            .build(requireContext())

        autoCompleteOverlay.launch(intent)
    }

    // Both conditions are needed. The radius-adjustment mode means a center exists, and a non-null
    // second point means a radius was chosen by a tap, a drag or a restore.
    private fun saveCircle(): Boolean {
        // A circle can only be saved once a center point has been tapped or restored and a second
        // point placed.
        return when (viewModel._getCurrentEditingMode() == GeofenceEditingMode.circle_adjusting_radius &&
            viewModel.circleSecondPoint != null) {
            true -> {
                // Get radius in miles
                val miles = (100.0 * MapUtil.getMiles(
                    SphericalUtil.computeDistanceBetween(
                        viewModel.circleFirstPoint,
                        viewModel.circleSecondPoint
                    )
                )).roundToInt() / 100.00

                // The stored center is taken from the drawn circle rather than circleFirstPoint.
                // The color is saved without alpha, matching the format read in onViewCreated.
                viewModel.geofence = viewModel.geofence.copy(
                    type = GeofenceType.Circle.type,
                    color = viewModel.fenceColorNoAlpha,
                    radius = miles,
                    points = listOf(
                        PointDomain(viewModel.circle!!.center.latitude, viewModel.circle!!.center.longitude)
                    )
                )

                true
            }
            false -> {
                Toast.makeText(requireContext(), R.string.tap_second_point, Toast.LENGTH_LONG).show()
                false
            }
        }
    }

    // The points are read from the polygon on the map, not from the marker list. At least three
    // vertices are needed for an area. A polygon is only present while polygon mode has drawn one.
    private fun savePolygon(): Boolean {
        viewModel.currentPolygon?.let { polygon ->
            if (polygon.points.size >= 3) {
                val points = ArrayList<PointDomain>()
                polygon.points.forEach { point ->
                    points.add(PointDomain(point.latitude, point.longitude))
                }

                // The radius is set to null so a value left from a circle is not kept on a
                // polygon.
                viewModel.geofence = viewModel.geofence.copy(
                    type = GeofenceType.Polygon.type,
                    color = viewModel.fenceColorNoAlpha,
                    radius = null,
                    points = points
                )
                return true
            } else {
                Toast.makeText(requireContext(), R.string.error_polygon_points, Toast.LENGTH_LONG).show()
            }
        } ?: {
            Toast.makeText(requireContext(), "Draw a polygon before saving", Toast.LENGTH_LONG).show()
        }()

        return false
    }

    // Only the type and the one point change. The radius and color stay as they were.
    private fun saveLandmark(): Boolean {
        viewModel.landmarkMarker?.let { landmarkMarker ->
            val points = PointDomain(
                landmarkMarker.position.latitude,
                landmarkMarker.position.longitude
            )

            viewModel.geofence = viewModel.geofence.copy(
                type = GeofenceType.Landmark.type,
                points = listOf(points)
            )

            return true
        } ?: {
            Toast.makeText(requireContext(), "Place landmark before saving", Toast.LENGTH_LONG).show()
        }()

        return false
    }

    // A result without data returns early and never calls the callback. Every other path ends in
    // the callback, with null for an error, a cancel, an unknown code or an exception.
    private fun getAutoCompletePlacesOverlay(callback: ((LatLng?) -> Unit)): ActivityResultLauncher<Intent> {
        return registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            val intent = result.data ?: return@registerForActivityResult
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    try {
                        val place: Place = Autocomplete.getPlaceFromIntent(intent)
                        // Coordinates on the place are used directly. Otherwise the address is
                        // geocoded, and the callback gets null when geocoding finds no address.
                        if (place.latLng != null) {
                            callback(place.latLng)
                        } else if (place.address != null) {
                            AddressUtil.geocodeAddress(requireContext(), place.address!!) { address ->
                                callback(address?.let { LatLng(it.latitude, it.longitude) })
                            }
                        }
                    } catch (e: Exception) {
                        Timber.tag("AutoCompleteActivity Exception")
                            .e(e.stackTraceToString())
                        callback(null)
                    }
                }
                AutocompleteActivity.RESULT_ERROR -> {
                    val status = Autocomplete.getStatusFromIntent(intent)
                    Timber.tag("AutoCompleteActivity Error Status").d(status.statusMessage.toString())
                    callback(null)
                }
                Activity.RESULT_CANCELED -> {
                    callback(null)
                }
                else -> {
                    callback(null)
                }
            }
        }
    }

    // Points are empty for a new or cleared geofence, so the camera shows the whole country at
    // zoom 3 and nothing is drawn. Each drawing helper then sets the editing mode that matches its
    // shape.
    internal fun drawInitial(isMetric: Boolean) {
        if (viewModel.geofence.points.isEmpty()) {
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(CENTER_OF_USA, 3f))
        } else {
            when (viewModel.geofence.type) {
                GeofenceType.Polygon.type -> {
                    drawPolygon()
                }
                GeofenceType.Circle.type -> {
                    drawCircle(isMetric)
                }
                GeofenceType.Landmark.type -> {
                    drawLandmark()
                }
            }
        }
    }

    // Rebuilds the circle the way a user would draw it: center first, then a radius point. The
    // saved radius is treated as the same unit saveCircle stores and converted back with
    // MapUtil.getMeters.
    private fun drawCircle(isMetric: Boolean) {
        viewModel.setCurrentEditingMode(mode = GeofenceEditingMode.circle_adjusting_radius)

        // Set circle first point location
        viewModel.circleFirstPoint = viewModel.geofence.points.getOrNull(0)?.toLatLng()
        viewModel.circleFirstPoint?.let { point ->
            // Add first point circle
            addFirstPointCircle(position = point)

            viewModel.geofence.radius?.let { radius ->
                // Get meters
                val meters = MapUtil.getMeters(radius)

                // Get second point from first point (converts meters to LatLng)
                viewModel.circleSecondPoint = SphericalUtil.computeOffset(
                    viewModel.circleFirstPoint,
                    meters,
                    90.0
                )

                viewModel.circleSecondPoint?.let { secondPoint ->
                    // Add second point circle/marker
                    addSecondPointCircle(position = secondPoint, isMetric = isMetric)

                    // Determine zoom level of existing circle & move camera
                    val circle = viewModel.circle
                    if (circle != null) {
                        val latLng = circle.center
                        val newZoomLevel = getZoomLevel(circle)
                        val update = CameraUpdateFactory.newLatLngZoom(latLng, newZoomLevel)
                        map?.moveCamera(update)
                    }
                }
            }
        }
    }

    // Each doubling of the radius zooms out one level from 16 at 250 m. For example, 250 m gives
    // 16, 1000 m gives 16 - 2 = 14, and 4000 m gives 12.
    private fun getZoomLevel(circle: Circle): Float {
        var newZoomLevel = 16 - ln((circle.radius / 250)) / ln(2.0)
        return newZoomLevel.toFloat()
    }

    // The editing mode is set first so the polygon observer accepts the polygon the new markers
    // produce. drawInitial only calls this with at least one point, which
    // LatLngBounds.Builder.build needs.
    private fun drawPolygon() {
        viewModel.setCurrentEditingMode(mode = GeofenceEditingMode.polygon_editing)

        val points = ArrayList<LatLng>()

        viewModel.geofence.points.forEach { point ->
            val latLng = LatLng(point.latitude, point.longitude)
            points.add(latLng)

            // Add polygon marker
            addPolygonMarker(position = latLng)
        }

        // Fit the camera to all points
        val boundsBuilder = LatLngBounds.Builder()
        points.forEach { point ->
            boundsBuilder.include(point)
        }
        // The 200-pixel padding keeps the outer vertices clear of the screen edges.
        val update = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 200)
        map?.moveCamera(update)
    }

    private fun drawLandmark() {
        viewModel.setCurrentEditingMode(GeofenceEditingMode.landmark_editing)

        // Only the first point is used. drawInitial ensures the list is not empty, so indexing at
        // 0 is safe here.
        viewModel.geofence.points[0].toLatLng().let { point ->
            addLandMark(point)

            val update = CameraUpdateFactory.newLatLngZoom(point, 16f)
            map?.moveCamera(update)
        }
    }

    // Vertices are matched by the UUID tag given in addPolygonMarker, not by object identity. Only
    // the first match is updated.
    internal fun updatePolygonMarker(marker: Marker) {
        for (polygonMarker in viewModel._polygonMarkers) {
            if (marker.tag == polygonMarker?.tag) {
                // The dragged position goes through MathUtil.round with 4 before it is written to
                // the stored marker.
                val rounded = LatLng(
                    MathUtil.round(marker.position.latitude, 4),
                    MathUtil.round(marker.position.longitude, 4)
                )

                polygonMarker?.position = rounded
                break
            }
        }

        // Update marker liveData in ViewModel
        viewModel.setPolygonMarkers(viewModel._polygonMarkers)
    }

    // The centered anchor puts the icon's middle on the vertex. The random UUID tag is what
    // updatePolygonMarker uses to find this marker again after a drag.
    internal fun addPolygonMarker(position: LatLng) {
        var marker = map?.addMarker(
            MarkerOptions()
                .position(position)
                .anchor(0.5f, 0.5f)
                .draggable(true)
                .icon(BitmapDescriptorFactory.fromBitmap(measuringMarkerBitmap))
        )

        marker!!.tag = UUID.randomUUID().toString()
        viewModel.addPolygonMarker(marker)
    }

    // Bottom-center anchoring puts the tip of the pin on the tapped point. The marker is not
    // draggable, so drag events never reach it.
    internal fun addLandMark(position: LatLng) {
        viewModel.landmarkMarker?.remove()

        val marker = map?.addMarker(
            MarkerOptions()
                .position(position)
                .anchor(0.5f, 1.0f)
                .icon(BitmapDescriptorFactory.fromBitmap(landmarkMarkerBitmap))
        )

        viewModel.landmarkMarker = marker
    }

    // Replaces any earlier circle and center marker, so a new first tap never leaves an old fence
    // behind. The circle starts at 160.934 m, one tenth of a mile, so something is visible before
    // a radius is chosen.
    internal fun addFirstPointCircle(position: LatLng) {
        // Clear
        viewModel.circle?.remove()

        // Create small circle before user taps location for initial distance value
        viewModel.circle = map?.addCircle(
            CircleOptions()
                .center(position)
                .fillColor(viewModel.fenceColor)
                .strokeColor(Color.TRANSPARENT)
                .radius(160.934)
        )

        // Instantiate the marker at center of circle
        viewModel.firstMeasureMarker?.remove()
        viewModel.firstMeasureMarker = map?.addMarker(
            MarkerOptions()
                .position(position)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(centerMeasuringMarkerBitmap))
        )
    }

    // The radius uses circleFirstPoint and circleSecondPoint from the view model, not the position
    // argument, which only places the marker. Callers must store the second point first.
    internal fun addSecondPointCircle(position: LatLng, isMetric: Boolean) {
        // Update radius
        val radius = SphericalUtil.computeDistanceBetween(viewModel.circleFirstPoint, viewModel.circleSecondPoint)
        viewModel.circle?.radius = radius

        if (viewModel.fenceColor != Color.TRANSPARENT) {
            viewModel.circle?.fillColor = viewModel.fenceColor
        }

        // The radius marker is rebuilt on every tap, while during a drag it is moved instead (see
        // updateDraggedSecondPointCircle).
        viewModel.secondMeasureMarker?.remove()
        viewModel.secondMeasureMarker = map?.addMarker(
            MarkerOptions()
                .position(position)
                .anchor(0.5f, 0.5f)
                .draggable(true)
                .icon(BitmapDescriptorFactory.fromBitmap(measuringMarkerBitmap))
        )

        // Draw the measure line from first point to second point (if second point exists)
        viewModel.measureLine?.remove()
        // z-index 10 keeps the dotted line above the circle fill. The distance label is drawn at
        // 11, just above the line.
        viewModel.measureLine = map?.addPolyline(
            PolylineOptions()
                .add(viewModel.firstMeasureMarker?.position)
                .add(viewModel.secondMeasureMarker?.position)
                .color(measureLineColor)
                .pattern(PATTERN_POLYLINE_DOTTED)
                .zIndex(10f)
        )

        // Add measure line marker with distance
        drawMeasureLine(distanceMeters = radius, isMetric = isMetric)
    }

    // Used during a drag. The existing marker is moved rather than replaced, because removing the
    // marker being dragged would end the drag. Only the line and label are rebuilt.
    internal fun updateDraggedSecondPointCircle(map: GoogleMap, position: LatLng, isMetric: Boolean) {
        // Update radius
        val radius = SphericalUtil.computeDistanceBetween(viewModel.circleFirstPoint, position)
        viewModel.circle?.apply {
            this.radius = radius

            if (viewModel.fenceColor != Color.TRANSPARENT) {
                this.fillColor = viewModel.fenceColor
            }
        }

        viewModel.secondMeasureMarker?.let { marker ->
            marker.position = position
        }

        // Draw the measure line from first point to second point (if second point exists)
        viewModel.measureLine?.remove()
        viewModel.measureLine = map.addPolyline(
            PolylineOptions()
                .add(viewModel.firstMeasureMarker?.position)
                .add(viewModel.secondMeasureMarker?.position)
                .color(measureLineColor)
                .pattern(PATTERN_POLYLINE_DOTTED)
                .zIndex(10f)
        )

        // Add measure line marker with distance
        drawMeasureLine(distanceMeters = radius, isMetric = isMetric)
    }

    // Draws only when the line has both ends and both circle points exist, so a partial circle
    // gets no label. The old label is replaced, so only one label is ever shown.
    private fun drawMeasureLine(distanceMeters: Double, isMetric: Boolean) {
        viewModel.measureLine?.let { line ->
            if (line.points.size == 2) {
                viewModel.circleFirstPoint?.let { first ->
                    viewModel.circleSecondPoint?.let { second ->
                        // Distance label goes at the middle of the measure line
                        val midPoint = LatLng(
                            (first.latitude + second.latitude) / 2.0,
                            (first.longitude + second.longitude) / 2.0
                        )
                        // Locale.US keeps a period as the decimal separator whatever the device
                        // language, for example "1.55 km" or "0.96 mi".
                        val formattedDistance = if (isMetric) {
                            "${String.format(Locale.US, "%.2f", MapUtil.metersToKilometers(distanceMeters))} km"
                        } else {
                            "${String.format(Locale.US, "%.2f", MapUtil.getMiles(distanceMeters))} mi"
                        }
                        val iconBitmap = StatusIconUtil.createGeofenceMeasureMarker(
                            requireContext(),
                            formattedDistance
                        )
                        viewModel.measurementMidPointMarker?.remove()
                        viewModel.measurementMidPointMarker = map?.addMarker(
                            MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromBitmap(iconBitmap))
                                .position(midPoint)
                                .zIndex(11f)
                        )
                    }
                }
            }
        }
    }

    private fun setMapSettings(map: GoogleMap) {
        // With rotation turned off, north always stays up while drawing.
        map.uiSettings.isRotateGesturesEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false // The layout has its own my-location button
    }

    private fun styleMap(map: GoogleMap) {
        // Masking uiMode leaves only the night bits. Any value other than night-yes, including
        // undefined, gets the light style.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_YES -> {
                // Night mode is active, use corresponding style
                map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_dark_style))
            }

            else -> {
                // Night mode is not active, we're using the light theme
                map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_light_style))
            }
        }
    }
}
