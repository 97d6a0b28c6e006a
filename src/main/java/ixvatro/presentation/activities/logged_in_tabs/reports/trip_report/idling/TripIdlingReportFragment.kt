/*
 * Shows a driver's idling report as a list next to a Google map, backed by a view model keyed on
 * the driver id from the navigation arguments. The collectors for errors, list clicks and UI state
 * start in onCreate and run only while the fragment is at least STARTED. onViewCreated asks the
 * view model to refresh, forwards the lifecycle to the MapView and sets up the list. When the map
 * is ready it is handed to the view model, and draw requests go through the view model, both for
 * the first trip on load and for any tapped row.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling

import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.ixvatro.R
import com.ixvatro.databinding.TripReportFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling.adapter.TripIdlingReportAdapter
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
class TripIdlingReportFragment : Hilt_TripIdlingReportFragment(R.layout.trip_report_fragment),
    OnMapReadyCallback {

    private val binding by viewBinding(TripReportFragmentBinding::bind)
    private val tripReportViewModel: TripIdlingReportViewModel by viewModels()
    /**
     * Lazy so that observeClicks, which runs in onCreate before any view exists, can already
     * collect this adapter's click flow. The same instance is attached to the list later.
     */
    private val tripIdlingAdapter by lazy { TripIdlingReportAdapter() }
    private val args by navArgs<TripIdlingReportFragmentArgs>()
    /**
     * Stays null until onMapReady, so styleMap and setMapViewPadding check it before using it.
     */
    private var map: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate with the fragment's lifecycleScope, so each collector is launched
        // once per fragment instance rather than each time the view is recreated.
        observeErrorMessage()
        observeClicks()
        observeUiState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts loading as soon as the view exists, which may be before onMapReady has given the
        // view model a map.
        tripReportViewModel.refresh(args.driverId)
        // MapView does not follow the fragment lifecycle by itself. This and the onResume,
        // onPause, onDestroyView and onLowMemory overrides forward each callback to it.
        binding.googleMapView.onCreate(savedInstanceState)
        binding.googleMapView.getMapAsync(this)
        binding.loadingMapIndicator.isVisible = false
        binding.toolbarTitle.text = args.driverName
        val dividerItemDecoration: RecyclerView.ItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // If the drawable resolves to null, the decoration keeps its default divider.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider)
            ?.let { (dividerItemDecoration as DividerItemDecoration).setDrawable(it) }

        binding.tripReportListview.addItemDecoration(dividerItemDecoration)

        binding.tripReportListview.layoutManager = LinearLayoutManager(requireContext())

        binding.tripReportListview.adapter = tripIdlingAdapter
        // Makes a fling settle with a row snapped to the centre of the list.
        LinearSnapHelper().attachToRecyclerView(binding.tripReportListview)
        initButtonsListeners()

    }

    private fun observeClicks() {
        tripIdlingAdapter
            .clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach {
                // Each clicked item goes to the view model, which draws it on the map it was
                // given.
                this.tripReportViewModel.drawIdleEventOnMap(it)
            }
            .launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        with(binding) {
            dateFilterButton.setSafeOnClickListener {
                findNavController()
                    .navigate(
                        TripIdlingReportFragmentDirections.toDateList()
                    )
            }
            globalFilterButton.setSafeOnClickListener {
                findNavController()
                    .navigate(
                        TripIdlingReportFragmentDirections.toGlobalFilter()
                    )
            }
            backButton.setSafeOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun observeUiState() {
        tripReportViewModel
            .uiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                state.filtersState?.apply {
                    binding.dateFilterButton.handleFilterButton(
                        title = dateDateRange.title,
                        isSelected = dateDateRange.isSelected
                    )
                }
                // The list is submitted before the checks below, so a null value is passed through
                // too.
                tripIdlingAdapter.submitList(state.trips)
                // Null trips means no result yet, so nothing is toggled. An empty list shows the
                // toast and the empty text. Otherwise the first item is drawn, for example
                // trips[0] of a three-item list.
                state.trips?.let { trips ->
                    if (trips.isEmpty()) {
                        Toast.makeText(
                            requireContext(),
                            "No data found for the selected date",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        binding.noTripsFoundText.isVisible = true
                        binding.loadingMapIndicator.isVisible = false
                    } else {
                        binding.noTripsFoundText.isVisible = false
                        tripReportViewModel.drawIdleEventOnMap(trips[0])
                        binding.loadingMapIndicator.isVisible = false
                    }
                }

            }
            .launchIn(lifecycleScope)
    }

    private fun setMapViewPadding() {
        if (null != map) {
            // The dp values are converted for the screen density. At a density of 2.0, 400dp
            // becomes 800px on the left and 60dp becomes 120px on top.
            val dpLeft = 400.0f
            val pixelsLeft =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dpLeft,
                    resources.displayMetrics
                )
            val dpTop = 60.0f
            val pixelsTop =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpTop, resources.displayMetrics)

            // Portrait adds only top padding. Any other orientation also adds the left padding.
            when (resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> map!!.setPadding(0, pixelsTop.toInt(), 0, 0)
                else -> map!!.setPadding(pixelsLeft.toInt(), pixelsTop.toInt(), 0, 0)
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Removes anything already drawn on this map instance before it is stored.
        googleMap.clear()
        map = googleMap

        map?.uiSettings?.isRotateGesturesEnabled = false
        map?.uiSettings?.isCompassEnabled = false
        // Gives the view model its drawing target. Draw calls made before this point had no map.
        tripReportViewModel.map = map
        styleMap()
        setMapViewPadding()
    }

    private fun styleMap() {
        if (null != map) {
            // The mask keeps only the night bits of uiMode. Any value other than NIGHT_YES,
            // including an undefined one, gets the light style.
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    map!!.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            requireContext(),
                            R.raw.map_dark_style
                        )
                    )
                }
                else -> {
                    map!!.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                            requireContext(),
                            R.raw.map_light_style
                        )
                    )
                }
            }
        }
    }

    override fun onResume() {
        // Resumes the MapView before super and pauses it after super in onPause, so the two are
        // ordered as mirror images.
        binding.googleMapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.googleMapView.onPause()
    }

    override fun onDestroyView() {
        // Destroys the MapView before super.onDestroyView, while the binding still refers to this
        // view.
        binding.googleMapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.googleMapView.onLowMemory()
    }


    private fun observeErrorMessage() {
        // Each emitted error is shown as an alert with its own title and message.
        tripReportViewModel.errorMessage.flowWithLifecycle(lifecycle).onEach {
            showAlert(
                title = it.title,
                message = it.message,
            )
        }.launchIn(lifecycleScope)
    }
}
