/*
 * Shows a driver's usage-hours trip report as a snapping list of legs next to a Google map, with
 * buttons that navigate to date and global filters. The fragment hands the view model the MapView,
 * its loading indicator and, once ready, the GoogleMap; the view model draws legs, and the
 * fragment forwards leg taps from the adapter to it. Each uiState emission with a non-null
 * filtersState updates the date button and refetches the report for the driver id from the
 * navigation arguments. The tripReports LiveData then rebuilds the adapter. The MapView's
 * lifecycle is forwarded by hand from onViewCreated, onResume, onPause, onDestroyView and
 * onLowMemory.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours

import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.ixvatro.R
import com.ixvatro.databinding.TripReportFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class TripUsageHoursReportFragment :
    Hilt_TripUsageHoursReportFragment(R.layout.trip_report_fragment), OnMapReadyCallback,
    TripUsageHoursReportAdapter.UsageHoursSelectedTripLegListener {

    private val binding by viewBinding(TripReportFragmentBinding::bind)

    private val tripReportViewModel: TripUsageHoursReportViewModel by viewModels()

    private val args: TripUsageHoursReportFragmentArgs by navArgs()

    /**
     * Null until onMapReady runs, so every method that touches the map checks it first.
     */
    private var map: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected from onCreate against the fragment's own lifecycle, not the view's, so it is
        // set up once per fragment instance. flowWithLifecycle shows alerts only while the
        // fragment is at least STARTED.
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The MapView needs onCreate forwarded before getMapAsync; onMapReady arrives later and
        // asynchronously.
        binding.googleMapView.onCreate(savedInstanceState)
        binding.googleMapView.getMapAsync(this)
        binding.toolbarTitle.text = args.driverName

        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.tripReportListview.addItemDecoration(dividerItemDecoration)
        binding.tripReportListview.layoutManager = LinearLayoutManager(requireContext())
        // After a fling, the list settles with the nearest leg snapped to the centre.
        LinearSnapHelper().attachToRecyclerView(binding.tripReportListview)

        // These are references to the current view's widgets, so they are set again each time the
        // view is recreated.
        tripReportViewModel.mapView = binding.googleMapView
        tripReportViewModel.mapLoadingIndicator = binding.loadingMapIndicator

        observeUiState(args.driverId)
        initButtonsListeners()

        tripReportViewModel.tripReports.observe(viewLifecycleOwner) {
            // A null report leaves the current adapter in place; an empty one empties the list.
            // The first leg, when there is one, is drawn so the map is not blank before any selection.
            if (it != null) {
                binding.tripReportListview.adapter = TripUsageHoursReportAdapter(
                    requireContext(), it, this
                )
                if (it.usageReportLegs.isNotEmpty()) tripReportViewModel.drawUsageEventOnMap(it.usageReportLegs[0])
            }
        }
        tripReportViewModel.selectedTrip.observe(viewLifecycleOwner) {
            if (it != null) {
                map?.let { }
            }
        }
    }

    private fun initButtonsListeners() {
        binding.dateFilterButton.setSafeOnClickListener {
            findNavController().navigate(TripUsageHoursReportFragmentDirections.toDateList())
        }

        binding.globalFilterButton.setSafeOnClickListener {
            findNavController().navigate(TripUsageHoursReportFragmentDirections.toGlobalFilter())
        }

        binding.backButton.setSafeOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Collection restarts each time the view lifecycle reaches STARTED. Emissions whose
     * filtersState is null change nothing and fetch nothing.
     */
    private fun observeUiState(driverId: Long) = tripReportViewModel.uiState
        .flowWithLifecycle(viewLifecycleOwner.lifecycle)
        .onEach { tripReportUiState ->
            tripReportUiState.filtersState?.run {
                binding.dateFilterButton.handleFilterButton(
                    dateDateRange.title, dateDateRange.isSelected
                )
                tripReportViewModel.fetchTripReport(driverId)
            }
        }
        .launchIn(viewLifecycleOwner.lifecycleScope)

    private fun styleMap() {
        if (map != null) {
            // Masks uiMode down to its night bits: the dark raw style is used under night mode,
            // and the light style otherwise.
            if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                map!!.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(), R.raw.map_dark_style
                    )
                )
            } else {
                map!!.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_light_style)
                )
            }
        }
    }

    private fun setMapViewPadding() {
        if (map != null) {
            // dp are converted to pixels for this screen, so at density 2.0, 400dp becomes 800px
            // and 60dp becomes 120px. The padding moves the map's controls and camera centre;
            // portrait uses only the top inset.
            val leftPadding =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400F, resources.displayMetrics)
            val topPadding =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60F, resources.displayMetrics)
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                map!!.setPadding(0, topPadding.toInt(), 0, 0)
            } else {
                map!!.setPadding(leftPadding.toInt(), topPadding.toInt(), 0, 0)
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.map = googleMap
        // Rotate gestures and the compass are both turned off.
        googleMap.uiSettings.isRotateGesturesEnabled = false
        map!!.uiSettings.isCompassEnabled = false

        // Handing the map over here lets the view model draw legs on it.
        tripReportViewModel.map = map

        styleMap()
        setMapViewPadding()
    }

    override fun onResume() {
        // The MapView is resumed before super here and paused after super in onPause.
        binding.googleMapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.googleMapView.onPause()
    }

    override fun onDestroyView() {
        // The MapView is destroyed here while the binding still reaches the view.
        binding.googleMapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.googleMapView.onLowMemory()
    }

    override fun onTripLegSelected(usageEventTripLeg: UsageReportTripLeg?) {
        if (map != null) {
            // A tap is ignored until the map is ready. The leg must be non-null here because of
            // the !! assertion.
            tripReportViewModel.drawUsageEventOnMap(usageEventTripLeg!!)
        }
    }

    /**
     * Each emitted error message is shown as its own alert with its title and text.
     */
    private fun observeErrorMessage() = tripReportViewModel.errorMessage
        .flowWithLifecycle(lifecycle)
        .onEach { errorMessage ->
            showAlert(errorMessage.title, errorMessage.message)
        }
        .launchIn(lifecycleScope)
}
