/*
 * Shows trackers on a clustered map inside a fragment and turns view-model state into map,
 * bottom-sheet and navigation changes. Observers of actions, errors, UI state, map settings and
 * messages of the day start in onCreate. The map itself is built asynchronously in setupMap, and
 * only that coroutine then wires the cluster manager, click handlers and the trackers observer, so
 * tracker rendering waits for the map. Activity-result launchers carry permission,
 * location-settings, place-search and in-app-update results back to the view model. Fragment
 * results and dialog lifecycle callbacks come back through the same view-model calls that move the
 * camera and switch map mode.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen

import android.Manifest
import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import com.google.maps.android.ktx.awaitMap
import com.ixvatro.R
import com.ixvatro.databinding.FragmentMapTabBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ixvatro.domain.model.general.MapMode
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.map_tools.MapTypeDomain
import ixvatro.domain.model.map_tools.TrackerLabelDomain
import ixvatro.presentation.activities.logged_in_tabs.new_map.closest_trackers.ClosestTrackerBottomSheet
import ixvatro.presentation.activities.logged_in_tabs.new_map.closest_trackers.ClosestTrackerDialogLifecycleCallback
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.cluster_manager.MapClusterManager
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.listener.BoundariesListener
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.listener.OnCameraIdleListenerProxy
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.markers_renderer.MapMarkersRenderer
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.markers_renderer.MarkerAnimator
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.MapFeature
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.MapTabAction
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.TrackerClusterItem
import ixvatro.presentation.activities.logged_in_tabs.new_map.motd_screen.MOTDDialogFragment
import ixvatro.presentation.activities.logged_in_tabs.new_map.motd_screen.MOTDDialogLifecycleCallback
import ixvatro.presentation.activities.logged_in_tabs.new_map.motd_screen.MOTDViewModel
import ixvatro.presentation.util.showAlert
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.ViewUtil
import timber.log.Timber

/**
 * Hilt-injected fragment whose layout holds the map container, the tracker details bottom sheet,
 * the filter buttons and the floating menu buttons.
 */
