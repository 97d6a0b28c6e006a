/*
 * Holds the inside- and outside-camera media state for one alert and loads it on request. Each
 * camera has its own state flow, and the two are merged into uiState for the screen.
 * fetchMediaDetails reads the alert, which must be set first. It starts thumbnail downloads from
 * the server's media cache on background threads, then asks a vendor-specific use case for video
 * URLs. Thumbnail and video results update the same flows separately, so they can arrive in either
 * order.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.single_alert

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import ixvatro.data.preferences.AppSharedPreferences
import ixvatro.domain.model.alert.AlertsVideosDomain
import ixvatro.domain.usecases.video.GetLinxcamVideoUseCase
import ixvatro.domain.usecases.video.GetOwlcamVideoUseCase
import ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts.AlertDetailUiState
import ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts.VideoAndThumbnail
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class SingleAlertViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate, private val appPref: AppSharedPreferences,
    private val getOwlcamUseCase: GetOwlcamVideoUseCase, private val getLinxcamUseCase: GetLinxcamVideoUseCase
) : BaseViewModel()  {


    /**
     * Read anew at each use, including inside the launched coroutines, so it must be assigned
     * before fetchMediaDetails runs.
     */
    var alert: AlertsVideosDomain? = null


    enum class CAMERA {
        Inside, Outside
    }

    /**
     * Starts in the loading state with a 1x1 ALPHA_8 placeholder bitmap, so the UI has a bitmap to
     * show before any download finishes.
     */
    private val _inside: MutableStateFlow<VideoAndThumbnail> = MutableStateFlow(
        VideoAndThumbnail(
            isFetching = true,
            thumbnailBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8),
            videoUrl = null,
            thumbnailUrl = null
        )
    )
    private val _outside: MutableStateFlow<VideoAndThumbnail> = MutableStateFlow(
        VideoAndThumbnail(
            isFetching = true,
            thumbnailBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8),
            videoUrl = null,
            thumbnailUrl = null
        )
    )

    // Combine streams into a single UI state
    val uiState: StateFlow<AlertDetailUiState> = combine(
        _inside, _outside
    ) { inside, outside ->
        AlertDetailUiState(inside, outside)
    }.stateIn(
        scope = safeViewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = AlertDetailUiState(
            _inside.value, _outside.value
        )
    )

    /**
     * Each camera's isFetching stays true until its video step, or a thumbnail URL that cannot be
     * parsed, sets it to false.
     */
    fun fetchMediaDetails() {
        safeViewModelScope.launch {
            // Setting isFetching back to true first lets a repeated call show loading again over
            // the previous result.
            _inside.tryEmit(_inside.value.copy(isFetching = true))
            _outside.tryEmit(_outside.value.copy(isFetching = true))

            // The thumbnail URL is the server URL plus the cache id, so cache id 42 gives
            // "<serverUrl>/ibis/rest/mediacache/fetch/42".
            alert?.thumbnailInsideCacheId?.let {
                fetchThumbNail(
                    camera = CAMERA.Inside, url = "${appPref.serverUrl}/ibis/rest/mediacache/fetch/$it"
                )
            }

            alert?.thumbnailOutsideCacheId?.let {
                fetchThumbNail(
                    camera = CAMERA.Outside, url = "${appPref.serverUrl}/ibis/rest/mediacache/fetch/$it"
                )
            }

            // A null alert or mediaType ends the coroutine here, and a mediaType other than the
            // two below matches no branch.
            when (alert?.mediaType ?: return@launch) {

                "owlcam" -> {

                    // Each camera gets its own child coroutine, so the inside and outside requests
                    // run at the same time and one failing does not stop the other.
                    if (alert?.vendorMediaProperties?.inside != null) {
                        safeViewModelScope.launch {
                            // The null check is repeated because alert is a mutable property that
                            // is read again once the coroutine runs.
                            getOwlcamUseCase.invoke(
                                alert?.vendorMediaProperties?.inside ?: return@launch
                            )
                                .onSuccess {
                                    // The inside request only takes videoInside from the result,
                                    // and the outside request only takes videoOutside.
                                    _inside.tryEmit(
                                        _inside.value.copy(
                                            isFetching = false, videoUrl = it.videoInside
                                        )
                                    )
                                }
                                .onFailure {
                                    _inside.tryEmit(_inside.value.copy(isFetching = false))
                                }
                        }
                    } else {
                        // With no inside property, the inside camera stops loading at once and
                        // keeps whatever thumbnail it has.
                        _inside.tryEmit(_inside.value.copy(isFetching = false))
                    }

                    if (alert?.vendorMediaProperties?.outside != null) {

                        safeViewModelScope.launch {
                            getOwlcamUseCase.invoke(
                                alert?.vendorMediaProperties?.outside ?: return@launch
                            )
                                .onSuccess {
                                    _outside.tryEmit(
                                        _outside.value.copy(
                                            isFetching = false, videoUrl = it.videoOutside
                                        )
                                    )
                                }
                                .onFailure {
                                    _outside.tryEmit(_outside.value.copy(isFetching = false))
                                }
                        }
                    } else {
                        _outside.tryEmit(_outside.value.copy(isFetching = false))
                    }
                }

                "visiontrack" -> {

                    // Visiontrack needs both the device id and the media id, and a missing one
                    // stops loading for both cameras.
                    if (alert?.vendorDeviceId == null) {
                        _inside.tryEmit(_inside.value.copy(isFetching = false))
                        _outside.tryEmit(_outside.value.copy(isFetching = false))
                        return@launch
                    }

                    if (alert?.mediaId == null) {
                        _inside.tryEmit(_inside.value.copy(isFetching = false))
                        _outside.tryEmit(_outside.value.copy(isFetching = false))
                        return@launch
                    }

                    // One request returns the video URLs for both cameras.
                    safeViewModelScope.launch {
                        getLinxcamUseCase.invoke(
                            alert?.vendorDeviceId ?: return@launch,
                            alert?.mediaId ?: return@launch
                        )
                            .onSuccess {
                                _inside.tryEmit(
                                    _inside.value.copy(
                                        isFetching = false, videoUrl = it.videoInside
                                    )
                                )
                                _outside.tryEmit(
                                    _outside.value.copy(isFetching = false, videoUrl = it.videoOutside)
                                )
                            }
                            .onFailure {
                                // On failure both cameras stop loading, and their thumbnails and
                                // existing video URLs are kept.
                                _inside.tryEmit(_inside.value.copy(isFetching = false))
                                _outside.tryEmit(_outside.value.copy(isFetching = false))
                            }
                    }
                }
            }
        }
    }

    /**
     * The URL is parsed on the calling thread. The download runs on a new single-thread executor,
     * and tryEmit on the state flow can be called from that thread.
     */
    private fun fetchThumbNail(camera: CAMERA, url: String) {
        try {
            val remote = URL(url)
            Executors.newSingleThreadExecutor().execute {
                try {
                    val conn = remote.openConnection() as HttpURLConnection
                    conn.doInput = true
                    conn.connect()
                    val bitmap = BitmapFactory.decodeStream(conn.inputStream)
                    // The result goes to the flow that matches the camera, which copies that
                    // camera's current value so fields set by the video fetch are kept.
                    val state = when (camera) {
                        CAMERA.Inside -> _inside
                        CAMERA.Outside -> _outside
                    }
                    // Only the thumbnail and its URL change here; isFetching is left for the video
                    // fetch to clear.
                    state.tryEmit(
                        state.value.copy(
                            thumbnailBitmap = bitmap, thumbnailUrl = url
                        )
                    )
                } catch (e: Exception) {
                    // The placeholder thumbnail stays when the download does not succeed.
                }
            }
        } catch (e: Exception) {
            // A URL that cannot be parsed clears isFetching for that camera only. The other camera
            // and the video fetch go on as before.
            val state = when (camera) {
                CAMERA.Inside -> _inside
                CAMERA.Outside -> _outside
            }
            state.tryEmit(state.value.copy(isFetching = false))
        }
    }
}
