/*
 * Shows one trip of a replayed route on a Google map, with a bottom drawer that lists the route's
 * trips and the chosen trip's stats, plus play, pause, arrow, alert and map-tool controls. In
 * onCreate the selected trip and trip list are copied from the activity-scoped
 * RouteReplayOverallViewModel into the activity-scoped RouteReplayTripViewModel, which from then
 * on holds selection, drawing and animation state. onCreateView builds the views and attaches the
 * LiveData observers, onMapReadyNow configures the map, and the trip is first drawn only from
 * onMapReadyAndLayoutFinished. A tap in the trip list resets the animation and changes the
 * selection, which comes back through the view model to redraw the map, refill the drawer and move
 * the adapter's highlight.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.selected_trip_activity

import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixvatro.R
import com.ixvatro.databinding.ActivityRouteReplaySelectedTripBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.domain.model.map_tools.MapTypeDomain
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.RouteReplayTripsAdapter
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.map_rendering.RouteReplayInfoWindowAdapter
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.map_tools.RouteReplayMapToolsBottomSheetFragment
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model.route_animation.RouteReplayAnimation
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.overall_route_activity.RouteReplayActivity
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.overall_route_activity.RouteReplayOverallViewModel
import ixvatro.util.AddressUtil

/**
 * trackerName defaults to an empty string, so the fragment also has a no-argument form; an empty
 * name is never stored in the view model.
 */
