/*
 * Shows the details of one selected tracker in a map-tab drawer and turns the user's taps there
 * into navigation. In onCreate the fragment starts three collectors, on the view model's uiState,
 * action and errorMessage flows, and then asks the view model to load the tracker and to refresh
 * it on a timer. onViewCreated wires every button to a view model call. The view model answers
 * through action, which this fragment turns into NavController moves, a maps intent or a snapshot
 * dialog. Each uiState emission re-renders the whole drawer, and the battery, temperature,
 * humidity and trip-status helpers tune the rows to the device type and online state.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.tracker_details_screen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.BuildConfig
import com.ixvatro.R
import com.ixvatro.databinding.FragmentDrawerTrackerDetailLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.general.ProductFlavor
import ixvatro.domain.model.general.TrackerStatuses
import ixvatro.domain.model.general.TrackerType
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.tracker.TrackerDetailsDomain
import ixvatro.domain.model.user.ServiceTier
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.camera.snapshot.LinxCamSnapshotFragment
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.MapTabFragmentDirections
import ixvatro.presentation.activities.logged_in_tabs.new_map.tracker_details_screen.model.TrackerDetailsAction
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert
import ixvatro.util.DateUtil
import ixvatro.util.MapUtil
import ixvatro.util.MathUtil
import ixvatro.util.StatusIconUtil
import ixvatro.util.StringHelper.capitalizeWord
import kotlin.math.roundToInt

/**
 * Hilt entry point that renders TrackerDetailsViewModel state. It holds no screen data of its own:
 * each render writes straight into the binding from the latest state, so the views always show the
 * most recent emission.
 */
@AndroidEntryPoint
class TrackerDetailsFragment : Hilt_TrackerDetailsFragment(R.layout.fragment_drawer_tracker_detail_layout) {

    /**
     * The binding is resolved from the fragment's view, so it must only be read once the view
     * exists. The flowWithLifecycle collectors below first run at STARTED, which comes after
     * onViewCreated.
     */
    private val binding by viewBinding<FragmentDrawerTrackerDetailLayoutBinding>()
    private val viewModel by viewModels<TrackerDetailsViewModel>()
    /**
     * Invoked like a function with the user's role when the help row is tapped; what it shows for
     * each role is decided there, not here.
     */
    private val handleUserRole = TrackerDetailsEditPrompt(this)

