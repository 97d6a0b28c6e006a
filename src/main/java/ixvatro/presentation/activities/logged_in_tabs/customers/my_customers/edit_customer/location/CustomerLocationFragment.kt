/*
 * Lets the user add or edit one customer location, either as a street address or as coordinates,
 * and shows its geofence on a map the user cannot pan or zoom. Each change to a typed field is
 * copied into the view model and marks the input dirty. A dirty address is validated rather than
 * saved. The geofence itself is edited in EditCustomerGeofenceFragment, which returns it through a
 * fragment result. The map is redrawn from the view model's geofence according to its type
 * (circle, polygon or landmark). Saving, deleting or discarding posts a bundle under
 * add_customer_location_fragment_result and pops this fragment off the parent's back stack.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.tabs.TabLayout
import com.google.maps.android.SphericalUtil
import com.ixvatro.R
import com.ixvatro.databinding.FragmentAddCustomerLocationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.customer.CustomerLocationDomain
import ixvatro.domain.model.geofence.GeofenceCustomerDomain
import ixvatro.domain.model.geofence.PointDomain
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocationInputType
import ixvatro.presentation.activities.logged_in_tabs.customers.model.GeofenceType
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence.EditCustomerGeofenceFragment
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert
import ixvatro.presentation.util.showFullscreenFragment
import ixvatro.util.CustomersUtil
import ixvatro.util.MapUtil
import ixvatro.util.State
import ixvatro.util.StatusIconUtil
import ixvatro.util.ViewUtil
import kotlin.math.ln

/**
 * Built with location arguments by getInstance(location, count) to edit a location, or with none
 * by getInstance() to add one. All editable state, including the map objects drawn so far, lives
 * in the view model so that it survives recreation of the view.
 */
@AndroidEntryPoint
class CustomerLocationFragment : Hilt_CustomerLocationFragment() {

    /**
     * Holds the typed address and coordinates, the geofence, the input type, the dirty flag and
     * the circle, marker and polygon objects currently drawn on the map.
     */
    internal val viewModel: CustomerLocationViewModel by viewModels()

    /**
     * Assigned in onCreateView, so it can only be read between onCreateView and the destruction of
     * the view.
     */
    internal lateinit var binding: FragmentAddCustomerLocationBinding
    /**
     * Icon for the circle's centre marker, used by addCircle. Built in setupBitmaps, which
     * onViewCreated calls before any drawing it triggers.
     */
    private lateinit var geofenceCenterMarkerBitmap: Bitmap
    /**
     * Icon for the landmark marker, used by addLandMark. It is built alongside the circle icon in
     * setupBitmaps.
     */
    private lateinit var landmarkMarkerBitmap: Bitmap
    /**
     * Stays null until a delete is confirmed. It is dismissed either by the delete-success action
     * or by an error message.
     */
    private var progressBarDialog: Dialog? = null

