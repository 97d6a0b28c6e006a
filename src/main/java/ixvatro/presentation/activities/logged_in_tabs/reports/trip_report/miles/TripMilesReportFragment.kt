/*
 * Shows a driver's trip reports as a snap-scrolling list next to a Google map, with the selected
 * trip leg drawn on the map by TripMilesReportViewModel. The fragment hands the view model its map
 * and loading indicator, then fills the list from the tripReports LiveData and draws the first
 * report straight away. Each UI state emission that carries filter state updates the date filter
 * button and fetches reports again for the driver id from the navigation args. The MapView gets
 * its lifecycle callbacks forwarded by hand, and map styling and padding run only once the map has
 * arrived.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles

import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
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
import ixvatro.domain.model.report.TripDomain
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.TripReportUiState
import ixvatro.presentation.delegate.ErrorMessage
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert

/**
 * Hilt generates the Hilt_TripMilesReportFragment base class, and the layout id passed to it lets
 * the superclass inflate the view.
 */
@AndroidEntryPoint
class TripMilesReportFragment :
    Hilt_TripMilesReportFragment(R.layout.trip_report_fragment),
    OnMapReadyCallback,
    TripMilesReportAdapter.MilesSelectedTripLegListener {

    private val binding:
        TripReportFragmentBinding by viewBinding(
            TripReportFragmentBinding::bind
        )

    /**
     * This is set only in onMapReady, which runs asynchronously after getMapAsync, so every use
     * below checks isInitialized first.
     */
    private lateinit var map: GoogleMap

    private val tripReportViewModel: TripMilesReportViewModel by viewModels<TripMilesReportViewModel>()

    private val args: TripMilesReportFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Errors are collected on the fragment lifecycle, not the view lifecycle, so collection
        // starts before any view exists.
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView needs its onCreate forwarded before getMapAsync, and the later lifecycle
        // callbacks are forwarded in the overrides below.
        binding.googleMapView.onCreate(savedInstanceState)
        binding.googleMapView.getMapAsync(this)
        binding.toolbarTitle.text = args.driverName
        val customDivider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
            customDivider.setDrawable(
                it
            )
        }
        binding.tripReportListview.addItemDecoration(customDivider)
        binding.tripReportListview.layoutManager = LinearLayoutManager(requireContext())
        val snapHelper: LinearSnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.tripReportListview)
        // The view model gets the same indicator view that the reports observer hides below.
        tripReportViewModel.mapLoadingIndicator = binding.loadingMapIndicator
        observeUiState(args.driverId)
        initButtonsListeners()
        // A null value leaves the indicator showing. An empty list removes the adapter and shows
        // the empty text. Any other list fills the adapter and draws the first trip.
        tripReportViewModel.tripReports.observe(viewLifecycleOwner) { reports: List<TripDomain>? ->
            if (reports != null) {
                binding.loadingMapIndicator.visibility = View.GONE
                if (reports.isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "No data found for the selected date",
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.tripReportListview.adapter = null
                    binding.noTripsFoundText.visibility = View.VISIBLE
                } else {
                    binding.noTripsFoundText.visibility = View.GONE
                    val adapter =
                        TripMilesReportAdapter(requireContext(), reports, this)
                    binding.tripReportListview.adapter = adapter
                    // This branch only runs with a non-empty list, so index 0 exists, and the
                    // first trip is drawn without waiting for a tap.
                    tripReportViewModel.fetchAndDrawTripLeg(reports[0])
                }
            }
        }
    }

    private fun initButtonsListeners() {
        binding.dateFilterButton.setSafeOnClickListener {
            findNavController().navigate(
                TripMilesReportFragmentDirections.toDateList()
            )
        }
        binding.globalFilterButton.setSafeOnClickListener {
            findNavController().navigate(
                TripMilesReportFragmentDirections.toGlobalFilter()
            )
        }

        binding.backButton.setSafeOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Every emission with a non-null filtersState triggers a new fetch, so a date filter change
     * both relabels the button and reloads the reports.
     */
    private fun observeUiState(driverId: Long) {
        tripReportViewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { uiState: TripReportUiState ->
                uiState.filtersState?.let { filtersState ->
                    binding.dateFilterButton.handleFilterButton(
                        filtersState.dateDateRange.title,
                        filtersState.dateDateRange.isSelected
                    )
                    tripReportViewModel.fetchTripReport(driverId)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

    }

    /**
     * applyDimension converts dp to pixels; for example, 60dp at density 2.0 gives 120px. Portrait
     * gets only the top inset, while landscape also gets a 400dp left inset.
     */
    private fun setMapViewPadding() {
        if (::map.isInitialized) {
            val padding: Int =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    400f, resources.displayMetrics
                ).toInt()
            val verticalPadding: Int =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    60f, resources.displayMetrics
                ).toInt()

            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                map.setPadding(0, verticalPadding, 0, 0)
            } else {
                map.setPadding(padding, verticalPadding, 0, 0)
            }
        }
    }

    /**
     * The night bits of uiMode choose between the dark and light raw style resources.
     */
    private fun styleMap() {
        if (::map.isInitialized) {
            val currentNightMode: Int =
                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                map.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(),
                        R.raw.map_dark_style
                    )
                )
            } else {
                map.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(),
                        R.raw.map_light_style
                    )
                )
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Clearing the map first removes any markers or shapes left on it before it is stored.
        googleMap.clear()
        map = googleMap
        map.uiSettings.isRotateGesturesEnabled = false
        map.uiSettings.isCompassEnabled = false
        // The view model draws trip legs on this map, so it has to receive the map before any leg
        // is drawn.
        tripReportViewModel.map = map
        // Styling and padding are called here because both skip their work while the map is still
        // uninitialized.
        styleMap()
        setMapViewPadding()
    }

    override fun onResume() {
        // MapView is resumed before super.onResume, and in onPause it is paused after
        // super.onPause.
        binding.googleMapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.googleMapView.onPause()
    }

    override fun onDestroyView() {
        // The MapView belongs to the view binding, so it is destroyed together with the view
        // rather than the fragment.
        binding.googleMapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.googleMapView.onLowMemory()
    }

    /**
     * Taps that arrive before the map is ready are ignored. A null report throws at the !!
     * operator.
     */
    override fun onTripLegSelected(report: TripDomain?) {
        if (::map.isInitialized) {
            tripReportViewModel.fetchAndDrawTripLeg(report!!)
        }
    }

    /**
     * Each emitted ErrorMessage is shown as an alert using its title and message.
     */
    private fun observeErrorMessage() {
        tripReportViewModel.errorMessage
            .flowWithLifecycle(
                lifecycle
            )
            .onEach { error: ErrorMessage ->
                showAlert(error.title, error.message)
            }
            .launchIn(lifecycleScope)
    }
}