    /**
     * Formats the epoch-millisecond check-in times in the device's default locale, for example
     * 3/4/2024 09:05 shown as "03/04/2024 9:05 AM". formatDate reuses this one instance for every
     * render.
     */
    private val dateTimeFormatter = SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.getDefault())

    /**
     * Sets up the collectors here rather than in onViewCreated, so each one is launched once per
     * fragment instance and not once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeUiState()
        observeAction()
        observeErrorMessage()

        // The load and the timer are started after the collectors, so the first emission they
        // cause already has a subscriber to render it.
        viewModel.refreshTrackerDetails()
        viewModel.refreshScreenByTimer()
    }

    /**
     * Only click wiring happens here; all view content comes from the uiState collector.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initButtonsListeners()
        setupSnapshot()
    }

    /**
     * Each listener only forwards to the view model. The navigation result comes back through the
     * action flow handled in observeAction, not through the click itself.
     */
    private fun initButtonsListeners() {
        binding.selectedTrackerBottomSheetCloseButton.setSafeOnClickListener {
            viewModel.clearTrackerInMemory()
        }

        binding.trackerDetailHelpField.setSafeOnClickListener {
            // The role is fetched on demand through a callback, and only then is the prompt
            // invoked with it.
            viewModel.getUserRole { userRole -> handleUserRole(userRole) }
        }

        // Builds a fresh themed dialog on every tap, prefilled from the notes label that the last
        // render wrote.
        binding.notesButton.setSafeOnClickListener {
            val builder =
                AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AgilisModalTheme))
            builder.setTitle(R.string.edit_notes)
            // Inflated with no parent, so the dialog supplies the layout parameters when setView
            // attaches it.
            val dialogLayout: View = layoutInflater.inflate(R.layout.a_new_preset_new_dialog, null)
            builder.setView(dialogLayout)
            val editText = dialogLayout.findViewById<EditText>(R.id.editText)
            // The label shows the placeholder "None" when no notes exist, so that placeholder is
            // mapped back to an empty field. Otherwise, saving without edits would store the word
            // None as the note.
            editText.setText(
                if (binding.notesTitleLabelName.text == "None") "" else binding.notesTitleLabelName.text.toString()
            )
            // Save sends the whole edited text, which may be empty. Cancel simply dismisses the
            // dialog.
            builder.setPositiveButton(R.string.save) { _, _ ->
                viewModel.updateNotes(notes = editText.text.toString())
            }
            builder.setNegativeButton(R.string.cancel, null)
            val dialog = builder.create()
            dialog.show()
        }

        binding.troubleshootButton.setSafeOnClickListener { viewModel.navigateToTroubleshoot() }

        binding.locationField.setSafeOnClickListener { viewModel.shareAddress() }

        binding.routeReplayButton.setSafeOnClickListener { viewModel.navigateToRouteReplay() }

        binding.shareLocationButton.setSafeOnClickListener { viewModel.navigateToShareLocation() }

        binding.geofencesButton.setSafeOnClickListener { viewModel.navigateToGeofence() }

        binding.videosButton.setSafeOnClickListener { viewModel.navigateToVideos() }

        binding.alertsButton.setSafeOnClickListener { viewModel.navigateToAlerts() }

        binding.maintenanceButton.setSafeOnClickListener { viewModel.navigateToMaintenance() }

        binding.milesReportButton.setSafeOnClickListener { viewModel.navigateToMilesReports() }

        binding.safetyReportButton.setSafeOnClickListener { viewModel.navigateToSafetyReports() }

        binding.idlingReportButton.setSafeOnClickListener { viewModel.navigateToIdleReports() }

        binding.stopsReportButton.setSafeOnClickListener { viewModel.navigateToStopReports() }
    }

    /**
     * Renders every uiState emission into the views. The collection is tied to the fragment
     * lifecycle: it stops below STARTED and resumes on return, so hidden screens do no view work.
     */
    private fun observeUiState() {
        val simpleDateFormatter = SimpleDateFormat("M/d/yy h:mm aa", Locale.US)

        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                binding.run {
                    // Role and flavor rules run only when account info is present. With null
                    // accountInfo these buttons keep whatever visibility they had before.
                    state.accountInfo?.run {
                        // True for the MOTOSAFETY build flavor or for any DRIVER user. For
                        // example, a non-driver on any other flavor sees all four report buttons.
                        val hideButtons =
                            BuildConfig.FLAVOR == ProductFlavor.MOTOSAFETY.productName || userRole == UserRole.DRIVER
                        idlingReportButton.isVisible = hideButtons.not()
                        milesReportButton.isVisible = hideButtons.not()
                        stopsReportButton.isVisible = hideButtons.not()
                        safetyReportButton.isVisible = hideButtons.not()

                        // Drivers additionally lose maintenance, alerts, geofences and the close
                        // button, whatever the build flavor.
                        val hideButtonsForDriver = userRole == UserRole.DRIVER
                        maintenanceButton.isVisible = hideButtonsForDriver.not()
                        alertsButton.isVisible = hideButtonsForDriver.not()
                        geofencesButton.isVisible = hideButtonsForDriver.not()
                        selectedTrackerBottomSheetCloseButton.isVisible =
                            hideButtonsForDriver.not()

                        // Only a driver with a fob serial number loses route replay. This line
                        // only ever hides the button and never shows it.
                        if (hideButtonsForDriver && driverFobSerialNumber != null) {
                            routeReplayButton.isVisible = false
                        }
                    }

                    // Only the label of the distance report switches with the unit setting; the
                    // button still navigates to the same miles report.
                    binding.milesReportButton.text =
                        if (state.isMetric) "Kilometers" else "Miles"

                    // All tracker-specific rows render only when details are loaded. The address
                    // at the bottom is set even without them.
                    state.trackerDetails?.run {
                        trackerTitleTextView.text = trackerName

                        // The group literally named "Default" is shown as "No Group"; any other
                        // name is shown as is.
                        val assignedGroup =
                            if (groupName == "Default") "No Group" else groupName
                        groupNameValue.text = assignedGroup

                        // Null or empty notes show "None", the placeholder that the notes dialog
                        // recognises and clears.
                        binding.notesTitleLabelName.text = if (notes.isNullOrEmpty()) {
                            "None"
                        } else {
                            notes
                        }

                        // Each timestamp independently becomes "N/A" when null.
                        lastCheckedInBottomTextView.text = formatDate(lastCheckedInDateTime)

                        lastGpsReportBottomTextView.text = formatDate(gpsCheckedInDateTime)

                        lastCellUpdateBottomTextView.text = formatDate(cellCheckedInDateTime)

                        // Battery rows depend on the device type, so the helper checks the type
                        // code itself.
                        handleBatteryFields(trackerDetails = this)

                        handleTemperature(trackerDetails = this, state.isMetric)
                        handleHumidity(trackerDetails = this)

                        // The device type code decides which rows exist. An unknown code matches
                        // no branch, so those rows keep their previous or layout visibility.
                        when (TrackerType.getByDeviceTypeCode(deviceTypeCode)) {
                            TrackerType.VEHICLE -> {
                                // Vehicles never show the temperature row here, overriding what
                                // handleTemperature just set, because it ran earlier in this same
                                // render.
                                temperatureField.isVisible = false
                                dividerBelowTemperatureListItem.isVisible = false

                                vehicleButton.isVisible = true
                                dividerBelowVehicleListItem.isVisible = true
                                driverButton.isVisible = true
                                dividerBelowDriverListItem.isVisible = true

                                odometerButton.isVisible = true
                                dividerBelowOdometer.isVisible = true

                                cameraButton.isVisible = true
                                dividerBelowCameraListItem.isVisible = true
                                engineHoursField.isVisible = false
                                dividerBelowEngineHoursListItem.isVisible = false

                                // The fuel reading moves with connectivity. When online it shows
                                // as an icon and value, and when OFFLINE_NOT_ACTIVE or the
                                // description reads "offline" in any case, it shows as a list row
                                // instead. For example, MOVING with description "Moving" uses the
                                // icon form.
                                if (state.trackerDetails?.trackerStatus != TrackerStatuses.OFFLINE_NOT_ACTIVE &&
                                    state.trackerDetails?.statusDescription?.lowercase() != "offline"
                                ) {
                                    fuelStatusIcon.isVisible = true
                                    fuelStatusValue.isVisible = true
                                    fuelField.isVisible = false
                                    dividerBelowFuelFieldListItem.isVisible = false
                                } else {
                                    fuelField.isVisible = true
                                    dividerBelowFuelFieldListItem.isVisible = true
                                    fuelStatusIcon.isVisible = false
                                    fuelStatusValue.isVisible = false
                                }

                                // Both fuel views get the same text, so whichever one is visible
                                // shows it; null or empty becomes "N/A".
                                if (fuelLevel.isNullOrEmpty()) {
                                    fuelTitleLabelName.text = "N/A"
                                    binding.fuelStatusValue.text = "N/A"
                                } else {
                                    fuelTitleLabelName.text = fuelLevel
                                    binding.fuelStatusValue.text = fuelLevel
                                }

                                //setup show share button
                                val isMotoSafetyAccount =
                                    state.accountInfo?.serviceTier == ServiceTier.MOTO_SAFETY.value

                                // Hidden only when the account's service tier equals the
                                // MOTO_SAFETY value. A null accountInfo makes the comparison
                                // false, so the button stays visible.
                                binding.shareLocationButton.isVisible = !isMotoSafetyAccount
                            }

                            // Mini trackers show none of the vehicle rows, and no fuel, odometer,
                            // engine hours or camera row.
                            TrackerType.MINI -> {
                                fuelStatusIcon.isVisible = false
                                fuelStatusValue.isVisible = false
                                fuelField.isVisible = false
                                dividerBelowFuelFieldListItem.isVisible = false

                                vehicleButton.isVisible = false
                                dividerBelowVehicleListItem.isVisible = false

                                driverButton.isVisible = false
                                dividerBelowDriverListItem.isVisible = false

                                odometerButton.isVisible = false
                                dividerBelowOdometer.isVisible = false

                                engineHoursField.isVisible = false
                                dividerBelowEngineHoursListItem.isVisible = false
                                engineHoursBottomTextView.text = engineHours.toString()

                                cameraButton.isVisible = false
                                dividerBelowCameraListItem.isVisible = false
                            }

                            // Assets show engine hours in place of the vehicle rows.
                            TrackerType.ASSET -> {
                                fuelStatusIcon.isVisible = false
                                fuelStatusValue.isVisible = false
                                fuelField.isVisible = false
                                dividerBelowFuelFieldListItem.isVisible = false

                                vehicleButton.isVisible = false
                                dividerBelowVehicleListItem.isVisible = false

                                driverButton.isVisible = false
                                dividerBelowDriverListItem.isVisible = false

                                odometerButton.isVisible = false
                                dividerBelowOdometer.isVisible = false

                                engineHoursField.isVisible = true
                                dividerBelowEngineHoursListItem.isVisible = true

                                // A missing engine-hours value is shown as "00" rather than hiding
                                // the row.
                                engineHours?.let {
                                    engineHoursBottomTextView.text = it.toString()
                                } ?: binding.engineHoursBottomTextView.setText("00")

                                cameraButton.isVisible = false
                                dividerBelowCameraListItem.isVisible = false
                            }

                            else -> {}
                        }

                        assignedDriver.run {
                            // A null driver name reads "Unassigned".
                            driverTitleLabelName.text = driverName ?: "Unassigned"
                        }

                        // The speed text is "Offline" only for OFFLINE_NOT_ACTIVE. Otherwise it is
                        // the value from the model, reported in MPH or converted by MapUtil for
                        // Km/h, so 30 becomes "30 MPH" in imperial. handleTripStatus decides
                        // whether it is visible.
                        handleTripStatus(
                            speed = if (trackerStatus == TrackerStatuses.OFFLINE_NOT_ACTIVE) {
                                "Offline"
                            } else {
                                if (state.isMetric) "${MapUtil.milesToKilometers(speed)} Km/h" else "$speed MPH"
                            },
                            trackerDetails = this
                        )

                        // With no odometer value, the row shows "0" with the unit that matches the
                        // setting.
                        odometer?.run {
                            val milesDecimal =
                                (this.toDouble() * 10).roundToInt()
                                    .div(10)
                            odometerTitleLabelName.text = if (state.isMetric) {
                                odometerUnits.text = "km"
                                MapUtil.milesToKilometers(milesDecimal).toString()
                            } else {
                                odometerUnits.text = "mi"
                                milesDecimal.toString()
                            }
                        } ?: run {
                            odometerUnits.text = if (state.isMetric) "km" else "mi"
                            odometerTitleLabelName.text = "0"
                        }

                        // True while the tracker is online, meaning not OFFLINE_NOT_ACTIVE and a
                        // description that is not "offline". The last check-in, GPS and cell rows
                        // are therefore shown only for offline trackers.
                        val shouldHideField =
                            trackerStatus != TrackerStatuses.OFFLINE_NOT_ACTIVE &&
                                    state.trackerDetails?.statusDescription?.lowercase() != "offline"

                        lastCheckedInField.isVisible = shouldHideField.not()
                        dividerBelowLastCheckedIn.isVisible = shouldHideField.not()
                        lastGpsReportField.isVisible = shouldHideField.not()
                        dividerBelowLastGpsReport.isVisible = shouldHideField.not()
                        lastCellUpdateField.isVisible = shouldHideField.not()

                        // Troubleshooting is offered only in the same offline case.
                        troubleshootButton.isVisible = shouldHideField.not()

                        // Copied into locals so that the null checks below smart-cast them to
                        // non-null String.
                        val make = this.make
                        val model = this.model
                        val year = this.year
                        // All three parts must be non-empty, otherwise "N/A" is shown. Year comes
                        // first, then make and model each passed through capitalizeWord.
                        vehicleMakeModelYearLabelName.text =
                            if (!make.isNullOrEmpty() && !model.isNullOrEmpty() && !year.isNullOrEmpty()) {
                                "$year ${make.capitalizeWord()} ${model.capitalizeWord()}"
                            } else {
                                "N/A"
                            }

                        assignedCamera.run {
                            cameraTitleLabelName.text = cameraSerialNumber ?: "Unassigned"
                        }

                        // Videos stay reachable for a tracker without a camera if it has recorded
                        // history.
                        videosButton.isVisible =
                            assignedCamera.cameraId != null || hasVideoHistory

                        // Snapshots need an assigned camera whose vendor string is exactly
                        // "owlcam" or "visiontrack"; the match is case-sensitive.
                        snapshotButton.isVisible =
                            assignedCamera.cameraId != null &&
                                    (assignedCamera.cameraVendor == "owlcam" || assignedCamera.cameraVendor == "visiontrack")

                    }

                    // Both address views show the same state value, and are updated even when
                    // trackerDetails is null.
                    binding.addressTextView.text = state.address
                    binding.locationBottomTextView.text = state.address
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Sets battery text and warning colors per device type. Colors are resolved with no theme on
     * every call.
     */
    private fun handleBatteryFields(trackerDetails: TrackerDetailsDomain) {
        val highContrast = resources.getColor(R.color.highContrastInverse, null)
        val alerts = resources.getColor(R.color.alerts_red, null)
        val secondary = resources.getColor(R.color.drawer_secondary_text_color, null)

        when (TrackerType.getByDeviceTypeCode(trackerDetails.deviceTypeCode)) {
            // Vehicles show only the main battery voltage, rounded by MathUtil to 2 places, and
            // always in neutral colors.
            TrackerType.VEHICLE -> {
                binding.externalBatteryField.visibility = View.GONE
                binding.dividerBelowExternalBatteryListItem.visibility = View.GONE

                trackerDetails.batteryData?.run {
                    binding.batteryValue.text = "${battery?.let { MathUtil.round(it, 2) }}V"
                } ?: run {
                    binding.batteryValue.text = "N/A"
                }

                binding.batteryTitle.setTextColor(secondary)
                binding.lowerBatteryIcon.setColorFilter(highContrast)
                binding.batteryValue.setTextColor(highContrast)
            }

            TrackerType.ASSET -> {
                // For assets, the external battery is rounded to 1 place and the backup to 2.
                // Missing values read "0.0V" and "0%".
                val externalBatteryLevel = trackerDetails.batteryData?.battery?.run {
                    "${MathUtil.round(this, 1)}V"
                } ?: "0.0V"
                val batteryLevel = trackerDetails.batteryData?.backupBattery?.run {
                    "${MathUtil.round(this, 2)}V"
                } ?: "0.0V"
                val batteryLevelPct = trackerDetails.batteryData?.backupBatteryPct?.run {
                    "$this%"
                } ?: "0%"
                // Combines the two backup values, for example "3.91V (80%)". Devices with code
                // "ATL" show only the percentage, such as "80%".
                val battery = "$batteryLevel ($batteryLevelPct)"
                val currentBattery =
                    if (trackerDetails.deviceTypeCode == "ATL") batteryLevelPct else battery
                binding.run {
                    batteryValue.text = currentBattery
                    externalBatteryValue.text = externalBatteryLevel
                    // if description of device series contains word solar - then hide this field
                    if (trackerDetails.deviceTypeDescription?.contains("Solar", false) == true) {
                        externalBatteryField.isVisible = false
                        dividerBelowExternalBatteryListItem.isVisible = false
                    } else {
                        // Unless the device is solar, the external battery row appears only when a
                        // battery reading exists.
                        externalBatteryField.isVisible =
                            trackerDetails.batteryData?.battery != null
                        dividerBelowExternalBatteryListItem.isVisible =
                            trackerDetails.batteryData?.battery != null
                    }
                }

                // External battery under 11.0 V turns the title, value and icon red. For example,
                // 12.4 V stays neutral and 10.8 V is red.
                trackerDetails.batteryData?.battery?.let {
                    val color = if (it >= 11.0) highContrast else alerts
                    val colorSecondary = if (it >= 11.0) secondary else alerts

                    binding.externalBatteryTitleLabel.setTextColor(colorSecondary)
                    binding.externalBatteryValue.setTextColor(color)
                    binding.externalBatteryIcon.setColorFilter(color)
                }

                trackerDetails.batteryData?.backupBattery?.let {
                    // if description of device series contains word solar - then set it to 3.7V
                    val solar =
                        if (trackerDetails.deviceTypeDescription?.contains("Solar", false) == true) {
                            3.7
                        } else {
                            3.8
                        }

                    // The backup threshold is 3.7 V for solar and 3.8 V otherwise. A reading of
                    // 3.75 V is neutral on a solar device and red on any other.
                    val color = if (it >= solar) highContrast else alerts
                    val colorSecondary = if (it >= solar) secondary else alerts

                    binding.batteryTitle.setTextColor(colorSecondary)
                    binding.batteryValue.setTextColor(color)
                    binding.lowerBatteryIcon.setColorFilter(color)
                }

                // A missing backup reading is itself flagged red. The let above did not run in
                // that case, so nothing overrides this.
                if (trackerDetails.batteryData?.backupBattery == null) {
                    binding.batteryTitle.setTextColor(alerts)
                    binding.batteryValue.setTextColor(alerts)
                    binding.lowerBatteryIcon.setColorFilter(alerts)
                }
            }

            // Mini trackers show only the backup percentage, or "N/A" when it is missing.
            TrackerType.MINI -> {
                binding.externalBatteryField.visibility = View.GONE
                binding.dividerBelowExternalBatteryListItem.visibility = View.GONE

                binding.run {
                    batteryValue.text =
                        trackerDetails.batteryData?.backupBatteryPct?.run { "$this%" }
                            ?: "N/A"
                }

                binding.batteryTitle.setTextColor(secondary)
                binding.lowerBatteryIcon.setColorFilter(highContrast)
                binding.batteryValue.setTextColor(highContrast)
            }

            else -> {}
        }
    }

    /**
     * Treats the value as epoch milliseconds; null becomes "N/A".
     */
    private fun formatDate(dateTime: Long?): String {
        return dateTime?.let {
            val date = Date(dateTime)
            dateTimeFormatter.format(date)
        } ?: "N/A"
    }

    /**
     * Chooses between the speed view and the trip-status view. The speed text is always set, as
     * the speed string followed by the heading, even when it ends up hidden.
     */
    private fun handleTripStatus(speed: String, trackerDetails: TrackerDetailsDomain) {
        binding.speedValue.text = "$speed ${trackerDetails.heading}"

        // Offline is detected from either the status enum or the description. The icon and label
        // both follow statusIconKey: "no-gps" reads "No GPS", "no-power" reads "Unplugged",
        // "not-active" reads "Never Checked In", and any other key reads "Offline".
        if (trackerDetails.trackerStatus == TrackerStatuses.OFFLINE_NOT_ACTIVE ||
            trackerDetails.statusDescription.lowercase() == "offline") {
            binding.run {
                tripStatusIcon.setImageResource(
                    StatusIconUtil.getTrackerDetailOfflineStatusIconVector(
                        trackerDetails.statusIconKey
                    )
                )
                tripStatusValue.text = when (trackerDetails.statusIconKey) {
                    "no-gps" -> "No GPS"
                    "no-power" -> "Unplugged"
                    "not-active" -> "Never Checked In"
                    else -> "Offline"
                }
                tripStatusIcon.isVisible = true
                tripStatusValue.isVisible = true
                speedIcon.isVisible = false
                speedValue.isVisible = false
            }
        } else {
            when (trackerDetails.trackerStatus) {
                // Moving trackers show only speed; the trip-status row is hidden.
                TrackerStatuses.MOVING -> {
                    binding.run {
                        tripStatusIcon.isVisible = false
                        tripStatusValue.isVisible = false
                        speedIcon.isVisible = true
                        speedValue.isVisible = true

                        speedIcon.setImageResource(R.drawable.ic_moving_status)
                    }
                }

                // Idling shows both rows. The label is the whole minutes from idleStartDateTime to
                // the model's currentTimeDate, passed to humanizedPingTime. For example, an idle
                // start 90 minutes earlier gives humanizedPingTime(90). With no start time, the
                // label is empty.
                TrackerStatuses.IDLING -> {
                    binding.run {
                        tripStatusIcon.isVisible = true
                        tripStatusValue.isVisible = true
                        speedIcon.isVisible = true
                        speedValue.isVisible = true

                        val statusValue = trackerDetails.idleStartDateTime?.let {
                            DateUtil.humanizedPingTime(
                                DateUtil.minutesDifference(
                                    DateUtil.fromMilli(it),
                                    trackerDetails.currentTimeDate
                                ).toInt()
                            )
                        } ?: ""
                        tripStatusIcon.setImageResource(R.drawable.ic_idling_status)
                        tripStatusValue.text = statusValue
                    }
                }

                TrackerStatuses.STOPPED -> {
                    binding.run {
                        tripStatusIcon.isVisible = true
                        tripStatusValue.isVisible = true
                        speedIcon.isVisible = true
                        speedValue.isVisible = true

                        // Stopped time counts from stopStartDateTime, falls back to
                        // positionDateTime, and is empty when both are null.
                        val statusValue =
                            trackerDetails.stopStartDateTime?.let { stopStartTime ->
                                DateUtil.humanizedPingTime(
                                    DateUtil.minutesDifference(
                                        DateUtil.fromMilli(stopStartTime),
                                        trackerDetails.currentTimeDate
                                    ).toInt()
                                )
                            } ?: run {
                                trackerDetails.positionDateTime?.let {
                                    DateUtil.humanizedPingTime(
                                        DateUtil.minutesDifference(
                                            DateUtil.fromMilli(it),
                                            trackerDetails.currentTimeDate
                                        ).toInt()
                                    )
                                } ?: ""
                            }
                        tripStatusIcon.setImageResource(R.drawable.ic_stopped_status)
                        tripStatusValue.text = statusValue
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The row is visible only when a current reading exists.
     */
    private fun handleTemperature(trackerDetails: TrackerDetailsDomain, isMetric: Boolean) {
        binding.run {
            temperatureField.run {
                isVisible = trackerDetails.temperature?.current != null
            }
            dividerBelowTemperatureListItem.isVisible =
                trackerDetails.temperature?.current != null

            // Reads back the visibility just set, which here means the current reading is
            // non-null.
            if (temperatureField.isVisible) {
                val current = trackerDetails.temperature?.current
                val temperatureValue = current?.let {
                    // Metric shows the raw reading in Celsius. Otherwise it is converted to
                    // Fahrenheit and rounded to one decimal place with HALF_EVEN. For example, 25
                    // becomes 25*9/5+32 = 77.0 °F.
                    if (isMetric) {
                        "$it \u00B0C"
                    } else {
                        val fahrenheit = it * 9 / 5 + 32
                        "${fahrenheit.toBigDecimal().setScale(1, RoundingMode.HALF_EVEN).toDouble()} \u00B0F"
                    }
                } ?: "N/A"

                binding.temperatureBottomTextView.text = temperatureValue

                // The color compares the raw Celsius reading with the bounds: red above maximum,
                // cold below minimum, neutral otherwise. A missing bound counts as 0.0. For
                // example, with bounds 2 and 8, a reading of 10 is red and 1 is cold.
                current?.let { value ->
                    val color = when {
                        value > (trackerDetails.temperature?.maximum?.toDouble() ?: 0.0) -> R.color.alerts_red
                        value < (trackerDetails.temperature?.minimum?.toDouble() ?: 0.0) -> R.color.temperature_cold
                        else -> R.color.highContrastInverse
                    }

                    binding.temperatureBottomTextView.setTextColor(resources.getColor(color, null))
                }
            }
        }
    }

    /**
     * Same visibility and bound coloring as temperature, without unit conversion. Any missing
     * bound counts as 0.0.
     */
    private fun handleHumidity(trackerDetails: TrackerDetailsDomain) {
        binding.run {
            humidityField.run {
                isVisible = trackerDetails.humidity?.current != null
            }
            dividerBelowHumidityListItem.isVisible = trackerDetails.humidity?.current != null

            // This block is guarded by the humidity object rather than its reading, so a present
            // object with a null reading writes "N/A" into the hidden row.
            if (trackerDetails.humidity != null) {
                val current = trackerDetails.humidity?.current
                val humidityValue = current?.toString() ?: "N/A"

                binding.humidityBottomTextView.text = humidityValue

                current?.let { value ->
                    val color = when {
                        value > (trackerDetails.humidity?.maximum?.toDouble() ?: 0.0) -> R.color.alerts_red
                        value < (trackerDetails.humidity?.minimum?.toDouble() ?: 0.0) -> R.color.temperature_cold
                        else -> R.color.highContrastInverse
                    }

                    binding.humidityBottomTextView.setTextColor(resources.getColor(color, null))
                }
            }
        }
    }

    /**
     * Handles one-off actions from the view model. Navigation goes through the parent fragment's
     * NavController using MapTabFragmentDirections. With no parent fragment, or null tracker
     * details, an action does nothing.
     */
    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is TrackerDetailsAction.NavigateToTroubleshoot -> {
                        action.trackerDetails?.let {
                            parentFragment?.findNavController()
                                ?.navigate(
                                    MapTabFragmentDirections.toTroubleShoot(
                                        it.deviceNbr,
                                        it.trackerName
                                    )
                                )
                        }
                    }

                    is TrackerDetailsAction.ShareAddress -> {
                        action.trackerDetails?.let {
                            try {
                                // Opens maps only when latitude is non-null and neither coordinate
                                // is 0.0. For example, 40.1 and -75.2 give
                                // "geo:40.1,-75.2?q=40.1,-75.2", which drops a pin at the point.
                                if (it.latitude != null && it.latitude != 0.0 && it.longitude != 0.0) {
                                    val gmmIntentUri = Uri.parse("geo:${it.latitude},${it.longitude}?q=${it.latitude},${it.longitude}")
                                    // The intent is pinned to the Google Maps package, so without
                                    // that app startActivity throws ActivityNotFoundException, and
                                    // the catch below reports it.
                                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply { setPackage("com.google.android.apps.maps") }
                                    startActivity(mapIntent)
                                }
                            } catch (e: ActivityNotFoundException) {
                                // Passes the alert message to the view model.
                                viewModel.callAlertMessage("You need to install Google Maps")
                            }
                        }
                    }

                    is TrackerDetailsAction.NavigateToAlert -> {
                        action.trackerDetails?.let {
                            parentFragment?.findNavController()
                                ?.navigate(
                                    MapTabFragmentDirections.toSingleTrackerAllAlerts(it.trackerId)
                                )
                        }
                    }

                    is TrackerDetailsAction.NavigateToGeofence -> {
                        action.trackerDetails?.let {
                            parentFragment?.findNavController()
                                ?.navigate(
                                    MapTabFragmentDirections.toGeofenceDrawer(
                                        it.trackerId,
                                        it.trackerName
                                    )
                                )
                        }
                    }

                    is TrackerDetailsAction.NavigateToMaintenance -> {
                        action.trackerDetails?.let {
                            parentFragment?.findNavController()
                                ?.navigate(
                                    MapTabFragmentDirections.toMaintenanceDrawer(
                                        it.trackerId,
                                        it.trackerName
                                    )
                                )
                        }
                    }

                    is TrackerDetailsAction.NavigateToRouteReplay -> {
                        // Route replay reads the id and name carried on the action itself; both
                        // must be non-null.
                        if (action.id != null && action.name != null) {
                            parentFragment?.findNavController()
                                ?.navigate(
                                    MapTabFragmentDirections.toRouteReplay(
                                        action.id,
                                        action.name
                                    )
                                )
                        }
                    }

                    is TrackerDetailsAction.NavigateToShareLocation -> {
                        action.trackerDetails?.let {
                            parentFragment?.findNavController()
                                ?.navigate(
                                    MapTabFragmentDirections.toShareLocation(
                                        it.trackerId,
                                        it.trackerName
                                    )
                                )
                        }
                    }

                    is TrackerDetailsAction.NavigateToVideos -> {
                        action.trackerDetails?.let {
                            parentFragment?.findNavController()
                                ?.navigate(
                                    MapTabFragmentDirections.toVideos(
                                        it.trackerId,
                                        it.trackerName
                                    )
                                )
                        }
                    }

                    is TrackerDetailsAction.NavigateToSnapShot -> {
                        // The snapshot viewer needs a camera id; without one the tap does nothing.
                        action.cameraId?.let {
                            parentFragment?.findNavController()
                                ?.navigate(
                                    MapTabFragmentDirections.toSnapshotViewer(it)
                                )
                        }
                    }

                    is TrackerDetailsAction.NavigateToLinxCamSnapshot -> {
                        action.outsideUri?.let {
                            // Shown as a dialog in the child fragment manager under its TAG. The
                            // inside URI is passed as given, while the outside URI is required.
                            LinxCamSnapshotFragment.newInstance(it, action.insideUri).show(childFragmentManager, LinxCamSnapshotFragment.TAG)
                        }
                    }

                    is TrackerDetailsAction.NavigateToStopReports -> {
                        action.trackerDetails?.let {
                            parentFragment?.findNavController()
                                ?.navigate(
                                    MapTabFragmentDirections.toStopTripReport(
                                        it.trackerId,
                                        it.trackerName
                                    )
                                )
                        }
                    }

                    is TrackerDetailsAction.NavigateToIdleReports -> {
                        action.trackerDetails?.let {
                            parentFragment?.findNavController()
                                ?.navigate(
                                    MapTabFragmentDirections.toIdleTripReport(
                                        it.trackerId,
                                        it.trackerName
                                    )
                                )
                        }
                    }

                    is TrackerDetailsAction.NavigateToMilesReports -> {
                        action.trackerDetails?.let {
                            parentFragment?.findNavController()
                                ?.navigate(
                                    MapTabFragmentDirections.toMilesTripReport(
                                        it.trackerId,
                                        it.trackerName
                                    )
                                )
                        }
                    }

                    is TrackerDetailsAction.NavigateToSafetyReports -> {
                        action.trackerDetails?.let {
                            parentFragment?.findNavController()
                                ?.navigate(
                                    MapTabFragmentDirections.toSafetyTripReport(
                                        it.trackerId,
                                        it.trackerName
                                    )
                                )
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * The button's visibility is decided in observeUiState; here only the tap is forwarded.
     */
    private fun setupSnapshot() {
        binding.snapshotButton.setSafeOnClickListener { viewModel.navigateToSnapshot() }
    }

    private fun observeErrorMessage() {
        // Each emitted error becomes an alert with its title and message, shown only while the
        // fragment is at least STARTED.
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { showAlert(title = it.title, message = it.message) }
            .launchIn(lifecycleScope)
    }
}