    /**
     * Inflates the layout and passes the map view, together with the saved state, to
     * setupMapViewInOnCreateView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAddCustomerLocationBinding.inflate(inflater, container, false)
        // Must run before the root view is returned, because the map view comes from the freshly
        // inflated binding.
        setupMapViewInOnCreateView(binding.map, savedInstanceState)
        return binding.root
    }

    /**
     * The framework calls this before onCreateView, so the observers below are registered once for
     * each fragment instance rather than once for each view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both flows are bound to the fragment's lifecycle rather than the view's.
        // flowWithLifecycle collects only while that lifecycle is at least STARTED.
        observeAction()
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses go through the same discard-confirmation dialog as the cancel button. The
        // callback is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { backPressed() }
        // Receives the geofence edited in EditCustomerGeofenceFragment and stores it in the view
        // model before redrawing the map.
        setFragmentResultListener("edit_geofence_fragment_result") { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("geofence_argument_key", GeofenceCustomerDomain::class.java)
            } else {
                bundle.getParcelable<GeofenceCustomerDomain>("geofence_argument_key")
            }
            result?.let { geofence ->
                viewModel.customerLocationGeofence = geofence
                // The redraw path follows the current tab. Only drawCoordinatesGeofence also
                // rewrites the coordinates text from the geofence's first point.
                if (viewModel.inputType == CustomerLocationInputType.AddressInput) {
                    drawAddressGeofence()
                } else {
                    drawCoordinatesGeofence()
                }
            }
        }
        // The click and tab listeners are registered before the text watchers. The text watchers
        // are attached before any field is filled in, so loadDataForEdit's setText calls fire
        // them.
        setupViews()
        setupObservers()
        setupTextChangedListeners()
        setupBitmaps()
        // With arguments the fragment edits an existing location. With none it is adding a new one
        // and only the geofence colours are set.
        arguments?.let {
            val location = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("location_argument_key", CustomerLocationDomain::class.java)
            } else {
                it.getParcelable<CustomerLocationDomain>("location_argument_key")
            }
            if (location != null) {
                // Because the view model survives recreation, a matching uuid means the data has
                // already been loaded, and loading it again would overwrite the user's edits.
                if (viewModel.customerLocationUuid != location.uuid) {
                    loadDataForEdit(location)
                } else {
                    // On recreation the view model already holds the location being edited, so
                    // only the view is brought back in line with it.
                    binding.title.text = getText(R.string.edit_customer_location)
                    if (viewModel.inputType == CustomerLocationInputType.CoordinatesInput) {
                        binding.locationTabs.selectTab(binding.locationTabs.getTabAt(1))
                        selectTab(position = 1)
                    }
                }
            }
            // The delete button stays hidden unless the customer has more than one location, so
            // the only remaining location cannot be deleted from here.
            if (it.getInt("location_count_key") > 1) {
                binding.deleteLocation.visibility = View.VISIBLE
            }
        } ?: let {
            viewModel.setGeofenceColors()
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops focus from whichever input field holds it when the fragment leaves the foreground.
        view?.clearFocus()
    }

    /**
     * Locks the map's gestures and controls and applies the day or night style as soon as the map
     * exists.
     */
    override fun onMapReadyNow(map: GoogleMap) {
        setMapSettings(map)
        styleMap(map)
    }

    /**
     * Chooses what to draw once the map is ready and laid out. A new coordinates entry with no
     * coordinates yet is centred on the device's location. Any stored geofence is drawn by its
     * type, whichever tab is active. Otherwise the camera falls back to
     * CustomersUtil.getCameraViewOfUSA.
     */
    override fun onMapReadyAndLayoutFinished() {
        if (viewModel.inputType == CustomerLocationInputType.CoordinatesInput && viewModel.coordinatesLocation.coordinates.isNullOrBlank()) {
            drawGeofenceAtUserLocation()
        } else if (viewModel.customerLocationGeofence.points.isNotEmpty()) {
            drawAddressGeofence()
        } else {
            map?.moveCamera(CustomersUtil.getCameraViewOfUSA())
        }
    }

    private fun setupViews() {
        // On the address tab, save requires the four required fields and a geofence. If the input
        // is dirty, the address is sent for validation instead of being saved, so saving happens
        // on a later press once the input is clean. The coordinates tab only requires a geofence.
        binding.save.setSafeOnClickListener {
            if (viewModel.inputType == CustomerLocationInputType.AddressInput) {
                if (areRequiredFieldsFilled()) {
                    if (viewModel.customerLocationGeofence.points.isEmpty()) {
                        showNoGeofenceDialog()
                    } else if (viewModel.isInputDirty()) {
                        // showAddressNotFoundDialog is the not-found callback. The fragment itself
                        // is handed to CustomerLocationResultCallback.
                        viewModel.validateAddressLocation(requireContext(), ::showAddressNotFoundDialog, CustomerLocationResultCallback(this))
                    } else {
                        saveLocation()
                    }
                }
            } else {
                if (viewModel.customerLocationGeofence.points.isEmpty()) {
                    showNoGeofenceDialog()
                } else {
                    saveLocation()
                }
            }
        }
        binding.cancel.setSafeOnClickListener { backPressed() }
        // Hides the keyboard and switches the visible fields through selectTab. Tab 0 is the
        // address tab and any other position is the coordinates tab.
        binding.locationTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                ViewUtil.hideKeyboard(this@CustomerLocationFragment)
                tab?.position?.let { selectTab(it) }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
        // The state field is picked from a list rather than typed, so both the layout and the
        // field open the same picker.
        binding.stateLayout.setSafeOnClickListener {
            onStateClick()
        }
        binding.state.setSafeOnClickListener {
            onStateClick()
        }
        // Geocodes the typed address without saving, once the required fields are filled.
        binding.previewAddressLocation.setSafeOnClickListener {
            ViewUtil.hideKeyboard(this@CustomerLocationFragment)
            if (areRequiredFieldsFilled()) {
                viewModel.validateAddressLocation(requireContext(), ::showAddressNotFoundDialog, CustomerLocationResultCallback(this))
            }
        }
        // Both buttons open the geofence editor with the current geofence. Its result comes back
        // to the listener in onViewCreated.
        binding.editGeofenceLayout.setSafeOnClickListener {
            ViewUtil.hideKeyboard(this@CustomerLocationFragment)
            showEditGeofenceFragment()
        }
        binding.chooseLocationOnMap.setSafeOnClickListener {
            ViewUtil.hideKeyboard(this@CustomerLocationFragment)
            showEditGeofenceFragment()
        }
        // Asks for confirmation first. On OK, a progress dialog that cannot be cancelled blocks
        // the screen until the view model reports success or an error.
        binding.deleteLocation.setSafeOnClickListener {
            val builder = AlertDialog.Builder(requireContext(), R.style.CustomerLocationDialog)
            builder.setTitle(R.string.delete_location_title)
            builder.setMessage(R.string.delete_location_message)
            builder.setNeutralButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            builder.setPositiveButton(R.string.ok) { dialog, _ ->
                progressBarDialog = getProgressBarDialog()
                viewModel.deleteCustomerLocation()
                dialog.dismiss()
            }
            builder.show()
        }
    }

