/*
 * Shows one geofence's map shape and its monitoring and notification settings, and lets a manager
 * change them or delete the geofence. The summary passed in the launch intent is handed to
 * GeofenceDefinitionViewModel, which is asked to load notification, driver and geofence data; the
 * activity then renders its uiState and geofence flows and reacts to its action flow. Edits happen
 * in EditGeofenceActivity, whose returned geofence goes back into the view model. Selection
 * screens open as fragments over the whole content view. Every way out through back or a
 * successful delete returns RESULT_OK with "should_refresh" set to true.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixvatro.R
import com.ixvatro.databinding.ActivityViewGeofenceBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.geofence.GeofenceDomain
import ixvatro.domain.model.geofence.GeofenceSummaryDomain
import ixvatro.presentation.activities.logged_in_tabs.geofences.edit_geofence.EditGeofenceActivity
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.drivers.MonitorDriversSelectionFragment
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.groups.MonitorGroupsSelectionFragment
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.trackers.MonitorTrackersSelectionFragment
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.email.EmailAddressNotificationsSelectionFragment
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.push_notifications.PushNotificationUserSelectionFragment
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.text_message.TextMessageNotificationsSelectionFragment
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.MapUtil
import ixvatro.util.StatusIconUtil
import kotlin.math.ln

@AndroidEntryPoint
class GeofenceDefinitionActivity : Hilt_GeofenceDefinitionActivity() {

    /**
     * When the activity handles a configuration change itself, the map's padding is recomputed
     * with the same arguments used when the map first became ready, so the overlays keep their
     * place in the new layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        MapUtil.updateMapPaddingGeofence(this, map, false, false)
    }

    /**
     * Stays null until onCreate assigns it; the observers below unwrap it with !!, so they must
     * run only after that assignment.
     */
    private var viewModel: GeofenceDefinitionViewModel? = null
    private val binding: ActivityViewGeofenceBinding by viewBinding(ActivityViewGeofenceBinding::bind)

    /**
     * Registered as a field initializer, so the launcher exists before the activity is started,
     * which the Activity Result API requires. Only a RESULT_OK result that carries extras updates
     * the view model; cancelled or empty results are ignored.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            result.data?.extras?.let { extras ->
                val geofence = extras.get("geofence") as GeofenceDomain
                viewModel?.setGeofence(geofence)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_geofence)
        viewModel = ViewModelProviders.of(this).get(GeofenceDefinitionViewModel::class.java)

        // Bottom sheet behavior
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.notificationBottomSheet)
        // The sheet cannot be swiped away and opens collapsed.
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // The view model loads data only when the intent carries a GeofenceSummaryDomain under
        // "geofenceSummary". With no summary it is never asked to refresh.
        intent.extras?.let { data ->
            val geofenceSummary = data.get("geofenceSummary") as? GeofenceSummaryDomain
            geofenceSummary?.let {
                viewModel?.setGeofenceSummary(geofenceSummary)
                viewModel?.refreshNotification()
                viewModel?.refreshDrivers()
                viewModel?.refreshGeofence()
            }
        }

        // These calls come after the view model is assigned, because each of them uses it.
        initButtonsListeners()
        observeAction()
        observeUiState()
        setupMapViewInOnCreate(savedInstanceState)
    }

    /**
     * Turns one-off actions from the view model into navigation. flowWithLifecycle collects only
     * while the activity is at least STARTED, so an action is not handled while the activity is
     * stopped.
     */
    private fun observeAction() {
        viewModel!!.action.flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is GeofenceDefinitionAction.NavigateToEditScreen -> {
                        // The current geofence goes to the edit screen, and the result comes back
                        // through startForResult.
                        val geofenceIntent = Intent(this, EditGeofenceActivity::class.java)
                        geofenceIntent.putExtra("geofence", action.geofence)
                        startForResult.launch(geofenceIntent)
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Renders each uiState emission. The title falls back to an empty string until a summary
     * arrives. Role-based visibility is applied only once accountInfo is present.
     */
    private fun observeUiState() {
        viewModel!!.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                binding.toolbar.title = uiState.geofenceSummary?.name ?: ""
                uiState.accountInfo?.let { accountInfo ->
                    val isManager = accountInfo.userRole == UserRole.MANAGER
                    // Only the first toolbar menu item is toggled. This relies on its position in
                    // the menu, not its id.
                    binding.toolbar.menu.getItem(0).isVisible = isManager
                    binding.monitorAllSwitch.isEnabled = isManager
                    binding.editGeofenceButton.visibility = if (isManager) View.VISIBLE else View.GONE
                    binding.monitoringTrackerListItem.visibility = if (isManager) View.VISIBLE else View.GONE
                    binding.monitoringGroupsListItem.visibility = if (isManager) View.VISIBLE else View.GONE
                    binding.monitoringDriversListItem.visibility = if (isManager) View.VISIBLE else View.GONE
                    binding.notifyMePushNotificationSwitch.visibility = if (isManager) View.VISIBLE else View.GONE
                    binding.pushNotificationsListItem.visibility = if (isManager) View.VISIBLE else View.GONE
                    binding.emailNotificationsListItem.visibility = if (isManager) View.VISIBLE else View.GONE
                    binding.textMessageNotificationsListItem.visibility = if (isManager) View.VISIBLE else View.GONE
                    val hasDrivers = uiState.geofenceDrivers.any { it.driverId != null }
                    // The drivers row is shown only to managers, and only when some driver has a
                    // driverId.
                    binding.monitoringDriversListItem.visibility = if (isManager && hasDrivers)  View.VISIBLE else View.GONE
                }
                uiState.geofenceNotification?.let { geofenceNotification ->
                    binding.monitorAllSwitch.isChecked = geofenceNotification.monitorAll
                    // When monitor-all is on, the group, driver and tracker counts are replaced by
                    // the "all" label. Otherwise each shows its list size, or "none" when the list
                    // is null or empty. For example, two groups show "2".
                    if (geofenceNotification.monitorAll) {
                        binding.selectedGroupsText.text = getString(R.string.all)
                        binding.selectedDriversText.text = getString(R.string.all)
                        binding.selectedTrackersText.text = getString(R.string.all)
                    } else {
                        binding.selectedGroupsText.text = if (geofenceNotification.groups.isNullOrEmpty()) {
                            getString(R.string.none)
                        } else {
                            geofenceNotification.groups!!.size.toString()
                        }
                        binding.selectedDriversText.text = if (geofenceNotification.drivers.isNullOrEmpty()) {
                            getString(R.string.none)
                        } else {
                            geofenceNotification.drivers!!.size.toString()
                        }
                        binding.selectedTrackersText.text = if (geofenceNotification.trackers.isNullOrEmpty()) {
                            getString(R.string.none)
                        } else {
                            geofenceNotification.trackers!!.size.toString()
                        }
                    }
                    // Email and text alert lists are not nullable here, so only emptiness is
                    // checked.
                    binding.selectedEmailText.text = if (geofenceNotification.emailAlerts.isEmpty()) {
                        getString(R.string.none)
                    } else {
                        geofenceNotification.emailAlerts.size.toString()
                    }
                    binding.selectedTextMessage.text = if (geofenceNotification.textAlerts.isEmpty()) {
                        getString(R.string.none)
                    } else {
                        geofenceNotification.textAlerts.size.toString()
                    }
                    // personId is null until account info loads. In that case contains finds no
                    // match unless appAlerts itself holds null, so the switch shows unchecked.
                    val personId = uiState.accountInfo?.personId
                    val pushCount = geofenceNotification.appAlerts.size

                    binding.notifyMePushNotificationSwitch.isChecked = geofenceNotification.appAlerts.contains(personId)
                    binding.selectedAllPushNotificationsText.text = if (pushCount == 0) {
                        getString(R.string.none)
                    } else {
                        pushCount.toString()
                    }
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * Sets up every click handler on the screen. Each list row opens its selection fragment, and
     * the switches and the edit button forward to the view model.
     */
    private fun initButtonsListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // Routes through the activity's own back handling, so the toolbar arrow also pops open
            // fragments first and sets the refresh result.
            onBackPressed()
        }
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.delete -> {
                    // Deletion finishes asynchronously. On success the activity closes with the
                    // same refresh result as onBackPressed; on failure a toast appears and the
                    // screen stays open.
                    viewModel?.deleteGeofence { deleted ->
                        if (deleted) {
                            val returnIntent = Intent()
                            returnIntent.putExtra("should_refresh", true)
                            setResult(RESULT_OK, returnIntent)
                            finish()
                        } else {
                            Toast.makeText(this, "Unable to delete geofence, try again later", Toast.LENGTH_SHORT).show()
                        }
                    }
                    // The delete item counts as handled as soon as the request starts, before the
                    // callback reports the outcome.
                    true
                }
                else -> false
            }
        }

        binding.monitorAllSwitch.setSafeOnClickListener {
            // isChecked is read inside the click handler, after the switch has already toggled, so
            // the view model receives the new state.
            viewModel?.monitorAllSwitch(binding.monitorAllSwitch.isChecked)
        }

        binding.monitoringTrackerListItem.setSafeOnClickListener {
            // The fragment is added over android.R.id.content rather than replacing it, so the
            // activity's views stay underneath. The back-stack entry lets back remove it. The
            // other five list rows follow the same pattern.
            supportFragmentManager.beginTransaction()
                .setTransition(TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, MonitorTrackersSelectionFragment())
                .addToBackStack(null)
                .commit()
        }

        binding.monitoringGroupsListItem.setSafeOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, MonitorGroupsSelectionFragment())
                .addToBackStack(null)
                .commit()
        }

        binding.monitoringDriversListItem.setSafeOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, MonitorDriversSelectionFragment())
                .addToBackStack(null)
                .commit()
        }

        binding.emailNotificationsListItem.setSafeOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, EmailAddressNotificationsSelectionFragment())
                .addToBackStack(null)
                .commit()
        }

        binding.textMessageNotificationsListItem.setSafeOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, TextMessageNotificationsSelectionFragment())
                .addToBackStack(null)
                .commit()
        }

        binding.pushNotificationsListItem.setSafeOnClickListener {
            supportFragmentManager.beginTransaction()
                .setTransition(TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, PushNotificationUserSelectionFragment())
                .addToBackStack(null)
                .commit()
        }

        binding.notifyMePushNotificationSwitch.setSafeOnClickListener {
            // Like monitor-all, this passes the post-click checked state.
            viewModel?.notifyMeSwitch(binding.notifyMePushNotificationSwitch.isChecked)
        }

        binding.editGeofenceButton.setOnClickListener {
            viewModel?.navigateToEditScreen()
        }
    }

    /**
     * Open selection fragments are popped one at a time. Only when none remain does the activity
     * finish with RESULT_OK and "should_refresh", so the caller reloads even when nothing changed.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
            return
        }
        val returnIntent = Intent()
        returnIntent.putExtra("should_refresh", true)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Rotation and the my-location button are turned off for this read-only view. Padding and
     * styling are applied before the geofence is drawn.
     */
    override fun onMapReadyNow(map: GoogleMap) {
        val uiSettings = map.uiSettings
        uiSettings.isRotateGesturesEnabled = false
        uiSettings.isMyLocationButtonEnabled = false
        MapUtil.updateMapPaddingGeofence(this, map, false, false)
        MapUtil.styleMap(map, this)
    }

    /**
     * The map is drawn only once it is ready and laid out, because newLatLngBounds needs the map's
     * size. A geofence emission replaces the toolbar title with the geofence's own name.
     */
    override fun onMapReadyAndLayoutFinished() {
        viewModel!!.geofence
            .flowWithLifecycle(lifecycle)
            .onEach { geofenceDomain ->
                geofenceDomain?.let { geofence ->
                    binding.toolbar.title = geofence.name
                    // Removes the previous shape and marker, so a geofence that is emitted again,
                    // for example after an edit, is not drawn on top of the old one.
                    map.clear()
                    // Adds alpha 0x88 in front of the stored color, so "FF0000" becomes
                    // "#88FF0000", a half-transparent fill. A value that cannot be parsed falls
                    // back to a fixed color with the same alpha.
                    val geofenceColor = try {
                        Color.parseColor("#88${geofence.color}")
                    } catch (ex: Exception) {
                        Color.parseColor("#88FFFF00")
                    }

                    val landmarkBitmap = StatusIconUtil.getBitmapFromVectorDrawable(this, R.drawable.ic_landmark_pin_3)

                    // The type string is compared in lower case. An unknown type draws nothing and
                    // leaves the camera where it is.
                    val cameraUpdate = when (geofence.type.lowercase()) {
                        "circle" -> {
                            // A circle uses only the first point as its center.
                            val (latitude, longitude) = geofence.points[0]
                            val circle = map.addCircle(
                                CircleOptions().center(LatLng(latitude, longitude))
                                    .fillColor(geofenceColor)
                                    .strokeColor(Color.TRANSPARENT)
                                    .radius(MapUtil.getMeters(geofence.radius ?: 0.1))
                            )
                            // The circle's radius is in meters. The view is sized for one and a
                            // half times that radius. For a radius of 1000, scale is 1500,
                            // 1500/500 = 3, and log2(3) ≈ 1.585, so the zoom is 16 − 1.585 =
                            // 14.415, which is truncated to 14.
                            val scale = circle.radius + circle.radius / 2
                            val zoomLevel = (16 - ln(scale / 500) / ln(2.0)).toInt()
                            CameraUpdateFactory.newLatLngZoom(circle.center, zoomLevel.toFloat())
                        }
                        "polygon" -> {
                            // Every point becomes a polygon vertex in list order. The same points
                            // also feed the camera bounds.
                            val polygonPoints = geofence.points.map { (latitude, longitude) ->
                                LatLng(latitude, longitude)
                            }
                            map.addPolygon(
                                PolygonOptions().strokeColor(Color.TRANSPARENT)
                                    .fillColor(geofenceColor).strokeWidth(5f)
                                    .addAll(polygonPoints)
                            )
                            val latLngBounds = LatLngBounds.Builder().apply {
                                polygonPoints.forEach { point -> include(point) }
                            }.build()
                            // Fits every vertex on screen with 200 pixels of padding around the
                            // bounds.
                            CameraUpdateFactory.newLatLngBounds(latLngBounds, 200)
                        }
                        "landmark" -> {
                            // A landmark is a single marker at the first point, shown at a fixed
                            // zoom of 16.
                            val (latitude, longitude) = geofence.points[0]
                            val position = LatLng(latitude, longitude)
                            // The anchor (0.5, 1) puts the bottom center of the pin icon on the
                            // position, so the pin's tip marks the spot.
                            map.addMarker(
                                MarkerOptions()
                                    .position(position)
                                    .anchor((0.5).toFloat(), (1).toFloat())
                                    .icon(BitmapDescriptorFactory.fromBitmap(landmarkBitmap!!))
                            )
                            CameraUpdateFactory.newLatLngZoom(position, 16f)
                        }
                        else -> null
                    }
                    // The camera jumps without animation, and only when the type produced an
                    // update.
                    cameraUpdate?.let { update ->
                        map.moveCamera(update)
                    }
                }
            }
            .launchIn(lifecycleScope)
    }
}