@AndroidEntryPoint
class MapTabFragment :
    Hilt_MapTabFragment(R.layout.fragment_map_tab) {

    companion object {
        const val TAG = "MapTabFragment"
        const val UPDATE_CAMERA_POSITION = "updateCameraPosition"
    }

    /**
     * The binding is tied to the view, so it is only usable between onViewCreated and the view's
     * destruction; the observers read it only while the lifecycle is at least started.
     */
    private val binding: FragmentMapTabBinding by viewBinding(
        FragmentMapTabBinding::bind
    )
    private val viewModel: MapTabViewModel by viewModels()
    private val motdViewModel: MOTDViewModel by viewModels()

    /**
     * Stays null until awaitMap returns in setupMap; every later use goes through a safe call, so
     * events that arrive earlier are dropped rather than failing.
     */
    private var map: GoogleMap? = null
    /**
     * Starts true and turns false only after setupMap's coroutine reaches the initial camera step.
     * onViewCreated checks it, so a later view creation skips map setup and the initial camera
     * move.
     */
    private var firstInit = true
    /**
     * Created inside setupMap once the map exists; the renderer, click listeners and trackers
     * observer are all attached to this instance.
     */
    private var clusterManager: MapClusterManager? = null

    /**
     * These launchers are assigned in onViewCreated, so no method that launches them may run
     * before that, or the lateinit access throws.
     */
    private lateinit var locationPermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var locationRequestLauncher: ActivityResultLauncher<IntentSenderRequest>
    private lateinit var searchLauncher: ActivityResultLauncher<Intent>
    private lateinit var appUpdateLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Fed to the parent fragment manager so that clicks and dismissal in the message-of-the-day
     * dialog reach motdViewModel.
     */
    private val provideMOTDDialogLifecycleCallback = MOTDDialogLifecycleCallback(
        object : MOTDDialogFragment.Callback {
            override fun onMOTDTargetUrlClicked() {
                motdViewModel.onMOTDTargetUrlClicked()
            }

            override fun onMOTDDismissed() {
                motdViewModel.onMOTDDismissed()
            }
        }
    )

    /**
     * When the closest-tracker sheet is dismissed, the camera returns to its default. When a
     * tracker is picked, the camera moves to it and the map switches to that tracker, the same two
     * calls used for a cluster item tap.
     */
    private val provideClosestTrackerDialogLifecycleCallback = ClosestTrackerDialogLifecycleCallback(
        object : ClosestTrackerBottomSheet.Callback {
            override fun onClosestTrackerBottomSheetDismissedListener() {
                viewModel.moveCameraToDefault()
            }

            override fun onClosestTrackerSelectedListener(tracker: TrackerClusterItem) {
                viewModel.moveCameraToTrackerDefaultZoomLevel(tracker)
                viewModel.updateTrackerAndMapMode(tracker)
            }
        }
    )

    /**
     * Flow observers are launched here on the fragment's lifecycleScope, once per fragment
     * instance. flowWithLifecycle pauses collection below STARTED and restarts it on return, so
     * the view exists whenever a collector touches binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeAction()
        observeMOTD()
        observeErrorMessage()
        observeUiState()
        observeMapSettings()
        initFragmentResultListeners()
    }

    /**
     * The launchers are registered before checkForAppUpdates and before the buttons that launch
     * them. This order matters because each of those uses a lateinit launcher.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupMap awaits the map in a coroutine, so the code below runs before the map exists.
        if (firstInit) {
            setupMap()
        }
        initSearchRequestLauncher()
        initLocationRequestLauncher()
        initLocationPermissionLauncher()
        initAppUpdateLauncher()
        // The update launcher is handed to the view model so it can start the update flow; results
        // come back through initAppUpdateLauncher.
        viewModel.checkForAppUpdates(appUpdateLauncher)
        initButtonsListeners()
        motdViewModel.checkMOTD()
    }

    /**
     * Each return to the foreground passes the update launcher again and asks the view model to
     * refresh tracker positions.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume(appUpdateLauncher)
        viewModel.refreshTrackersPositions()
    }

    /**
     * Registered non-recursively (false), so only fragments added directly to the parent fragment
     * manager trigger these callbacks. The same instances are removed in onDetach so they do not
     * outlive this fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Both dialog callbacks are fields, so unregistering in onDetach can match these exact
        // objects.
        parentFragmentManager.registerFragmentLifecycleCallbacks(
            provideMOTDDialogLifecycleCallback,
            false
        )
        parentFragmentManager.registerFragmentLifecycleCallbacks(
            provideClosestTrackerDialogLifecycleCallback,
            false
        )
    }

    /**
     * Unregisters the same callback objects that were registered in onAttach.
     */
    override fun onDetach() {
        super.onDetach()

        parentFragmentManager.unregisterFragmentLifecycleCallbacks(
            provideMOTDDialogLifecycleCallback
        )

        parentFragmentManager.unregisterFragmentLifecycleCallbacks(
            provideClosestTrackerDialogLifecycleCallback
        )
    }

    /**
     * Lets the view model release its own work when the fragment itself is destroyed, not just its
     * view.
     */
    override fun onDestroy() {
        super.onDestroy()

        viewModel.onDestroy()
    }

    /**
     * Results from other destinations come back here. An item under "ItemRequestKey" focuses that
     * tracker, and any result posted under TAG only asks the view model to update the camera
     * position.
     */
    private fun initFragmentResultListeners() {
        setFragmentResultListener("ItemRequestKey") { _, bundle ->
            val trackerClusterItem: TrackerClusterItem? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("ItemBundleKey", TrackerClusterItem::class.java)
            } else {
                bundle.getParcelable("ItemBundleKey")
            }
            // A missing or unparcelable item yields null and the result is ignored; otherwise the
            // camera moves and the map mode switches exactly as on a cluster item tap.
            trackerClusterItem?.let {
                viewModel.moveCameraToTrackerDefaultZoomLevel(it)
                viewModel.updateTrackerAndMapMode(it)
            }
        }

        // The bundle is ignored; receiving a result under this key is the signal by itself.
        setFragmentResultListener(TAG) { _, _ ->
            viewModel.updateCameraPosition()
        }
    }

    /**
     * Handles the system dialog that asks to turn on device location. Only an accepted dialog
     * (RESULT_OK) leads to a new location fetch; cancellation does nothing.
     */
    private fun initLocationRequestLauncher() {
        locationRequestLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.getCurrentLocation()
            }
        }
    }

    /**
     * The map's my-location layer follows the fine-location grant alone. If the key is absent from
     * the result map, getOrDefault gives false, and the full map is still passed to
     * manageLocationPermission.
     */
    private fun initLocationPermissionLauncher() {
        locationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            map?.isMyLocationEnabled =
                it.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)
            viewModel.manageLocationPermission(it)
        }
    }

    /**
     * Receives the place search result. A picked place with coordinates starts the distance
     * computation; an error is only logged, and a cancel is a no-op.
     */
    private fun initSearchRequestLauncher() {
        searchLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    result.data?.let { data ->
                        val place = Autocomplete.getPlaceFromIntent(data)
                        // A place without LAT_LNG, or a null place, is skipped silently.
                        place?.latLng?.let { latLng ->
                            viewModel.computeDistances(latLng)
                        }
                    }
                }
                // The status message may be null, so a fixed fallback text is logged in its place.
                AutocompleteActivity.RESULT_ERROR -> {
                    result.data?.let { data ->
                        val status: Status? = Autocomplete.getStatusFromIntent(data)
                        status?.let {
                            Timber.tag("searchResult")
                                .e(status.statusMessage ?: "Couldn't handle error message")
                        }
                    }
                }
                Activity.RESULT_CANCELED -> Unit
            }
        }
    }

    /**
     * Only logs the update result. Result codes other than the three handled ones fall through the
     * when without effect.
     */
    private fun initAppUpdateLauncher() {
        appUpdateLauncher = registerForActivityResult(
            StartIntentSenderForResult()
        ) { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    Timber.e("InAppUpdate: The user has accepted the update")
                }
                RESULT_CANCELED -> {
                    Timber.e("InAppUpdate: The user has denied or canceled the update.")
                }
                RESULT_IN_APP_UPDATE_FAILED -> {
                    Timber.e("InAppUpdate: Unknown error in launching update flow")
                }
            }
        }
    }

    /**
     * Builds the map once: style, gestures, clustering, renderer, permission request, initial
     * camera, idle listener, then the click and tracker observers. The steps after awaitMap depend
     * on map being non-null, which is why they sit in the same coroutine.
     */
    private fun setupMap() {
        lifecycleScope.launch {
            // The night mask yields NO, UNDEFINED or YES; undefined is treated as light mode. Both
            // branches differ only in the raw style resource.
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO,
                Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                    // awaitMap suspends until the SupportMapFragment in the container delivers its
                    // GoogleMap.
                    map = binding.mapViewContainer.getFragment<SupportMapFragment>().awaitMap()
                    map!!.uiSettings.isRotateGesturesEnabled = false
                    map!!.uiSettings.isMyLocationButtonEnabled = false
                    map?.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_light_style))
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    map = binding.mapViewContainer.getFragment<SupportMapFragment>().awaitMap()
                    map!!.uiSettings.isRotateGesturesEnabled = false
                    map!!.uiSettings.isMyLocationButtonEnabled = false
                    map?.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_dark_style))
                }
            }

            /* Add a listener for camera movement */
            val boundariesListener = BoundariesListener(map!!, viewModel::setCameraEvents)

            /* Setup cluster manager */
            clusterManager = MapClusterManager(requireContext(), map!!)
            // The screen height in pixels is passed as the algorithm's second size argument and
            // the width as the first, for example 1080 by 2400 on a 1080x2400 screen.
            val margin = resources.displayMetrics.heightPixels
            val widthPixel = resources.displayMetrics.widthPixels
            clusterManager?.algorithm = NonHierarchicalViewBasedAlgorithm(widthPixel, margin)
            // Cluster transition animation is turned off; marker movement is handled by the
            // MarkerAnimator given to the renderer.
            clusterManager?.setAnimation(false)

            /* Add a custom marker renderer */
            val renderer = MapMarkersRenderer(
                requireContext(),
                map!!,
                clusterManager!!,
                MarkerAnimator()
            )
            // Replaces the cluster manager's default renderer, so observeTrackersState can cast it
            // back to MapMarkersRenderer.
            clusterManager?.renderer = renderer

            // The flag is cleared before the startup permission request, so its result is not
            // treated as a tap on the my-location button, which sets it to true instead.
            viewModel.setMoveToMyLocation(false)

            // Asks for location permission every time the map is set up; the result enables the
            // my-location layer and informs the view model.
            checkPermission()

            /* Move camera to initial location */
            if (firstInit) {
                // Zoom level 3 shows a wide continental view until trackers or the user move the
                // camera.
                map?.animateCamera(
                    /* Chicago */
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            41.850033,
                            -87.6500523
                        ), 3f
                    )
                )
                // Cleared only here, after the map and cluster manager exist, so a view recreated
                // before this point would set up the map again.
                firstInit = false
            }

            // A GoogleMap keeps a single camera-idle listener, so the proxy lets both the
            // boundaries listener and the cluster manager receive idle events.
            map?.setOnCameraIdleListener(
                OnCameraIdleListenerProxy(
                    listOf(
                        boundariesListener,
                        clusterManager!!
                    )
                )
            )

            // These three calls need clusterManager and the map, so they run last in the
            // coroutine.
            onClusterClick()
            onClusterItemClick()
            observeTrackersState()
        }
    }

    /**
     * Sets the half-expanded height of the tracker details sheet to about 210 dp. For example,
     * 2400 px at density 3.0 gives 800 dp, and 210 / 800 = 0.2625.
     */
    private fun setDrawerHostBehavior() {
        val mBottomSheetBehavior = BottomSheetBehavior.from(binding.trackerDetailsContainer)

        mBottomSheetBehavior.isFitToContents = true

        val displayMetrics = resources.displayMetrics
        // Dividing pixels by density gives the screen height in dp as a Float, so the next line
        // uses floating division.
        val drawerContainerHeight = displayMetrics.heightPixels / displayMetrics.density
        mBottomSheetBehavior.halfExpandedRatio = 210 / drawerContainerHeight
    }

    /**
     * The filter, map-tools and trackers buttons navigate or delegate to the view model. Search
     * opens the Places overlay, and the my-location button first marks the request as
     * user-initiated.
     */
    private fun initButtonsListeners() {
        binding.globalFilterButton.setSafeOnClickListener {
            findNavController()
                .navigate(MapTabFragmentDirections.toGlobalFilter())
        }
        binding.groupFilterButton.setSafeOnClickListener {
            findNavController()
                .navigate(MapTabFragmentDirections.toGroupFilter())
        }
        binding.statusFilterButton.setSafeOnClickListener {
            findNavController()
                .navigate(MapTabFragmentDirections.toTrackerStatusFilter())
        }
        binding.typeFilterButton.setSafeOnClickListener {
            findNavController()
                .navigate(MapTabFragmentDirections.toTrackerType())
        }
        binding.floatingMenuMapToolsButton.setSafeOnClickListener {
            findNavController()
                .navigate(MapTabFragmentDirections.toMapTools())
        }
        // The flag is set before the permission request so it is in place when the result reaches
        // manageLocationPermission.
        binding.floatingMenuMyLocationButton.setSafeOnClickListener {
            viewModel.setMoveToMyLocation(true)
            checkPermission()
        }
        binding.floatingMenuResetMapButton.setSafeOnClickListener {
            viewModel.moveCameraToDefault()
        }
        // Requests only ID, NAME and LAT_LNG; the result handler needs just the coordinates.
        binding.floatingMenuSearchButton.setSafeOnClickListener {
            val fields = listOf<Place.Field>(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .build(requireContext())
            searchLauncher.launch(intent)
        }
        binding.trackersButton.setSafeOnClickListener {
            viewModel.navigateToTrackersTab()
        }
    }

    /**
     * Zooms to a cluster by building bounds around all of its items' positions, with 100 px of
     * padding.
     */
    private fun onClusterClick() {
        clusterManager?.setOnClusterClickListener {
            val builder = LatLngBounds.builder()
            it.items.forEach { item ->
                builder.include(item.position)
            }
            val bounds = builder.build()
            // A cluster whose items share one position gives zero-size bounds, so the camera
            // centers on that point at the map's maximum zoom.
            map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
            // Returning true consumes the click, so the default cluster click behavior does not
            // run.
            true
        }
    }

    /**
     * A tapped single tracker is focused and switches the map to tracker mode; returning true
     * consumes the click.
     */
    private fun onClusterItemClick() {
        clusterManager?.setOnClusterItemClickListener {
            viewModel.moveCameraToTrackerDefaultZoomLevel(it)
            viewModel.updateTrackerAndMapMode(it)
            true
        }
    }

    /**
     * Each non-null message of the day opens the MOTD dialog; null emissions are ignored.
     */
    private fun observeMOTD() {
        motdViewModel.motd
            .flowWithLifecycle(lifecycle)
            .onEach {
                // The message object is passed as the navigation argument of the dialog
                // destination.
                it?.let {
                    findNavController()
                        .navigate(MapTabFragmentDirections.toMOTD(it))
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Started only after the cluster manager and renderer exist, so the renderer cast succeeds.
     * The label and clustering settings are applied before the tracker set, so new markers draw
     * with the current feature.
     */
    private fun observeTrackersState() {
        viewModel.trackersState
            .flowWithLifecycle(lifecycle)
            .onEach { trackersState ->
                val renderer = clusterManager?.renderer as MapMarkersRenderer?
                trackersState.labelAndClustering?.let { labelAndClustering ->
                    renderer?.setMarkersToCluster(labelAndClustering.showClustering)
                    // The previous feature must be read before activeMapFeature is overwritten. On
                    // the first emission it is still null, so the NAME label serves as the
                    // previous value.
                    renderer?.setPrevMapFeature(
                        clusterManager?.activeMapFeature ?:
                            MapFeature(TrackerLabelDomain.NAME)
                    )
                    clusterManager?.activeMapFeature = MapFeature(labelAndClustering.trackerLabel)
                }

                // The list becomes a Set, so duplicate tracker entries reach the renderer only
                // once.
                renderer?.updateTrakers(trackersState.trackers.toSet())
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Maps the four domain map types to GoogleMap constants; the when is an expression with no
     * else, so it must cover every MapTypeDomain value. Emissions before the map exists are
     * dropped by the safe calls.
     */
    private fun observeMapSettings() {
        viewModel.mapSettings
            .flowWithLifecycle(lifecycle)
            .onEach { mapTools ->
                map?.mapType = when(mapTools.mapType) {
                    MapTypeDomain.STREETS -> GoogleMap.MAP_TYPE_NORMAL
                    MapTypeDomain.HYBRID -> GoogleMap.MAP_TYPE_HYBRID
                    MapTypeDomain.SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
                    MapTypeDomain.TERRAIN -> GoogleMap.MAP_TYPE_TERRAIN
                }
                map?.isTrafficEnabled = mapTools.showTraffic
            }
            .launchIn(lifecycleScope)
    }

    /**
     * On every UI state, sets the loading indicator, filter button titles and selection,
     * visibility of the filters and trackers button, and map padding with the bottom sheet state
     * for the current map mode.
     */
    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState->
                binding.trackerFetchingLoadingIndicator.visibility =
                    if (uiState.refresh) View.VISIBLE else View.GONE
                // The message and icon are set on each emission; only the indicator's own
                // visibility follows uiState.refresh.
                binding.trackerFetchingLoadingIndicatorMessage.text = "Loading"
                binding.trackerFetchingLoadingIndicatorIcon.visibility =
                    View.VISIBLE
                // Null filters leave the buttons as they were.
                uiState.filters?.let {
                    binding.groupFilterButton.handleFilterButton(
                        it.groupFilter.title,
                        it.groupFilter.isSelected
                    )
                    binding.typeFilterButton.handleFilterButton(
                        it.typeFilter.title,
                        it.typeFilter.isSelected
                    )
                    binding.statusFilterButton.handleFilterButton(
                        it.statusFilter.title,
                        it.statusFilter.isSelected
                    )
                }

                // Filters and the trackers button are hidden when the map is in tracker mode, the
                // account is in single mode, or the user is a driver. For example, NORMAL mode,
                // not single, role DRIVER gives true, so both are hidden.
                uiState.accountSettings?.let { accountSettings ->
                    val isAccountInViewMode = uiState.mapMode == MapMode.TRACKER ||
                            accountSettings.isAccountInSingleMode ||
                            UserRole.DRIVER == uiState.accountInfo?.userRole
                    binding.filtersGroup.visibility = if (isAccountInViewMode) View.GONE else View.VISIBLE
                    binding.trackersButton.visibility = if (isAccountInViewMode) View.GONE else View.VISIBLE
                }

                // Runs on every emission, so the half-expanded ratio is set before the state is
                // changed below.
                setDrawerHostBehavior()
                val behavior = BottomSheetBehavior.from(binding.trackerDetailsContainer)
                val mapPaddingEnd = ViewUtil.dpToPixels(requireContext(), 16)
                val sheetBehaviorPeekHeightSize = ViewUtil.dpToPixels(requireContext(), 60)
                val mapPaddingTop = ViewUtil.dpToPixels(requireContext(), 50)
                // Padding goes left, top, right, bottom: 16 dp, 50 dp, 60 dp, then 60 dp in normal
                // mode or 200 dp in tracker mode, which keeps map controls and camera targets
                // clear of the sheet.
                when (uiState.mapMode) {
                    // The sheet is hidden and reset to half expanded, so the next switch to
                    // tracker mode starts from that state.
                    MapMode.NORMAL -> {
                        val mapPaddingBottom = ViewUtil.dpToPixels(requireContext(), 60)
                        map?.setPadding(
                            mapPaddingEnd,
                            mapPaddingTop,
                            sheetBehaviorPeekHeightSize,
                            mapPaddingBottom
                        )
                        binding.trackerDetailsContainer.visibility = View.GONE
                        // The state is changed while the sheet is GONE, so it is already half
                        // expanded when tracker mode shows it.
                        behavior.state = STATE_HALF_EXPANDED
                    }
                    // Extra bottom padding keeps the focused tracker above the visible details
                    // sheet.
                    MapMode.TRACKER -> {
                        val mapPaddingBottom = ViewUtil.dpToPixels(requireContext(), 200)
                        map?.setPadding(
                            mapPaddingEnd,
                            mapPaddingTop,
                            sheetBehaviorPeekHeightSize,
                            mapPaddingBottom
                        )
                        binding.trackerDetailsContainer.visibility = View.VISIBLE
                        // Repeated UI emissions keep the sheet where the user left it, expanded,
                        // collapsed or mid-drag; only other states such as hidden or settling are
                        // reset to half expanded.
                        if (behavior.state != STATE_EXPANDED &&
                            behavior.state != STATE_COLLAPSED &&
                            behavior.state != STATE_DRAGGING
                        ) {
                            behavior.state = STATE_HALF_EXPANDED
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Requests the permission list from MapTabViewModel through the launcher registered in
     * onViewCreated, so it must not run before that.
     */
    private fun checkPermission() {
        locationPermissionLauncher.launch(MapTabViewModel.locationPermissions.toTypedArray())
    }

    /**
     * This method takes all actions coming from the ViewModel.
     * It could be used, for example, to navigate somewhere.
     */
    private fun observeAction() {
        // FineLocationIsNotGranted is compared by equality and the other actions by type. The
        // first match wins, and actions that match no branch are ignored.
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                if (action == MapTabAction.FineLocationIsNotGranted){
                    // The themed context wrapper makes the dialog use the modal theme; the OK
                    // button has no listener and only closes it.
                    ContextThemeWrapper(requireContext(), R.style.AgilisModalTheme).run {
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle("Location Permission Not Granted")
                            .setMessage("Go to app settings to enable the location of this device.")
                            .setPositiveButton("OK", null)
                        val dialog = builder.create()
                        dialog.show()
                    }
                } else if (action is MapTabAction.ShowLocationRequestDialog) {
                    // The exception's resolution is a PendingIntent for the location-settings
                    // dialog. Its result goes to locationRequestLauncher, which fetches the
                    // location on acceptance.
                    val intentSenderRequest =
                        IntentSenderRequest.Builder(action.exception.resolution).build()
                    locationRequestLauncher.launch(intentSenderRequest)
                } else if (action is MapTabAction.MoveToMyLocation) {
                    // Enables the my-location layer before animating to the position and zoom
                    // given by the action.
                    map?.isMyLocationEnabled = true
                    map?.animateCamera(CameraUpdateFactory.newLatLngZoom(action.latLng, action.zoom))
                } else if (action is MapTabAction.InAppUpdateCompleted) {
                    // The snackbar stays until the user acts. RESTART calls completeUpdate so the
                    // downloaded update is installed.
                    Snackbar.make(
                        binding.root,
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE
                    ).apply {
                        setAction("RESTART") { viewModel.completeUpdate() }
                        setActionTextColor(Color.WHITE)
                        show()
                    }
                } else if (action is MapTabAction.AnimateCamera) {
                    // A null camera update is skipped.
                    action.cameraUpdate?.let { cameraUpdate ->
                        map?.animateCamera(cameraUpdate)
                    }
                } else if (action is MapTabAction.SanowClosestTrackerBottomSheet) {
                    // The nearest-result list becomes an array because the navigation argument is
                    // an array type.
                    findNavController()
                        .navigate(
                            MapTabFragmentDirections.toClosestTracker(
                                action.top100Results.toTypedArray()
                            )
                        )
                } else if (action is MapTabAction.NavigateToTrackersTab) {
                    // The trackers list is converted to an array for the trackers tab
                    // destination's argument.
                    findNavController()
                        .navigate(
                            MapTabFragmentDirections.toTrackersTab(
                                action.trackers.toTypedArray()
                            )
                        )
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * This method takes last error message from the ViewModel.
     * It could be used to show any of the user facing errors.
     */
    private fun observeErrorMessage() {
        // Each emitted error opens an alert with its title and message, so repeated errors show
        // repeated alerts.
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { error ->
                showAlert(error.title, error.message)
            }
            .launchIn(lifecycleScope)
    }
}