    private fun observeAction() {
        // Only DeleteLocationSuccess is handled here. It is this package's view-model action,
        // which differs from the fully qualified result action of the same name that is sent to
        // the parent.
        viewModel.action.flowWithLifecycle(lifecycle)
            .onEach { action ->
                if (action == CustomerLocationAction.DeleteLocationSuccess) {
                    // The parent is told about the delete before this fragment is popped, and the
                    // result carries the deleted location's uuid.
                    setFragmentResult(ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocationAction.Delete)
                    progressBarDialog?.dismiss()
                    parentFragmentManager.popBackStack()
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Builds the result bundle, storing the action under location_result_action_key by its enum
     * name. Save adds the location when one is given, Delete adds the view model's uuid, and
     * Cancel adds nothing more.
     */
    private fun setFragmentResult(action: ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocationAction, location: CustomerLocationDomain? = null) {
        val bundle = Bundle()
        bundle.putString("location_result_action_key", action.name)
        when (action) {
            ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocationAction.Save -> {
                location?.let { bundle.putParcelable("location_argument_key", it) }
            }
            ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocationAction.Delete -> {
                bundle.putString("customer_location_uuid_key", viewModel.customerLocationUuid)
            }
            ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocationAction.Cancel -> { }
        }
        // Resolves to the androidx (String, Bundle) extension rather than this two-argument
        // overload, because the argument types differ.
        setFragmentResult("add_customer_location_fragment_result", bundle)
    }

    private fun setupObservers() {
        // Applies only while the geofence is a polygon. Removing the previous polygon first keeps
        // at most one polygon from this observer on the map.
        viewModel.polygon.observe(viewLifecycleOwner) { options ->
            if (options != null && viewModel.customerLocationGeofence.type == GeofenceType.Polygon.type) {
                viewModel.currentPolygon?.remove()
                viewModel.currentPolygon = map?.addPolygon(options)
            }
        }
        // A dirty input means the drawn geofence may no longer match the fields. The tab's preview
        // or choose-on-map button then replaces the edit-geofence button until the input is clean
        // again.
        viewModel.isInputDirtyLiveData.observe(viewLifecycleOwner) { isDirty ->
            if (isDirty) {
                if (viewModel.inputType == CustomerLocationInputType.AddressInput) {
                    binding.previewAddressLocation.visibility = View.VISIBLE
                } else {
                    binding.chooseLocationOnMap.visibility = View.VISIBLE
                }
                binding.editGeofenceLayout.visibility = View.GONE
            } else {
                binding.previewAddressLocation.visibility = View.GONE
                binding.chooseLocationOnMap.visibility = View.GONE
                binding.editGeofenceLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Every watcher copies its field into addressLocation with copy() and marks the input dirty.
     * The required fields (address 1, city and zip) also clear their error as soon as they are
     * non-blank. The state field has no watcher; onStateClick updates it instead.
     */
    private fun setupTextChangedListeners() {
        binding.address1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                viewModel.addressLocation = viewModel.addressLocation.copy(addressLine1 = s.toString())
                if (!s.isNullOrBlank()) {
                    binding.address1Layout.isErrorEnabled = false
                }
                viewModel.setInputDirty(true)
            }
        })
        binding.address2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                viewModel.addressLocation = viewModel.addressLocation.copy(addressLine2 = s.toString())
                viewModel.setInputDirty(true)
            }
        })
        binding.externalId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                viewModel.addressLocation = viewModel.addressLocation.copy(externalId = s.toString())
                viewModel.setInputDirty(true)
            }
        })
        binding.city.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                viewModel.addressLocation = viewModel.addressLocation.copy(city = s.toString())
                if (!s.isNullOrBlank()) {
                    binding.cityLayout.isErrorEnabled = false
                }
                viewModel.setInputDirty(true)
            }
        })
        binding.zip.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                viewModel.addressLocation = viewModel.addressLocation.copy(zip = s.toString())
                if (!s.isNullOrBlank()) {
                    binding.zipLayout.isErrorEnabled = false
                }
                viewModel.setInputDirty(true)
            }
        })
    }

    /**
     * Both icons are created with the same arguments except for the geofence type, so the circle
     * centre and the landmark get distinct markers.
     */
    private fun setupBitmaps() {
        geofenceCenterMarkerBitmap = StatusIconUtil.createCustomerLocationMarker(requireContext(), GeofenceType.Circle.type, false, null)
        landmarkMarkerBitmap = StatusIconUtil.createCustomerLocationMarker(requireContext(), GeofenceType.Landmark.type, false, null)
    }

    /**
     * Fills the form from an existing location and shows the edit-geofence button instead of the
     * preview buttons. For a coordinates location, it also switches to tab 1.
     */
    private fun loadDataForEdit(location: CustomerLocationDomain) {
        viewModel.setLocationForEdit(location)
        viewModel.setGeofenceColors()
        binding.title.text = getText(R.string.edit_customer_location)
        binding.previewAddressLocation.visibility = View.GONE
        binding.chooseLocationOnMap.visibility = View.GONE
        binding.editGeofenceLayout.visibility = View.VISIBLE
        if (viewModel.inputType == CustomerLocationInputType.AddressInput) {
            loadAddress(location)
        } else {
            // The coordinates field has no text watcher in this class, so this setText does not
            // change the dirty flag.
            binding.coordinates.setText(location.coordinates)
            binding.locationTabs.selectTab(binding.locationTabs.getTabAt(1))
            selectTab(position = 1)
        }
        // The setText calls above run the text watchers, which mark the input dirty. Resetting the
        // flag afterwards makes a freshly loaded location count as unchanged.
        viewModel.setInputDirty(false)
    }

    /**
     * Writes every address field, including the state, whose text is read back by the
     * required-field check.
     */
    private fun loadAddress(location: CustomerLocationDomain) {
        binding.address1.setText(location.addressLine1)
        binding.address2.setText(location.addressLine2)
        binding.externalId.setText(location.externalId)
        binding.city.setText(location.city)
        binding.state.setText(location.state)
        binding.zip.setText(location.zip)
    }

    /**
     * Asks MapUtil for the device's location asynchronously. On success, the location becomes the
     * only geofence point and the coordinates text, while the geofence's type, radius and colour
     * are kept. On null, the user is offered choose-on-map in place of editing.
     */
    private fun drawGeofenceAtUserLocation() {
        MapUtil.getUserLocation(requireContext()) { latLng ->
            latLng?.let {
                viewModel.coordinatesLocation = viewModel.coordinatesLocation.copy(coordinates = setCoordinatesFromLatLng(latLng))
                viewModel.customerLocationGeofence = viewModel.customerLocationGeofence.copy(points = listOf(PointDomain(latitude = latLng.latitude, longitude = latLng.longitude)))
                binding.coordinates.setText(viewModel.coordinatesLocation.coordinates)
                drawCoordinatesGeofence()
            } ?: let {
                binding.editGeofenceLayout.visibility = View.GONE
                binding.chooseLocationOnMap.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Joins latitude and longitude with a comma and a space. For example, LatLng(40.5, -74.25)
     * becomes "40.5, -74.25".
     */
    private fun setCoordinatesFromLatLng(latLng: LatLng): String {
        return "${latLng.latitude}, ${latLng.longitude}"
    }

    /**
     * Uses the same "latitude, longitude" format as setCoordinatesFromLatLng, but reads from a
     * stored geofence point.
     */
    private fun setCoordinatesFromPoint(point: PointDomain): String {
        return "${point.latitude}, ${point.longitude}"
    }

    /**
     * With no points yet, the typed address (or coordinates) is geocoded by CustomersUtil in the
     * geofence's colour, and the returned geofence is stored and drawn as a circle. With points,
     * the geofence is drawn by its type. A type matching none of the three cases leaves the map
     * cleared and empty.
     */
    fun drawAddressGeofence() {
        map?.clear()
        val geofence = viewModel.customerLocationGeofence
        if (geofence.points.isEmpty()) {
            CustomersUtil.getGeofenceFromAddress(requireContext(), viewModel.addressLocation.formattedAddressOrCoordinates, geofence.color) { geofence ->
                viewModel.customerLocationGeofence = geofence
                drawCircle(geofence)
            }
        } else {
            when (geofence.type) {
                GeofenceType.Circle.type -> {
                    drawCircle(geofence)
                }
                GeofenceType.Polygon.type -> {
                    drawPolygon(geofence)
                }
                GeofenceType.Landmark.type -> {
                    drawLandmark(geofence)
                }
            }
        }
    }

    /**
     * Unlike drawAddressGeofence, this never geocodes and never clears the map itself; each draw
     * method clears the map on its own. With no points, only the existing coordinates text is
     * written back.
     */
    private fun drawCoordinatesGeofence() {
        val geofence = viewModel.customerLocationGeofence
        if (geofence.points.isNotEmpty()) {
            // The first point stands for the location in the coordinates text, whatever the
            // geofence type.
            viewModel.coordinatesLocation = viewModel.coordinatesLocation.copy(coordinates = setCoordinatesFromPoint(point = geofence.points[0]))
            when (geofence.type) {
                GeofenceType.Circle.type -> {
                    drawCircle(geofence)
                }
                GeofenceType.Polygon.type -> {
                    drawPolygon(geofence)
                }
                GeofenceType.Landmark.type -> {
                    drawLandmark(geofence)
                }
            }
        }
        binding.coordinates.setText(viewModel.coordinatesLocation.coordinates)
    }

    /**
     * Pads the radius by half again, then starts at zoom 16 for 250 m and drops one zoom level
     * each time that distance doubles. For a 500 m radius: 750 / 250 = 3, log2(3) ≈ 1.585, so the
     * zoom is about 14.42. A radius of about 166.7 m gives exactly 16.
     */
    private fun getZoomLevel(circle: Circle): Float {
        val radius = circle.radius + circle.radius / 2
        val scale = radius / 250
        return (16 - ln(scale) / ln(2.0)).toFloat()
    }

    private fun drawCircle(geofence: GeofenceCustomerDomain) {
        map?.clear()
        val point = geofence.points[0]
        // The centre is kept in the view model together with a second point on the circle's edge.
        viewModel.circleFirstPoint = LatLng(point.latitude, point.longitude)
        // A missing radius falls back to 1.5, as in the location details sheet. The first point is
        // taken as the centre, so the list must not be empty.
        val radius = MapUtil.getMeters(geofence.radius ?: 1.5)
        addCircle(viewModel.circleFirstPoint!!, radius)
        // A heading of 90 degrees places the second point due east of the centre, one radius away.
        viewModel.circleSecondPoint = SphericalUtil.computeOffset(viewModel.circleFirstPoint, radius, 90.0)
        // The camera moves only when the map actually returned a circle, and that update is stored
        // as the last known camera position.
        viewModel.circle?.let {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(it.center, getZoomLevel(it))
            map?.moveCamera(cameraUpdate)
            viewModel.lastKnownCameraUpdate = cameraUpdate
        }
    }

    /**
     * Removes the previous circle and centre marker before adding new ones, so the view model
     * tracks exactly one of each. CircleOptions.radius takes metres.
     */
    private fun addCircle(position: LatLng, metersRadius: Double) {
        viewModel.circle?.remove()
        viewModel.circle = map?.addCircle(
            CircleOptions()
                .center(position)
                .fillColor(viewModel.alphaColor)
                .strokeColor(Color.TRANSPARENT)
                .radius(metersRadius)
        )
        viewModel.firstMeasureMarker?.remove()
        // An anchor of 0.5, 0.5 centres the icon on the point instead of hanging it above the
        // point.
        viewModel.firstMeasureMarker = map?.addMarker(MarkerOptions().position(position).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(geofenceCenterMarkerBitmap)))
    }

    /**
     * The polygon is filled without a stroke, in the view model's alpha colour. The camera then
     * fits every vertex with 200 px of padding. LatLngBounds.Builder.build() throws when no point
     * was included, so the list must not be empty.
     */
    private fun drawPolygon(geofence: GeofenceCustomerDomain) {
        map?.clear()
        val points = mutableListOf<LatLng>()
        geofence.points.forEach { point ->
            points.add(LatLng(point.latitude, point.longitude))
        }
        val options = PolygonOptions().strokeColor(Color.TRANSPARENT).fillColor(viewModel.alphaColor).addAll(points)
        // This polygon is not stored in currentPolygon; only the polygon observer in
        // setupObservers tracks that field.
        map?.addPolygon(options)
        val boundsBuilder = LatLngBounds.Builder()
        points.forEach { point ->
            boundsBuilder.include(point)
        }
        val bounds: LatLngBounds = boundsBuilder.build()
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 200)
        map?.moveCamera(cameraUpdate)
    }

    /**
     * The first point marks the landmark, and the camera zooms to a fixed level of 16 around it.
     */
    private fun drawLandmark(geofence: GeofenceCustomerDomain) {
        map?.clear()
        val point = geofence.points[0]
        val landmark = LatLng(point.latitude, point.longitude)
        addLandMark(landmark)
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(landmark, 16.0F)
        map?.moveCamera(cameraUpdate)
    }

    /**
     * Replaces any previous landmark marker, centred on the position the same way as the circle's
     * centre marker.
     */
    private fun addLandMark(position: LatLng) {
        viewModel.landmarkMarker?.remove()
        viewModel.landmarkMarker = map?.addMarker(MarkerOptions().position(position).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(landmarkMarkerBitmap)))
    }

    /**
     * Starts from the model for the active tab, then overlays the id, uuid and current geofence,
     * because the typed models do not track those. The result is sent as Save before the fragment
     * is popped.
     */
    fun saveLocation() {
        var location: CustomerLocationDomain
        if (viewModel.inputType == CustomerLocationInputType.AddressInput) {
            location = viewModel.addressLocation
        } else {
            location = viewModel.coordinatesLocation
        }
        location = location.copy(
            customerLocationId = viewModel.customerLocationId,
            geofence = viewModel.customerLocationGeofence,
            uuid = viewModel.customerLocationUuid
        )
        setFragmentResult(ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocationAction.Save, location)
        parentFragmentManager.popBackStack()
    }

    /**
     * Shown as soon as it is created. It has no title, cannot be cancelled and has a transparent
     * window background, so only the dismiss calls in this class close it.
     */
    private fun getProgressBarDialog(): Dialog {
        val progressDialog = Dialog(requireContext())
        progressDialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(R.layout.dialog_progress_bar)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
        return progressDialog
    }

    /**
     * Asks for confirmation on every back press or cancel, whether or not anything changed. On OK
     * the parent receives Cancel before the fragment is popped.
     */
    private fun backPressed() {
        val builder = AlertDialog.Builder(requireContext(), R.style.CustomerLocationDialog)
        builder.setTitle(R.string.discard_changes_title)
        builder.setMessage(R.string.discard_changes_message)
        builder.setNeutralButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        builder.setPositiveButton(R.string.ok) { dialog, _ ->
            setFragmentResult(ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocationAction.Cancel)
            dialog.dismiss()
            parentFragmentManager.popBackStack()
        }
        builder.show()
    }

    /**
     * Position 0 shows the address fields and, depending on the dirty flag, either the preview
     * button or the edit button. Any other position shows the coordinates field and the edit
     * button.
     */
    private fun selectTab(position: Int) {
        if (position == 0) {
            viewModel.inputType = CustomerLocationInputType.AddressInput
            binding.address1Layout.visibility = View.VISIBLE
            binding.address2Layout.visibility = View.VISIBLE
            binding.externalIdLayout.visibility = View.VISIBLE
            binding.cityLayout.visibility = View.VISIBLE
            binding.stateLayout.visibility = View.VISIBLE
            binding.zipLayout.visibility = View.VISIBLE
            if (viewModel.isInputDirty()) {
                binding.editGeofenceLayout.visibility = View.GONE
                binding.previewAddressLocation.visibility = View.VISIBLE
            } else {
                binding.editGeofenceLayout.visibility = View.VISIBLE
                binding.previewAddressLocation.visibility = View.GONE
            }
            binding.coordinates.visibility = View.GONE
            binding.chooseLocationOnMap.visibility = View.GONE
        } else {
            viewModel.inputType = CustomerLocationInputType.CoordinatesInput
            binding.coordinates.visibility = View.VISIBLE
            binding.editGeofenceLayout.visibility = View.VISIBLE
            binding.address1Layout.visibility = View.GONE
            binding.address2Layout.visibility = View.GONE
            binding.externalIdLayout.visibility = View.GONE
            binding.cityLayout.visibility = View.GONE
            binding.stateLayout.visibility = View.GONE
            binding.zipLayout.visibility = View.GONE
            binding.previewAddressLocation.visibility = View.GONE
            // A new location with no geofence gets a fresh coordinates model and is centred on the
            // device. Otherwise the existing geofence is drawn from its first point.
            if (viewModel.customerLocationId == null && viewModel.customerLocationGeofence.points.isEmpty()) {
                viewModel.getNewCoordinatesLocation()
                drawGeofenceAtUserLocation()
            } else {
                drawCoordinatesGeofence()
            }
        }
    }

    /**
     * Reads the selected tab rather than the view model's input type. On the address tab it marks
     * every blank required field, so all missing fields are flagged at once. A blank coordinates
     * field fails without showing any error.
     */
    private fun areRequiredFieldsFilled(): Boolean {
        var valid = true
        val requiredField = getString(R.string.required_field)
        if (binding.locationTabs.selectedTabPosition == 0) {
            if (binding.address1.text.isNullOrBlank()) {
                binding.address1Layout.error = requiredField
                valid = false
            }
            if (binding.city.text.isNullOrBlank()) {
                binding.cityLayout.error = requiredField
                valid = false
            }
            if (binding.state.text.isNullOrBlank()) {
                binding.stateLayout.error = requiredField
                valid = false
            }
            if (binding.zip.text.isNullOrBlank()) {
                binding.zipLayout.error = requiredField
                valid = false
            }
        } else {
            if (binding.coordinates.text.isNullOrBlank()) {
                valid = false
            }
        }
        return valid
    }

    /**
     * Offers the typed address and the geocoder's first address line. item stays -1 until a row is
     * picked, and with nothing picked, OK changes neither the address nor the map. The dialog
     * cannot be cancelled with back.
     */
    fun showAddressFoundDialog(enteredAddress: String, returnedAddress: Address) {
        var item = -1
        val items = arrayOf("Entered Address:\n$enteredAddress", "Suggested Address:\n${returnedAddress.getAddressLine(0)}")

        val builder = AlertDialog.Builder(requireContext(), R.style.CustomerLocationDialog)
        builder.apply {
            setTitle(R.string.suggested_address)
            setCancelable(false)
            setSingleChoiceItems(items, item) { _, which ->
                item = which
            }
            setNeutralButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            setPositiveButton(R.string.ok) { dialog, _ ->
                if (item != -1) {
                    // Choosing 0 keeps the typed address, while choosing 1 copies the suggested
                    // address into the model and the fields.
                    if (item != 0) {
                        if (item == 1) {
                            viewModel.setAddress(returnedAddress)
                            loadAddress(viewModel.addressLocation)
                        }
                    }
                    // Must follow loadAddress, whose setText calls mark the input dirty again.
                    // Clearing the flag here brings back the edit-geofence button.
                    viewModel.setInputDirty(false)
                    drawAddressGeofence()
                    dialog.dismiss()
                }
            }
        }
        builder.create().show()
    }

    /**
     * The positive button sends the user to the geofence editor to place the location by hand,
     * while cancel just closes the dialog.
     */
    fun showAddressNotFoundDialog() {
        AlertDialog.Builder(requireContext(), R.style.CustomerLocationDialog)
            .setTitle(R.string.address_not_found)
            .setMessage(R.string.address_not_found_description)
            .setNegativeButton(R.string.cancel) { _, _ ->

            }
            .setPositiveButton(R.string.locate_on_map) { _, _ ->
                showEditGeofenceFragment()
            }
            .create().show()
    }

    /**
     * Chooses the title and message wording for the active input type.
     */
    private fun showNoGeofenceDialog() {
        val title: String
        val message: String
        if (viewModel.inputType == CustomerLocationInputType.AddressInput) {
            title = resources.getString(R.string.address_no_geofence_title)
            message = resources.getString(R.string.address_no_geofence_message)
        } else {
            title = resources.getString(R.string.coordinates_no_geofence_title)
            message = resources.getString(R.string.coordinates_no_geofence_message)
        }
        AlertDialog.Builder(requireContext(), R.style.CustomerLocationDialog)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Ok") { _, _ -> }
            .create().show()
    }

    /**
     * Opens the editor full screen on the parent's fragment manager, passing it the current
     * geofence.
     */
    private fun showEditGeofenceFragment() {
        showFullscreenFragment(fragmentManager = parentFragmentManager, EditCustomerGeofenceFragment.getInstance(viewModel.customerLocationGeofence))
    }

    /**
     * Lists every State as "abbreviation - name". Picking the state that is already set changes
     * nothing, so the input stays clean. Otherwise the abbreviation is stored and shown, and
     * because the field has no watcher, dirty and error are handled here.
     */
    private fun onStateClick() {
        view?.clearFocus()
        ViewUtil.hideKeyboard(this@CustomerLocationFragment)
        val selectedState = viewModel.addressLocation.state?.let { State.getStateByAbrv(it) }
        val states = State.values()

        AlertDialog.Builder(requireContext())
            .setTitle(R.string.state)
            .setItems(states.map { "${it.abrv} - ${it.state}" }.toTypedArray()) { _, index ->
                if (states[index] != selectedState) {
                    val newState = states[index].abrv
                    viewModel.addressLocation = viewModel.addressLocation.copy(state = newState)
                    binding.state.text = Editable.Factory.getInstance().newEditable(newState)
                    viewModel.setInputDirty(true)
                    binding.stateLayout.isErrorEnabled = false
                }
            }.create().show()
    }

    /**
     * Turns off every gesture and the zoom and my-location buttons, so only this code moves the
     * camera.
     */
    private fun setMapSettings(map: GoogleMap) {
        with(map.uiSettings) {
            isZoomControlsEnabled = false
            isRotateGesturesEnabled = false
            isScrollGesturesEnabled = false
            isTiltGesturesEnabled = false
            isZoomGesturesEnabled = false
            isMyLocationButtonEnabled = false
        }
    }

    /**
     * The night bit of the UI mode decides whether the dark or the light raw style resource is
     * loaded.
     */
    private fun styleMap(map: GoogleMap) {
        if (resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_dark_style))
        } else {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_light_style))
        }
    }

    /**
     * Closes any progress dialog left open by a delete before showing the error.
     */
    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(lifecycle).onEach { errorMessage ->
            progressBarDialog?.dismiss()
            showAlert(title = errorMessage.title, message = errorMessage.message)
        }.launchIn(lifecycleScope)
    }

    companion object {

        /**
         * Used for editing. locationCount sets whether the delete button is shown, which needs
         * more than one location.
         */
        fun getInstance(location: CustomerLocationDomain, locationCount: Int): CustomerLocationFragment {
            val customerLocationFragment = CustomerLocationFragment()
            val args = Bundle()
            args.putParcelable("location_argument_key", location)
            args.putInt("location_count_key", locationCount)
            customerLocationFragment.arguments = args
            return customerLocationFragment
        }

        /**
         * Used for adding. Without arguments, onViewCreated only sets the geofence colours.
         */
        fun getInstance(): CustomerLocationFragment {
            return CustomerLocationFragment()
        }
    }
}
