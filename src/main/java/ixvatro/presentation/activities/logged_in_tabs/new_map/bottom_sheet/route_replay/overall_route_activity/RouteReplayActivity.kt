/*
 * Shows one tracker's recorded route for a chosen date range, with a map, a non-hideable summary
 * bottom sheet, a trips list and a date filter menu. onCreate stores the tracker id from the
 * navigation args and fetches today's route. The activity then only renders what the view model
 * publishes through LiveData and flows: fetch state, route, animation state, per-category counts
 * and map type. Map drawing, arrows, alerts and playback are all delegated to the view model,
 * which is handed the GoogleMap, so it also holds the toggle and animation state. The date menu
 * and trip taps start new fetches or open fragments layered over the content view.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.overall_route_activity

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextMenu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixvatro.R
import com.ixvatro.databinding.ActivityRouteReplayOverallBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.map_tools.MapTypeDomain
import ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts.SelectedTrackerViewModel
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.RouteReplayTripsAdapter
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.custom_date_picker.CustomDateTimeModal
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.map_rendering.RouteReplayInfoWindowAdapter
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.map_tools.RouteReplayMapToolsBottomSheetFragment
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model.RouteReplayMode
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model.route_animation.RouteReplayAnimation
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.selected_trip_activity.RouteReplaySelectedTripDialogFragment
import ixvatro.presentation.util.showAlert
import ixvatro.util.DateUtil
import ixvatro.util.TimeUtil

@AndroidEntryPoint
class RouteReplayActivity : Hilt_RouteReplayActivity() {

    /**
     * Binds to the view set by setContentView, so it must first be touched only after
     * setContentView in onCreate runs.
     */
    private val binding by viewBinding(ActivityRouteReplayOverallBinding::bind)
    /**
     * Holds the tracker id for this screen, which every fetch call reads. It is filled from the
     * navigation args in onCreate.
     */
    private val selectedTrackerViewModel: SelectedTrackerViewModel by viewModels()
    private val viewModel by viewModels<RouteReplayOverallViewModel>()

    /**
     * Created lazily on first use. The same instance is attached to the trips list in
     * setupObservers and supplies the click flow read in observeClicks.
     */
    private val routeReplayTripsAdapter by lazy { RouteReplayTripsAdapter() }

    /**
     * Supplies the tracker id and the display name used for the toolbar subtitle and the
     * selected-trip dialog.
     */
    private val args: RouteReplayActivityArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before any fetch, because the initial fetch below and every date-menu fetch read the
        // id back from this view model.
        selectedTrackerViewModel.trackerId = args.id

        // Must precede every use of binding, since the binding delegate looks up views in this
        // layout.
        setContentView(R.layout.activity_route_replay_overall)

        // Passes the saved state on to the map setup, which later calls onMapReadyNow and
        // onMapReadyAndLayoutFinished.
        setupMapViewInOnCreate(savedInstanceState)

        with(binding) {
            toolbar.subtitle = args.name
        }

        observeErrorMessage()
        setupDateFilter()
        setupObservers()
        observeClicks()

        // Loads today's range on open, the same range the TODAY menu item requests, so the first
        // screen matches that filter choice.
        viewModel.fetchRouteReplay(
            selectedTrackerViewModel.trackerId,
            TimeUtil.getTodayStartDate(),
            TimeUtil.getTodayEndDate()
        )

    }

        override fun onMapReadyNow(map: GoogleMap?) {
            // A null map returns at once, leaving the map without its info window adapter, style,
            // padding or map-type updates.
            with(map ?: return) {
                setInfoWindowAdapter(RouteReplayInfoWindowAdapter(application, this@RouteReplayActivity))
                isTrafficEnabled = false

                styleMap(map)

                // Places the camera at fixed coordinates and zoom 3 before any route exists, so
                // the map has a defined view until a route is drawn.
                moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(41.850033, -87.6500523),
                        3f
                    )
                )

                val pxMarginBottom = 134f

                // Converts dp to pixels for the current density. For example, at a density of 2.0,
                // 134dp becomes 268px and the 80dp below becomes 160px. toInt drops any fraction.
                val pxMarginBottomValue =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        pxMarginBottom,
                        resources.displayMetrics
                    ).toInt()

                val pxMarginRight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    80f,
                    resources.displayMetrics
                ).toInt()

                // Insets the map's usable area on the right and bottom so the map's own controls
                // and centring are not placed under the bottom sheet and side buttons.
                setPadding(0, 0, pxMarginRight, pxMarginBottomValue)

                // Collects only while the activity is at least started, and reapplies the map type
                // each time the map tools value changes.
                viewModel.mapTools
                    .flowWithLifecycle(lifecycle)
                    .onEach {
                        // The when has no else branch, so every MapTypeDomain value needs a case
                        // here and a new enum value will not compile until one is added.
                        mapType = when (it.mapType) {
                            MapTypeDomain.STREETS -> GoogleMap.MAP_TYPE_NORMAL
                            MapTypeDomain.SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
                            MapTypeDomain.HYBRID -> GoogleMap.MAP_TYPE_HYBRID
                            MapTypeDomain.TERRAIN -> GoogleMap.MAP_TYPE_TERRAIN
                        }
                    }
                    .launchIn(lifecycleScope)

            }
        }

        fun styleMap(map: GoogleMap) {
            // Masks uiMode down to its night bits, so only the dark or light choice decides the
            // style. Any value other than UI_MODE_NIGHT_YES, including undefined, gets the light
            // style.
            val currentNightMode: Int = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    // Night mode is active, we're using dark theme
                    map.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            this@RouteReplayActivity,
                            R.raw.map_dark_style
                        )
                    )
                }

                else -> {
                    // Night mode is not active, we're using the light theme
                    map.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            this@RouteReplayActivity,
                            R.raw.map_light_style
                        )
                    )
                }
            }
        }

    override fun onMapReadyAndLayoutFinished() {

        // A null route or one with a null or empty trip list clears everything drawn on the map.
        // Any other route is drawn in summary mode, with isPlayMode false.
        viewModel.getRoute().observe(this) {
            if (it == null || it.trips.isNullOrEmpty()) {
                map.clear()
                return@observe
            }

            viewModel.drawRoute(
                context = this,
                googleMap = map,
                isPlayMode = false,
            )
        }
    }

    private fun observeErrorMessage() {
        // Each emitted error is shown as an alert, but only while the activity is at least
        // started.
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach {
                showAlert(it.title, it.message)
            }
            .launchIn(lifecycleScope)
    }

    private fun setupDateFilter() {
        val dateFilterButton = binding.dateFilterButton
        // Registering the button makes onCreateContextMenu build the date menu for it. The tap
        // then opens that menu, and onContextItemSelected handles the choice.
        registerForContextMenu(dateFilterButton)
        dateFilterButton.setOnClickListener {
            dateFilterButton.showContextMenu()
        }
    }

    private fun observeClicks() {
        routeReplayTripsAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach {
                // The running animation is reset before the new trip is selected, so no playback
                // of the old selection carries over into the trip dialog.
                viewModel.resetRouteAnimation()
                viewModel.setSelectedTrip(it.item)
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                val routeReplaySelectedTripDialogFragment = RouteReplaySelectedTripDialogFragment(args.name)
                // The dialog is added over the whole content view and put on the back stack, so
                // pressing back removes it and returns to this overview.
                transaction.add(android.R.id.content, routeReplaySelectedTripDialogFragment)
                    .addToBackStack(null).commit()
            }
            .launchIn(lifecycleScope)
    }

    private fun setupObservers() {
        val behavior = BottomSheetBehavior.from(binding.routeReplayOverviewDrawer.hostDrawerBottomSheet)
        // Starts collapsed and not hideable. The callback below sets isHideable back to false on
        // every listed state change, so it is reset whenever the sheet moves.
        behavior.isHideable = false
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Prevent user from completely hiding bottomsheet
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED,
                    BottomSheetBehavior.STATE_DRAGGING,
                    BottomSheetBehavior.STATE_EXPANDED,
                    BottomSheetBehavior.STATE_HALF_EXPANDED,
                    BottomSheetBehavior.STATE_SETTLING -> {
                        behavior.isHideable = false
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // FETCHING shows the loader and hides every control. Both summary states hide the loader
        // and show the same controls, so the play button is visible even when nothing loaded. Only
        // the no-results case adds a toast.
        viewModel.getCurrentState().observe(this) { state ->
            when (state) {
                RouteReplayMode.STATE.FETCHING -> {
                    binding.mapLoadingView.isVisible = true
                    binding.playButton.isVisible = false
                    binding.pauseButton.isVisible = false
                    binding.arrowsButton.isVisible = false
                    binding.alertsButton.isVisible = false
                    binding.settingsButton.isVisible = false
                }
                RouteReplayMode.STATE.ROUTE_SUMMARY_WITH_RESULTS -> {
                    binding.playButton.isVisible = true
                    binding.pauseButton.isVisible = false
                    binding.arrowsButton.isVisible = true
                    binding.alertsButton.isVisible = true
                    binding.settingsButton.isVisible = true
                    binding.mapLoadingView.isVisible = false
                }
                RouteReplayMode.STATE.ROUTE_SUMMARY_NO_RESULTS -> {
                    binding.playButton.isVisible = true
                    binding.pauseButton.isVisible = false
                    binding.arrowsButton.isVisible = true
                    binding.alertsButton.isVisible = true
                    binding.settingsButton.isVisible = true
                    binding.mapLoadingView.isVisible = false
                    Toast.makeText(this, "Route failed to load.", Toast.LENGTH_LONG).show()
                }
                null -> {}
            }
        }

        with(binding.toolbar) {
            // The toolbar's navigation icon closes the activity and does nothing else.
            setNavigationOnClickListener { finish() }
        }

        with(binding) {
            playButton.setOnClickListener {
                // The sheet collapses so the route stays in view. The route is redrawn with
                // isPlayMode = true before playing, so the animation starts from the
                // beginning of the route.
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                // Uses the activity's map property, which the map setup from onCreate provides.
                viewModel.drawRoute(
                    context = this@RouteReplayActivity,
                    googleMap = this@RouteReplayActivity.map,
                    isPlayMode = true,
                )
                viewModel.playAndResumeRouteAnimation()
            }
            pauseButton.setOnClickListener {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                // Pausing does not redraw the route, so the map keeps the animation wherever it
                // stopped.
                viewModel.pauseRouteAnimation()
            }
            arrowsButton.setOnClickListener {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                // The view model changes the arrows state and updates the map. The getArrowsShown
                // observer below then changes the icon.
                viewModel.flipArrowsState(this@RouteReplayActivity, this@RouteReplayActivity.map)
            }
        }

        // The icon and the selected flag always change together, so the button's look follows the
        // view model state and not the tap itself.
        viewModel.getArrowsShown().observe(this) {
            if (it) {
                binding.arrowsButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_route_replay_arrows_on
                    )
                )
                binding.arrowsButton.isSelected = true
            } else {
                binding.arrowsButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_route_replay_arrows_off
                    )
                )
                binding.arrowsButton.isSelected = false
            }
        }

        binding.alertsButton.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // Same pattern as the arrows button: the view model changes the state and the map, and
            // the observer below updates the button.
            viewModel.flipAlertsState(this@RouteReplayActivity, map)
        }

        viewModel.getAlertsShown().observe(this) {
            if (it) {
                binding.alertsButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_route_replay_alerts_on
                    )
                )
                binding.alertsButton.isSelected = true
            } else {
                binding.alertsButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_route_replay_alerts_off
                    )
                )
                binding.alertsButton.isSelected = false
            }
        }

        binding.settingsButton.setOnClickListener {
            val routeReplayMapToolsBottomSheetFragment = RouteReplayMapToolsBottomSheetFragment()
            // Shown with the fragment's own tag. Map type changes made there reach the map through
            // the mapTools flow collected in onMapReadyNow.
            routeReplayMapToolsBottomSheetFragment.show(
                supportFragmentManager,
                routeReplayMapToolsBottomSheetFragment.tag
            )
        }

        // Called once the arrow and alert observers are attached. Any values it publishes through
        // those LiveData then update the button icons.
        viewModel.loadRouteReplaySettings()

        // DEFAULT restores the summary controls, hides the timestamp and redraws the route in
        // summary mode if the map is set. PLAYING shows only pause and the timestamp. Any other
        // state changes nothing.
        viewModel.getAnimationState().observe(this) { state ->
            when (state) {
                null -> {}
                RouteReplayAnimation.Companion.State.DEFAULT -> {
                    binding.playButton.isVisible = true
                    binding.pauseButton.isVisible = false
                    binding.alertsButton.isVisible = true
                    binding.settingsButton.isVisible = true
                    binding.arrowsButton.isVisible = true
                    binding.animationTimeStamp.isGone = true
                    // The positional false is isPlayMode.
                    map?.let { viewModel.drawRoute(this, it, false) }
                }
                RouteReplayAnimation.Companion.State.PLAYING -> {
                    binding.animationTimeStamp.isGone = false
                    binding.playButton.isVisible = false
                    binding.pauseButton.isVisible = true
                    binding.alertsButton.isVisible = false
                    binding.settingsButton.isVisible = false
                    binding.arrowsButton.isVisible = false

                }
                else -> {}
            }
        }

        viewModel.getCurrentAnimationTimeStamp().observe(this) {
            // The timestamp label is shown only in the PLAYING state, though its text is updated
            // for every emitted value.
            binding.animationTimeStamp.setText(it)
        }

        viewModel.getOverallGradeScore().observe(this) {
            // A null grade leaves the label with its last text and colour.
            it ?: return@observe
            binding.routeReplayOverviewDrawer.overallScoreValueTv.setText(it)

            // Matching is exact and case-sensitive: A and B are green, C uses the miles report
            // colour, D and F are red. Anything else, such as b or B+, gets the neutral foreground
            // colour.
            when (it) {
                "A", "B" -> {
                    binding.routeReplayOverviewDrawer.overallScoreValueTv.setTextColor(
                        resources.getColor(R.color.route_replay_green, null)
                    )
                }
                "C" -> {
                    binding.routeReplayOverviewDrawer.overallScoreValueTv.setTextColor(
                        resources.getColor(R.color.miles_report, null)
                    )
                }
                "D", "F" -> {
                    binding.routeReplayOverviewDrawer.overallScoreValueTv.setTextColor(
                        resources.getColor(R.color.alerts_red, null)
                    )
                }
                else -> {
                    binding.routeReplayOverviewDrawer.overallScoreValueTv.setTextColor(
                        resources.getColor(R.color.quick_filter_foreground_color, null)
                    )
                }
            }
        }

        viewModel.getOverallTopSpeed().observe(this) {
            binding.routeReplayOverviewDrawer.overallTopSpeedValueTv.setText(it.toString())
        }

        viewModel.getOverallHarshBrakingCount().observe(this) {
            binding.routeReplayOverviewDrawer.overallBrakeValueTv.setText(it.toString())
            // Only a strictly positive count turns the badge red. For example, 0 gives green and 1
            // gives red. The harsh-speed and acceleration observers below follow the same rule.
            if (it > 0) {
                binding.routeReplayOverviewDrawer.overallHarshBrakeBackground.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_overall_harsh_braking_red_background
                    )
                )
            } else {
                binding.routeReplayOverviewDrawer.overallHarshBrakeBackground.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_overall_harsh_brake_green_background
                    )
                )
            }
        }

        viewModel.getOverallHighSpeedCount().observe(this){
            binding.routeReplayOverviewDrawer.overallSpeedValueTv.setText(it.toString())
            if (it > 0) {
                binding.routeReplayOverviewDrawer.overallSpeedAlertCountBackground.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_overall_speed_alerts_red_background
                    )
                )
            } else {
                binding.routeReplayOverviewDrawer.overallSpeedAlertCountBackground.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_overall_speed_alert_green_background
                    )
                )
            }
        }

        viewModel.getOverallAccelerationCount().observe(this){
            binding.routeReplayOverviewDrawer.overallAccelerationValueTv.setText(it.toString())
            if (it > 0) {
                binding.routeReplayOverviewDrawer.overallAccelerationCountBackground.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_overall_acceleration_red_background
                    )
                )
            } else {
                binding.routeReplayOverviewDrawer.overallAccelerationCountBackground.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_overall_acceleration_green_background
                    )
                )
            }
        }

        // Sets up a vertical list with dividers. If the divider drawable cannot be loaded, the
        // decoration keeps its default divider.
        binding.routeReplayOverviewDrawer.routeReplayTripsRecyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = routeReplayTripsAdapter
            val itemDecor = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            val drawable = AppCompatResources.getDrawable(this, R.drawable.divider)
            if (drawable != null) {
                itemDecor.setDrawable(drawable)
            }
            it.addItemDecoration(itemDecor)
        }

        // This second observer of the same route LiveData only feeds the list. A null route
        // submits null, which empties the list.
        viewModel.getRoute().observe(this) {
            routeReplayTripsAdapter.submitList(it?.trips)
        }

        viewModel.getTotalTimeDuration().observe(this) {
            // A null duration leaves the previous text. Otherwise the formatted minutes are shown
            // in parentheses, as in (1h 05m) if formatDurationMins produces that.
            it ?: return@observe
            binding.routeReplayOverviewDrawer.allTripMileageTimeDuration.setText(
                "(${DateUtil.formatDurationMins(it)})"
            )
        }

        viewModel.getAllTripMileage().observe(this) {
            it ?: return@observe
            // Mileage, unit label and date range each skip null values, so each label keeps its
            // previous text until a new non-null value arrives.
            binding.routeReplayOverviewDrawer.allTripMileage.setText(it.toString())
        }

        viewModel.getAllTripsDistanceUnitLabel().observe(this) {
            it ?: return@observe
            binding.routeReplayOverviewDrawer.allTripMileageDistanceUnitLabel.setText(it)
        }

        viewModel.getFetchingDateRange().observe(this) {
            it ?: return@observe
            binding.routeReplayOverviewDrawer.dateRangeSubtitle.setText(it.toString())
        }
    }

    private fun showCustomDateTimeModal() {
        // Added over the whole content view and put on the back stack like the trip dialog, so
        // back dismisses the picker.
        val routeReplayCustomDatePickerFragment = CustomDateTimeModal.newInstance()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.add(android.R.id.content, routeReplayCustomDatePickerFragment)
            .addToBackStack(null).commit()
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        val inflater: MenuInflater = menuInflater
         // Builds the date range menu each time it is opened. The only view registered for a
         // context menu in this class is the date filter button.
         inflater.inflate(R.menu.menu_route_replay_date_range, menu)
     }

    @SuppressLint("NonConstantResourceId")
    override fun onContextItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Each preset fetches its range for the stored tracker id, then relabels the filter
            // button. The false passed with the label is the same for all four options.
            R.id.today -> {
                viewModel.fetchRouteReplay(
                    selectedTrackerViewModel.trackerId,
                    TimeUtil.getTodayStartDate(),
                    TimeUtil.getTodayEndDate()
                )
                binding.dateFilterButton.handleFilterButton(
                    "TODAY",
                    false
                )
                return true
            }
            R.id.yesterday -> {
                viewModel.fetchRouteReplay(
                    selectedTrackerViewModel.trackerId,
                    TimeUtil.getYesterdayStartDate(),
                    TimeUtil.getYesterdayEndDate()
                )
                binding.dateFilterButton.handleFilterButton(
                    "YESTERDAY",
                    false
                )
                return true
            }
            // 48 hours means yesterday's start through today's end: two calendar days, not a
            // rolling 48 hours from now.
            R.id.forty_eight_hour -> {
                viewModel.fetchRouteReplay(
                    selectedTrackerViewModel.trackerId,
                    TimeUtil.getYesterdayStartDate(),
                    TimeUtil.getTodayEndDate()
                )
                binding.dateFilterButton.handleFilterButton(
                    "48 HOURS",
                    false
                )
                return true
            }
            // Custom fetches nothing here. It only relabels the button and opens the picker, so
            // the button reads CUSTOM even before the user has picked a range.
            R.id.custom -> {
                binding.dateFilterButton.handleFilterButton(
                    "CUSTOM",
                    false
                )
                showCustomDateTimeModal()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
     }
}