@AndroidEntryPoint
class RouteReplaySelectedTripDialogFragment(val trackerName: String = "") :
        Hilt_RouteReplaySelectedTripDialogFragment() {

    /**
     * Set in onCreateView. The flow collectors started in onCreate touch it only while the
     * fragment is at least STARTED, which comes after the view exists.
     */
    private lateinit var binding: ActivityRouteReplaySelectedTripBinding
    /**
     * Both view models are scoped to the host activity, so their state outlives this dialog and is
     * shared with the activity and its other fragments.
     */
    private val viewModel: RouteReplayTripViewModel by activityViewModels()
    private val routeViewModel: RouteReplayOverallViewModel by activityViewModels()
    /**
     * Created on first use and kept for the fragment's life, so the click flow collected in
     * onCreate keeps pointing at the adapter the recycler view later uses.
     */
    private val routeReplayTripsAdapter: RouteReplayTripsAdapter by lazy { RouteReplayTripsAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hand the "selected trip" and the trips of the "Route" from the [RouteReplayOverallViewModel]
        // to the [RouteReplayTripViewModel].
        val selectedTrip = routeViewModel.getSelectedTrip()
        val route = routeViewModel.getRouteTemp()
        // When the overall view model has no route, trips is passed as null.
        viewModel.findAndSetSelectedTrip(
            trip = selectedTrip,
            trips = route?.trips
        )
        // A name already held by the view model wins over the constructor's; when the fragment is
        // created without arguments, trackerName is empty and the kept name stays.
        if (viewModel.getTrackerName() == null && trackerName.isNotEmpty())
            viewModel.setTrackerName(trackerName)

        // These collectors use the fragment's lifecycle, not the view's, so they are set up once
        // per fragment instance rather than once per view.
        observeSelectedItemPosition()
        observeClicks()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the root is returned and attached by the fragment machinery.
        binding = ActivityRouteReplaySelectedTripBinding.inflate(layoutInflater)
        val mapView = binding.map
        setupMapViewInOnCreateView(mapView, savedInstanceState)
        // Prefers the view model's name, so a name saved before the fragment was recreated still
        // shows when the constructor argument is empty.
        binding.toolbar.subtitle = viewModel.getTrackerName() ?: this.trackerName
        setupViews()
        return binding.root
    }

    override fun onMapReadyNow(map: GoogleMap) {
        val infoWindowAdapter =
            RouteReplayInfoWindowAdapter(
                requireActivity().application,
                context
            )
        // Markers on this map use RouteReplayInfoWindowAdapter for their info windows.
        map.setInfoWindowAdapter(infoWindowAdapter)
        map.isTrafficEnabled = false
        styleMap(map)
        // This is a fixed wide starting view. The real trip is drawn outside play mode once layout
        // finishes.
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(41.850033, -87.6500523),
                3f
            )
        )
        // Both margins are converted from dp to whole pixels; at a density of 2.625, 155dp gives
        // 406.875 and 80dp gives 210, and toInt truncates the first to 406.
        val marginFromTopDpDefault = 155f
        val marginFromTopPxDefault = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            marginFromTopDpDefault,
            resources.displayMetrics
        ).toInt()
        val marginFromRightDpDefault = 80f
        val marginFromRightPxDefault = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            marginFromRightDpDefault,
            resources.displayMetrics
        ).toInt()
        // setPadding takes left, top, right, bottom, so the 155dp value becomes bottom padding and
        // the 80dp value right padding, which keeps camera moves and map controls clear of those
        // edges.
        map.setPadding(0, 0, marginFromRightPxDefault, marginFromTopPxDefault)
        // Each mapTools emission sets the map type; collection pauses below STARTED and resumes
        // with the latest value.
        viewModel.mapTools
                .flowWithLifecycle(lifecycle)
                .onEach {
                    // The when covers every MapTypeDomain value with no else, so adding a new
                    // value will not compile until it is mapped here.
                    map.mapType = when (it.mapType) {
                        MapTypeDomain.STREETS -> GoogleMap.MAP_TYPE_NORMAL
                        MapTypeDomain.SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
                        MapTypeDomain.HYBRID -> GoogleMap.MAP_TYPE_HYBRID
                        MapTypeDomain.TERRAIN -> GoogleMap.MAP_TYPE_TERRAIN
                    }
                }
                .launchIn(lifecycleScope)
    }

    /**
     * Drawing waits for layout, not just map readiness. Each new selectedTrip value redraws
     * outside play mode.
     */
    override fun onMapReadyAndLayoutFinished() {
        // Observed with the view lifecycle, so the observer is removed when the view is destroyed
        // and a new one is added for the next view.
        viewModel.getSelectedTrip().observe(viewLifecycleOwner) {
            // A null context, as when the fragment is detached, skips the draw for that emission.
            context?.let {
                viewModel.drawTrip(
                    context = it,
                    googleMap = map,
                    isPlayMode = false
                )
            }
        }
    }

    private fun styleMap(googleMap: GoogleMap) {
        // Only UI_MODE_NIGHT_YES picks the dark style; NIGHT_NO and an undefined night mode both
        // get the light style.
        if (resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES) {
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.map_dark_style
                )
            )
        } else {
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.map_light_style
                )
            )
        }
    }

    /**
     * Each emission carries the tapped item and its adapter position.
     */
    private fun observeClicks() {
        routeReplayTripsAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach {
                // The animation is reset before the selection changes, so the selectedTrip
                // observers react to the new trip with playback already cleared.
                viewModel.resetRouteAnimation()
                viewModel.setSelectedTrip(it.item, it.position)
                val bottomSheetBehavior = BottomSheetBehavior.from(
                    binding.routeReplaySelectedTripDrawer.selectedTripBottomSheet
                )
                // Collapsing the sheet uncovers the map where the new trip is drawn.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            .launchIn(lifecycleScope)
    }

    private fun observeSelectedItemPosition() {
        viewModel.selectedItemPosition
            .flowWithLifecycle(lifecycle)
            .onEach {
                // A null position is ignored, so the adapter keeps its previous highlight.
                it?.let {
                    routeReplayTripsAdapter.setSelected(it)
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun setupViews() {
        val bottomSheetBehavior = BottomSheetBehavior.from(
            binding.routeReplaySelectedTripDrawer.selectedTripBottomSheet
        )
        // With isHideable false a downward swipe stops at collapsed; the callback below sets it
        // false again on every state except hidden.
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        bottomSheetBehavior.isHideable = false
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                        bottomSheetBehavior.isHideable = false
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        bottomSheetBehavior.isHideable = false
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheetBehavior.isHideable = false
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        bottomSheetBehavior.isHideable = false
                    }
                }
            }

            // No behaviour is tied to the slide offset.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        binding.routeReplaySelectedTripDrawer.routeReplayTripsRecyclerView.layoutManager =
            LinearLayoutManager(context)
        binding.routeReplaySelectedTripDrawer.routeReplayTripsRecyclerView.adapter =
            routeReplayTripsAdapter
        val dividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            resources.getDrawable(R.color.divider, null)
        )
        binding.routeReplaySelectedTripDrawer.routeReplayTripsRecyclerView.addItemDecoration(
            dividerItemDecoration  )
        // A null route, a null trip list or an empty one leaves the adapter with whatever list it
        // already holds.
        routeViewModel.getRoute().observe(viewLifecycleOwner) {
            it?.let { route ->
                route.trips?.let {
                    if (it.isNotEmpty())
                        routeReplayTripsAdapter.submitList(route.trips)
                }
            }
        }
        // The host must be RouteReplayActivity, as the cast throws otherwise; the activity
        // restyles its own map before this dialog is dismissed.
        binding.toolbar.setNavigationOnClickListener {
            (activity as RouteReplayActivity).map?.let {
                (activity as RouteReplayActivity).styleMap(it)
            }
            dismiss()
        }
        // The trip is redrawn in play mode before playback starts. Playback receives the
        // application context, not the fragment or activity.
        binding.playButton.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            context?.let {
                viewModel.drawTrip(
                    context = it,
                    googleMap = this.map,
                    isPlayMode = true
                )
            }
            // With no activity attached, playback is not started, even if the play-mode draw above
            // ran.
            activity?.application?.let {
                viewModel.playAndResumeRouteAnimation(
                    application = it
                )
            }
        }
        binding.pauseButton.setOnClickListener {
            // Pausing collapses the sheet first, as play and arrows do.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            viewModel.pauseRouteAnimation()
        }

        binding.arrowsButton.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // The click only flips the state; the icon and selected flag change through the
            // getArrowsShown observer below.
            viewModel.flipArrowsState(
                activity = requireActivity(),
                map = map
            )
        }
        viewModel.getArrowsShown().observe(viewLifecycleOwner) {
            // true shows the "on" icon and marks the button selected; false shows the "off" icon
            // and clears it.
            if(it) {
                binding.arrowsButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_route_replay_arrows_on
                    )
                )
                binding.arrowsButton.isSelected = true
            } else {
                binding.arrowsButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_route_replay_arrows_off
                    )
                )
                binding.arrowsButton.isSelected = false
            }
        }
        // Unlike play, pause and arrows, this click leaves the bottom sheet where it is.
        binding.alertsButton.setOnClickListener {
            viewModel.flipAlertsState(
                activity = requireActivity(),
                map = map
            )
        }
        // Same pattern as the arrows button: the view model's value alone decides the icon and
        // selected state.
        viewModel.getAlertsShown().observe(viewLifecycleOwner) {
            if(it) {
                binding.alertsButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_route_replay_alerts_on
                    )
                )
                binding.alertsButton.isSelected = true
            } else {
                binding.alertsButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_route_replay_alerts_off
                    )
                )
                binding.alertsButton.isSelected = false
            }
        }
        // Runs on each view creation, after the arrow and alert observers are attached.
        viewModel.loadRouteReplaySettings()
        viewModel.getAnimationState().observe(viewLifecycleOwner) {
            // A null state is ignored and the controls stay as they were.
            it?.let { state ->
                when (state) {
                    // While playing, only pause and the timestamp are visible; the toggles and
                    // settings are hidden.
                    RouteReplayAnimation.Companion.State.PLAYING -> {
                        binding.animationTimeStamp.isVisible = true
                        binding.playButton.visibility = View.GONE
                        binding.pauseButton.visibility = View.VISIBLE
                        binding.alertsButton.visibility = View.GONE
                        binding.arrowsButton.visibility = View.GONE
                        binding.settingsButton.visibility = View.GONE

                    }
                    // When the state returns to DEFAULT, the static trip is redrawn outside play
                    // mode. map can still be null if the map is not ready, and then nothing is
                    // drawn. States not listed leave the controls unchanged.
                    RouteReplayAnimation.Companion.State.DEFAULT -> {
                        binding.playButton.visibility = View.VISIBLE
                        binding.pauseButton.visibility = View.GONE
                        binding.alertsButton.visibility = View.VISIBLE
                        binding.arrowsButton.visibility = View.VISIBLE
                        binding.animationTimeStamp.isVisible = false
                        binding.settingsButton.visibility = View.VISIBLE
                        map?.let {
                            viewModel.drawTrip(
                                context = requireContext(),
                                googleMap = it,
                                isPlayMode = false
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
        // Each new timestamp string replaces the label text; it shows only while the state is
        // PLAYING.
        viewModel.currentAnimationTimeStamp.observe(viewLifecycleOwner) {
            binding.animationTimeStamp.text = it
        }
        binding.settingsButton.setOnClickListener {
            // A fresh map-tools sheet is created on every click. Its tag is still null before
            // show, so it is shown with a null tag on the parent fragment manager.
            val bottomSheetFragment =
                RouteReplayMapToolsBottomSheetFragment()
            bottomSheetFragment.show(
                    this.parentFragmentManager,
                    bottomSheetFragment.tag
                )
        }
        // This second selectedTrip observer refills the drawer, while the one in
        // onMapReadyAndLayoutFinished redraws the map; a null trip leaves the drawer unchanged.
        viewModel.getSelectedTrip().observe(viewLifecycleOwner) { trip ->
            trip?.let {
                binding.routeReplaySelectedTripDrawer.tripDateTitleTextView.text = trip.startDate

                // With a start of "8:05 AM" and no end time this gives "| 8:05 AM - In Progress".
                val time =
                        "| ${trip.startTimeOfDay} - ${trip.endTimeOfDay ?: "In Progress"}"
                binding.routeReplaySelectedTripDrawer.tripTimeSubtitleTextView.text = time
                binding.routeReplaySelectedTripDrawer.topSpeedValueTv.text =
                        trip.topSpeed.toString()
                binding.routeReplaySelectedTripDrawer.distanceMilesTv.text =
                        trip.milesDistanceTraveled.toString()
                // The stored numbers are shown as they are and only the suffix follows isMetric,
                // so a topSpeed of 62 reads "62 km/h" or "62 mph".
                if (trip.isMetric) {
                    binding.routeReplaySelectedTripDrawer.distanceUnitLabel.text = "Km"
                    binding.routeReplaySelectedTripDrawer.topSpeedValueTv.text =
                            "${trip.topSpeed} km/h"
                    binding.routeReplaySelectedTripDrawer.thisTripMileage.text =
                            "${trip.milesDistanceTraveled} km"
                } else {
                    binding.routeReplaySelectedTripDrawer.distanceUnitLabel.text = "Miles"
                    binding.routeReplaySelectedTripDrawer.topSpeedValueTv.text =
                            "${trip.topSpeed} mph"
                    binding.routeReplaySelectedTripDrawer.thisTripMileage.text =
                            "${trip.milesDistanceTraveled} miles"
                }
                binding.routeReplaySelectedTripDrawer.brakeValueTv.text =
                        trip.brakeAlerts.toString()
                // Any count above zero is shown in red; zero or less is shown in green. The speed
                // and acceleration counts below follow the same rule.
                if (trip.brakeAlerts > 0) {
                    binding.routeReplaySelectedTripDrawer.brakeValueTv
                            .setTextColor(resources.getColor(R.color.alerts_red, null))
                } else {
                    binding.routeReplaySelectedTripDrawer.brakeValueTv
                            .setTextColor(resources.getColor(R.color.route_replay_green, null))
                }
                binding.routeReplaySelectedTripDrawer.speedValueTv.text =
                        trip.speedAlerts.toString()
                if (trip.speedAlerts > 0) {
                    binding.routeReplaySelectedTripDrawer.speedValueTv
                            .setTextColor(resources.getColor(R.color.alerts_red, null))
                } else {
                    binding.routeReplaySelectedTripDrawer.speedValueTv
                            .setTextColor(resources.getColor(R.color.route_replay_green, null))
                }
                binding.routeReplaySelectedTripDrawer.accelerationValueTv.text =
                        trip.quickAccelerationAlerts.toString()
                if (trip.quickAccelerationAlerts > 0) {
                    binding.routeReplaySelectedTripDrawer.accelerationValueTv
                            .setTextColor(resources.getColor(R.color.alerts_red, null))
                } else {
                    binding.routeReplaySelectedTripDrawer.accelerationValueTv
                            .setTextColor(resources.getColor(R.color.route_replay_green, null))
                }

                // A stored address is used unless null or blank; otherwise the start position is
                // reverse-geocoded, and with no position the text keeps whatever it last held.
                if (!trip.startAddress.isNullOrBlank()) {
                    binding.routeReplaySelectedTripDrawer.startAddressTv.text = trip.startAddress
                } else {
                    trip.startPosition?.let { position ->
                        AddressUtil.reverseGeocode(
                            context = requireContext(),
                            latitude = position.latitude,
                            longitude = position.longitude,
                            callback = {
                                binding.routeReplaySelectedTripDrawer.startAddressTv.text = it
                            }
                        )
                    }
                }
                // Same fallback as the start address: stored text first, then a reverse geocode of
                // endPosition when it is present.
                if (!trip.endAddress.isNullOrBlank()) {
                    binding.routeReplaySelectedTripDrawer.endAddressTv.text = trip.endAddress
                } else {
                    trip.endPosition?.let { position ->
                        AddressUtil.reverseGeocode(
                            context = requireContext(),
                            latitude = position.latitude,
                            longitude = position.longitude,
                            callback = {
                                binding.routeReplaySelectedTripDrawer.endAddressTv.text = it
                            }
                        )
                    }
                }
                // The duration display string is shown wrapped in parentheses.
                val time2 = "(${trip.travelDurationMinutesDisplay})"
                binding.routeReplaySelectedTripDrawer.thisTripTimeDuration.text = time2
            }
        }
    }
}
