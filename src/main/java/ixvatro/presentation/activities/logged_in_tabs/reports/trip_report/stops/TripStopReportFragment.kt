/*
 * Shows a driver's stop report as a list beside a map. The fragment sets up a map view and a
 * snapped, divided list, then reacts to view-model state. When filter state arrives, it updates
 * the date filter button and asks the view model to fetch the report for the driver id from the
 * navigation args. The resulting list fills the adapter and its first stop is drawn. Once the map
 * is ready it is handed to the view model, and the map view's lifecycle calls are forwarded by
 * hand from the fragment's own callbacks.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops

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
import ixvatro.domain.model.report.StopLegDomain
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class TripStopReportFragment : Hilt_TripStopReportFragment(R.layout.trip_report_fragment),
    OnMapReadyCallback, TripStopReportAdapter.StopSelectedTripLegListener {
    private val binding by viewBinding(TripReportFragmentBinding::bind)
    private val tripReportViewModel: TripStopReportViewModel by viewModels()
    private val args: TripStopReportFragmentArgs by navArgs()

    /**
     * Stays null until onMapReady runs, so styleMap and setMapViewPadding do nothing before then.
     */
    private var map: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate against the fragment's lifecycle rather than the view's, so it is
        // launched once per fragment instance and survives view recreation.
        observeErrorMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A MapView needs its lifecycle forwarded, starting with onCreate and the saved state,
        // before getMapAsync. The overrides further down forward the rest.
        binding.googleMapView.onCreate(savedInstanceState)
        binding.googleMapView.getMapAsync(this)
        binding.toolbarTitle.text = args.driverName
        val dividerHorizontal = DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
            dividerHorizontal.setDrawable(it)
        }
        binding.tripReportListview.addItemDecoration(dividerHorizontal)
        binding.tripReportListview.layoutManager = LinearLayoutManager(requireContext())
        LinearSnapHelper().attachToRecyclerView(binding.tripReportListview)
        observeUiState(args.driverId)
        initButtonsListeners()
        // A null value leaves the loading indicator showing. An empty list clears the adapter and
        // shows the empty text. Otherwise a new adapter is built on each emission.
        tripReportViewModel.tripReports.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.loadingMapIndicator.visibility = View.GONE
                if (it.isEmpty()) {
                    Toast.makeText(requireContext(), "No data found for the selected date", Toast.LENGTH_SHORT)
                        .show()
                    binding.tripReportListview.adapter = null
                    binding.noTripsFoundText.visibility = View.VISIBLE
                } else {
                    binding.noTripsFoundText.visibility = View.GONE
                    binding.tripReportListview.adapter = TripStopReportAdapter(it, this)
                    // Indexing is safe here because the empty case was handled above, so the first
                    // stop is drawn by default.
                    tripReportViewModel.drawStopOnMap(it[0])
                }
            }
        }
    }

    private fun initButtonsListeners() {
        binding.apply {
            dateFilterButton.setSafeOnClickListener {
                findNavController().navigate(TripStopReportFragmentDirections.toDateList())
            }
            globalFilterButton.setSafeOnClickListener {
                findNavController().navigate(TripStopReportFragmentDirections.toGlobalFilter())
            }
            backButton.setSafeOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Every emission with a non-null filtersState updates the button and triggers a fetch.
     * Emissions whose filtersState is null are ignored. Collection stops below STARTED, and if
     * uiState replays its latest value on restart, returning to the screen fetches again.
     */
    private fun observeUiState(driverId: Long) {
        tripReportViewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { uiState ->
                uiState.filtersState?.let { filtersState ->
                    binding.apply {
                        binding.dateFilterButton.handleFilterButton(
                            filtersState.dateDateRange.title,
                            filtersState.dateDateRange.isSelected
                        )
                        tripReportViewModel.fetchTripReport(driverId)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun styleMap() {
        map?.let {
            // Masks uiMode down to its night bits, so only night-mode YES selects the dark style.
            if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                it.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_dark_style))
            else
                it.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_light_style))
        }
    }

    private fun setMapViewPadding() {
        map?.let {
            // Converts 400dp to pixels. For example, at density 2.0 this gives 800px of left
            // padding in landscape, and the 60dp top padding gives 120px in both orientations.
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                400f,
                resources.displayMetrics
            )
            val paddingTop = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                60f,
                resources.displayMetrics
            )
            // Portrait gets only top padding; landscape also reserves the left strip.
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                map?.setPadding(0, paddingTop.toInt(), 0, 0)
            } else {
                map?.setPadding(padding.toInt(), paddingTop.toInt(), 0, 0)
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Clears any markers or shapes before the map is stored and shared.
        googleMap.clear()
        map = googleMap
        map?.uiSettings?.isRotateGesturesEnabled = false
        map?.uiSettings?.isCompassEnabled = false
        // The view model keeps this reference for drawing stops, so drawStopOnMap relies on it.
        tripReportViewModel.map = map
        setMapViewPadding()
        styleMap()
    }

    override fun onResume() {
        // Forwarded before super.onResume, while onPause below forwards after super, mirroring the
        // usual start and stop order.
        binding.googleMapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.googleMapView.onPause()
    }

    override fun onDestroyView() {
        binding.googleMapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Needs the view check because binding requires a view, and this callback can arrive when
        // none exists.
        if (view != null) binding.googleMapView.onLowMemory()
    }

    override fun onTripLegSelected(report: StopLegDomain?) {
        // The non-null assertion throws if the adapter ever reports a null leg.
        tripReportViewModel.drawStopOnMap(report!!)
    }

    private fun observeErrorMessage() {
        tripReportViewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach {
                // Shows one alert per emitted error, only while the fragment is at least STARTED.
                showAlert(it.title, it.message)
            }
            .launchIn(lifecycleScope)
    }
}
