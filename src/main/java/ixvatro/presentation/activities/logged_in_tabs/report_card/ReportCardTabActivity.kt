/*
 * Shows a monthly driving report card: grade, distance, event counts and a list of daily totals,
 * plus controls to pick a tracker and step between months. onCreate starts three lifecycle-bound
 * collectors on the view model's uiState, action and errorMessage flows, and wires buttons that
 * only forward user intent back to the view model. onStart requests a refresh each time the screen
 * becomes visible, so returning to the tab reloads data. The view model owns all state; this
 * activity only renders what it emits and reports choices back.
 */
package ixvatro.presentation.activities.logged_in_tabs.report_card

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.ReportCardActivityTabBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.user.ServiceTier
import ixvatro.presentation.activities.logged_in_tabs.report_card.adapter.ReportCardDailyTotalAdapter
import ixvatro.presentation.activities.logged_in_tabs.report_card.adapter.ReportCardTrackerAdapter
import ixvatro.presentation.activities.logged_in_tabs.report_card.model.ReportCardAction
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert
import ixvatro.util.ReportCardHelper

@AndroidEntryPoint
class ReportCardTabActivity : Hilt_ReportCardTabActivity() {

    override fun contentViewLayoutResourceId() = R.layout.report_card_activity_tab
    /**
     * Binds to views already inflated from the layout, so it is only read after super.onCreate has
     * run.
     */
    private val binding: ReportCardActivityTabBinding by viewBinding(ReportCardActivityTabBinding::bind)

    private val viewModel: ReportCardViewModel by viewModels()
    /**
     * Lazy so the single instance attached in setupDailyTotalsAdapter is the same one fed new
     * lists in observeUiState.
     */
    private val reportCardDailyAdapter by lazy { ReportCardDailyTotalAdapter() }

    override fun navigationMenuItemId() = R.id.tab_report_card

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeUiState()
        observeAction()
        setupDailyTotalsAdapter()
        observeErrorMessage()

        // The binding field is nullable, so layouts without this button skip the click wiring, and
        // the later state rendering skips it too.
        binding.selectedTrackerButton?.setSafeOnClickListener {
            viewModel.showDialog()
        }
        binding.previousMonthButton.setSafeOnClickListener {
            // Only the direction is decided here, -1 back and 1 forward; the month change itself
            // happens in the view model.
            viewModel.fetchNewMonthReportCard(-1)
        }
        binding.nextMonthButton.setSafeOnClickListener {
            viewModel.fetchNewMonthReportCard(1)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not just creation, so coming back from another tab or app triggers
        // a fresh request.
        viewModel.requestRefresh(true)
    }

    private fun observeUiState() {

        // Built once per collector and reused for every emission; the pattern gives the full month
        // name followed by a four-digit year in the device locale.
        val sdf = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

        // flowWithLifecycle collects only while the activity is at least started, so emissions
        // while stopped are not rendered until it restarts.
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                if (state.accountSettings == null) return@onEach

                val isMetric = state.accountSettings.metricUnits
                if (isMetric) {
                    binding.milesOverviewTitle.text = "Kilometers Overview"
                    binding.miles.text = "KM"
                } else {
                    binding.milesOverviewTitle.text = "Miles Overview"
                    binding.miles.text = "Miles"
                }

                val reportCard = state.screenState.reportCard
                if (reportCard == null) return@onEach

                // Shown as received; the metric flag above only changes labels, no conversion is
                // done here.
                binding.milesDrivenValue.text = reportCard.milesDriven.toString()

                binding.safetyGradeValue.text = reportCard.grade
                binding.safetyGradeValue.setTextColor(
                    ReportCardHelper.getGradeColor(
                        this@ReportCardTabActivity,
                        reportCard.grade
                    )
                )

                // Each event count gets a color from the helper based on its value, so a positive
                // count reads as a bad result.
                binding.speedValue.setTextColor(
                    ReportCardHelper.getColorWherePositiveCountDenotesBadValue(
                        this@ReportCardTabActivity,
                        reportCard.speedingEventCount
                    )
                )
                binding.speedValue.text = reportCard.speedingEventCount.toString()

                binding.accelValue.text = reportCard.harshAccelerationEventCount.toString()
                binding.accelValue.setTextColor(
                    ReportCardHelper.getColorWherePositiveCountDenotesBadValue(
                        this@ReportCardTabActivity,
                        reportCard.harshAccelerationEventCount
                    )
                )

                binding.brakingValue.text = reportCard.harshBrakingEventCount.toString()
                binding.brakingValue.setTextColor(
                    ReportCardHelper.getColorWherePositiveCountDenotesBadValue(
                        this@ReportCardTabActivity,
                        reportCard.harshBrakingEventCount
                    )
                )

                reportCardDailyAdapter.submitList(reportCard.dailyTotals)

                binding.selectedTrackerButton?.let { button ->
                    val trackerName = state.screenState.selectedTracker?.vehicleName.orEmpty()
                    button.text = trackerName
                    // With zero or one tracker there is nothing to switch to, so the button is
                    // disabled and the dialog cannot be opened from it.
                    button.isEnabled = state.screenState.trackers.size > 1
                    // Visible only for the MOTO_SAFETY tier; a null accountInfo also hides it.
                    button.visibility = if (state.accountInfo?.serviceTier == ServiceTier.MOTO_SAFETY.value) View.VISIBLE else View.GONE
                }

                state.screenState.calendar?.let { calendar ->
                    val monthYear = sdf.format(calendar.time)
                    binding.monthYearTextView.text = monthYear

                    val currentCalendar = Calendar.getInstance()
                    // Month and year must both match now; the same month in a different year still
                    // shows the next button, but the current month hides it so the user cannot
                    // step past today.
                    val isCurrentMonth = currentCalendar[Calendar.MONTH] == calendar[Calendar.MONTH] &&
                        currentCalendar[Calendar.YEAR] == calendar[Calendar.YEAR]
                    binding.nextMonthButton.isVisible = !isCurrentMonth
                }

            }
            .launchIn(lifecycleScope)
    }

    private fun setupDailyTotalsAdapter() {
        binding.dailyOverviewRecyclerView.adapter = reportCardDailyAdapter
        binding.dailyOverviewRecyclerView.layoutManager = LinearLayoutManager(this)

        val dividerDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The divider drawable comes from a color resource; if it resolves to null, the decoration
        // keeps its default divider.
        ResourcesCompat.getDrawable(resources, R.color.divider, null)?.let {
            dividerDecoration.setDrawable(it)
        }
        binding.dailyOverviewRecyclerView.addItemDecoration(dividerDecoration)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { error -> showAlert(error.title, error.message) }
            .launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                when (event) {
                    is ReportCardAction.ShowTrackersDialog ->{
                        // Tapping row i picks event.trackers[i], the same list the adapter shows,
                        // so indexes line up; the choice goes to the view model before the dialog
                        // is dismissed.
                        AlertDialog.Builder(this)
                            .setTitle(R.string.report_card_trackers_title)
                            .setAdapter(
                                ReportCardTrackerAdapter(
                                    this,
                                    R.layout.report_card_driver_spinner_list_item,
                                    event.trackers
                                )
                            ) { di, i ->
                                val tracker = event.trackers[i]
                                viewModel.updateSelectedTracker(tracker)
                                di.dismiss()
                            }
                            .create()
                            .show()

                    }
                }
            }
            .launchIn(lifecycleScope)
    }
}
