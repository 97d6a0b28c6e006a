/*
 * Shows the details of one alert or video event passed in through the launching Intent: date,
 * time, address, driver name, type icon, clip expiry and a fixed map marker. onCreate reads the
 * alert and a display style from the extras and stores the alert in SingleAlertViewModel. If the
 * alert has a mediaId it asks the view model for media details, then renders each uiState emission
 * into the inside and outside camera panels. The map callbacks run separately and read the same
 * alert from the view model to style the map and place the marker.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.single_alert

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.ixvatro.R
import com.ixvatro.databinding.AlertDetailActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.alert.AlertsVideosDomain
import ixvatro.util.AddressUtil
import ixvatro.util.MapUtil
import ixvatro.util.StatusIconUtil
import ixvatro.util.TimeUtil

@AndroidEntryPoint
class SingleAlertMapActivity : Hilt_SingleAlertMapActivity() {

    /**
     * Extra keys the launching code must use; the alert goes in as a Parcelable and the style as a
     * Serializable STYLE value.
     */
    companion object {
        const val SELECTED_ALERT_KEY = "SELECTED_ALERT_KEY"
        const val STYLE_KEY = "STYLE_OF_ALERT_KEY"

        /**
         * Selects the toolbar title and the header colour; an absent style is handled like ALERT.
         */
        enum class STYLE {
            ALERT, VIDEOS
        }
    }

    private lateinit var binding: AlertDetailActivityBinding
    private val viewModel: SingleAlertViewModel by viewModels()
    private val dayDateFormatter = SimpleDateFormat("EEEE, M/d/yy", Locale.US)
    private val timeFormatter = SimpleDateFormat("h:mm a", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and up use the typed lookup; older versions use the deprecated untyped one, so
        // both yield AlertsVideosDomain? without an unchecked cast.
        val alert = if (Build.VERSION.SDK_INT >= 33) {
            this.intent.getParcelableExtra(SELECTED_ALERT_KEY, AlertsVideosDomain::class.java)
        } else {
            @Suppress("DEPRECATION")
            this.intent.getParcelableExtra<AlertsVideosDomain>(SELECTED_ALERT_KEY)
        }

        val style = if (Build.VERSION.SDK_INT >= 33) {
            this.intent.getSerializableExtra(STYLE_KEY, STYLE::class.java)
        } else {
            @Suppress("DEPRECATION")
            this.intent.getSerializableExtra(STYLE_KEY) as STYLE?
        }

        // With no alert extra, viewModel.alert keeps its previous value, which the ViewModel
        // retains across configuration changes.
        alert?.let {
            viewModel.alert = it
        }

        binding = AlertDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        when (style) {
            STYLE.ALERT, null -> {
                binding.toolbar.title = "Alert Detail"
                binding.cardTitle.setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.alertSectionHeaderBackground
                    )
                )
            }

            STYLE.VIDEOS -> {
                binding.toolbar.title = "Video Detail"
                binding.cardTitle.setBackgroundColor(
                    ContextCompat.getColor(
                        baseContext,
                        R.color.videos_yellow
                    )
                )
            }
        }

        setupMapViewInOnCreate(savedInstanceState)

        // flowWithLifecycle collects only while the activity is at least STARTED and resubscribes
        // when it returns, so views are never updated while stopped.
        viewModel
            .uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                binding.insideCameraImageView.setImageBitmap(uiState.inside.thumbnailBitmap)
                binding.outsideCameraImageView.setImageBitmap(uiState.outside.thumbnailBitmap)

                binding.cameraInsideProgress.visibility =
                    if (uiState.inside.isFetching) View.VISIBLE else View.GONE

                binding.cameraOutsideProgress.visibility =
                    if (uiState.outside.isFetching) View.VISIBLE else View.GONE

                // The "disabled" text appears only when there is no video URL, no thumbnail URL,
                // and no fetch running, so it stays hidden while a fetch might still supply
                // either.
                binding.disabledOutsideCamText.visibility =
                    if (uiState.outside.videoUrl.isNullOrBlank() &&
                        (uiState.outside.thumbnailUrl.isNullOrBlank() && !uiState.outside.isFetching)
                    ) View.VISIBLE else View.GONE

                binding.disabledInsideCamText.visibility =
                    if (uiState.inside.videoUrl.isNullOrBlank() &&
                        (uiState.inside.thumbnailUrl.isNullOrBlank() && !uiState.inside.isFetching)
                    ) View.VISIBLE else View.GONE

                // A non-null URL, even a blank one, takes the let branch and shows the play and
                // share buttons; only null hides them.
                uiState.inside.videoUrl?.let {
                    updateCameraView(SingleAlertViewModel.CAMERA.Inside, it)
                } ?: run {
                    binding.insidePlayButton.visibility = View.GONE
                    binding.insideCameraShareButton.visibility = View.GONE
                }
                uiState.outside.videoUrl?.let {
                    updateCameraView(SingleAlertViewModel.CAMERA.Outside, it)
                } ?: run {
                    binding.outsidePlayButton.visibility = View.GONE
                    binding.outsideCameraShareButton.visibility = View.GONE
                }
            }.launchIn(lifecycleScope)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Everything in this block is skipped when no alert is available, leaving the layout's
        // default values.
        viewModel.alert?.let { noNullAlert ->

            if (noNullAlert.mediaId != null) {
                binding.cameraSection.visibility = View.VISIBLE
                binding.contentBadge.visibility = View.VISIBLE
                // Media is requested only for alerts with a mediaId; its results reach the views
                // through the uiState collector above.
                viewModel.fetchMediaDetails()
            } else {
                binding.cameraSection.visibility = View.GONE
                binding.contentBadge.visibility = View.GONE
            }

            noNullAlert.address?.let { address ->
                binding.address.text = address
            } ?: run {
                // A missing coordinate becomes 0.0, so a null latitude, or a real latitude of
                // exactly 0.0, produces "No address found" without attempting geocoding.
                val glng = noNullAlert.longitude ?: 0.0
                val glat = noNullAlert.latitude ?: 0.0

                if (glng == 0.0 || glat == 0.0) {
                    binding.address.text = "No address found"
                } else {
                    // The address arrives through the callback; a null result also falls back to
                    // "No address found".
                    AddressUtil.reverseGeocode(
                        application,
                        latitude = glat,
                        longitude = glng,
                    ) { address ->
                        if (address != null) {
                            binding.address.text = address
                        } else {
                            binding.address.text = "No address found"
                        }
                    }
                }
            }

            setupMapViewInOnCreate(savedInstanceState)
            // alertDate is used as epoch milliseconds and formatted in Locale.US as a full weekday
            // name followed by month/day/two-digit year, and separately as a 12-hour time with
            // AM/PM.
            binding.cardTitle.text = dayDateFormatter.format(Date(noNullAlert.alertDate))
            binding.time.text = timeFormatter.format(Date(noNullAlert.alertDate))
            binding.alertsTypeTitle.text = noNullAlert.shortDescription
            binding.alertsTypeDescription.text = noNullAlert.description
            // The long description is shown only when its text differs from the short one, so
            // identical text is not displayed twice.
            binding.alertsTypeDescription.visibility =
                if (noNullAlert.shortDescription != noNullAlert.description)
                    View.VISIBLE
                else
                    View.GONE
            binding.trackerName.text = noNullAlert.vehicleDriverName
            binding.alertTypeIcon.setImageDrawable(
                StatusIconUtil.getDrawableWithAlertCode(
                    this,
                    noNullAlert.alertCode
                )
            )
        }

        // A null expiration leaves both labels untouched; 0L counts as "no expiry" and hides them;
        // any other value is formatted by TimeUtil and shown on both panels.
        viewModel.alert?.expirationDateTime?.let { expirationDateTime ->
            if (expirationDateTime != 0L) {
                val expiredInDays =
                    TimeUtil.expirationInDays(
                        dt = -1,
                        expirationDateTime = expirationDateTime
                    )

                binding.insideExpiredDateTextView.text = expiredInDays
                binding.outsideExpiredDateTextView.text = expiredInDays

                binding.insideExpiredDateTextView.visibility = View.VISIBLE
                binding.outsideExpiredDateTextView.visibility = View.VISIBLE
            } else {
                binding.insideExpiredDateTextView.visibility = View.GONE
                binding.outsideExpiredDateTextView.visibility = View.GONE
            }
        }
    }

    /**
     * Sets click listeners that capture videoUrl, so each uiState emission replaces the previous
     * listeners and the most recent URL is the one played or shared.
     */
    private fun updateCameraView(camera: SingleAlertViewModel.CAMERA, videoUrl: String) {
        when (camera) {
            SingleAlertViewModel.CAMERA.Inside -> {
                binding.insidePlayButton.visibility = View.VISIBLE
                binding.insideCameraShareButton.visibility = View.VISIBLE
                binding.insidePlayButton.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(videoUrl), "video/*")
                    startActivity(intent)
                }
                binding.insideCameraShareButton.setOnClickListener {
                    // The URL is shared as plain text in EXTRA_TEXT, and the chooser lets the user
                    // pick the target app every time.
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "video/*"
                    intent.putExtra(Intent.EXTRA_TEXT, videoUrl)
                    startActivity(Intent.createChooser(intent, "Share Video"))
                }
            }

            SingleAlertViewModel.CAMERA.Outside -> {
                binding.outsidePlayButton.visibility = View.VISIBLE
                binding.outsideCameraShareButton.visibility = View.VISIBLE
                binding.outsidePlayButton.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(videoUrl), "video/*")
                    startActivity(intent)
                }
                binding.outsideCameraShareButton.setOnClickListener {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "video/*"
                    intent.putExtra(Intent.EXTRA_TEXT, videoUrl)
                    startActivity(Intent.createChooser(intent, "Share Video"))
                }
            }
        }
    }

    override fun onMapReadyNow(googleMap: GoogleMap?) {
        // All gestures are turned off, so the map is a fixed preview that the user cannot pan or
        // zoom.
        googleMap?.uiSettings?.setAllGesturesEnabled(false)
        MapUtil.styleMap(googleMap, this)
    }

    override fun onMapReadyAndLayoutFinished() {
        viewModel.alert?.let {
            // These returns exit onMapReadyAndLayoutFinished itself, so a missing coordinate means
            // no marker and no camera move.
            val lng = it.longitude ?: return
            val lat = it.latitude ?: return

            // Either coordinate being exactly 0.0 is treated like a missing one, the same rule the
            // address lookup uses.
            if (it.longitude == 0.0 || it.latitude == 0.0) {
                return
            }

            val latLng = LatLng(lat, lng)

            // The marker's icon is a bitmap chosen by alertCode, so the map pin matches the alert
            // type shown in the card.
            map.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            StatusIconUtil.getResourceBitMapWithAlertCode(
                                this,
                                it.alertCode
                            )
                        )
                    )
            )

            // Zoom level 15 centres the camera on the alert position. moveCamera is used rather
            // than an animated move, so the map shows the final view immediately.
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        lat,
                        lng
                    ), 15f
                )
            )
        }
    }
}
