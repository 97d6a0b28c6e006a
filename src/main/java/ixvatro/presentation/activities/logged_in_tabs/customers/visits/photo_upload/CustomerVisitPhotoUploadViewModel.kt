/*
 * Uploads a visit's photos one at a time and publishes progress through a StateFlow for the screen
 * to observe. Callers must first call setVisitIdAndPhotos, because uploadPhotos reads the visit id
 * and file list from the current state. Each upload runs in its own coroutine, and a success
 * launches the next index. Each step rewrites the shared state with a new status, a title and a
 * decoded preview bitmap. A failure stops the chain and sets the state to FAILURE.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits.photo_upload

import android.graphics.BitmapFactory

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ixvatro.domain.model.general.FileDomain
import ixvatro.domain.model.general.UploadState
import ixvatro.domain.usecases.customer.UploadPhotoForVisitUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.SupportUtil

class CustomerVisitPhotoUploadViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val uploadPhotoForVisitUseCase: UploadPhotoForVisitUseCase
) : BaseViewModel() {

    /**
     * The state starts as INITIAL, with visitId 0 and no photos, so an upload started before
     * setVisitIdAndPhotos finishes at once as COMPLETED.
     */
    private val _uiState = MutableStateFlow(
        CustomerVisitPhotoUploadUiState(UploadState.INITIAL, "", null, 0L, emptyList())
    )
    val uiState: StateFlow<CustomerVisitPhotoUploadUiState> = _uiState.asStateFlow()

    fun uploadPhotos() {
        uploadFilesSerially(_uiState.value.visitId, _uiState.value.photosUploading)
    }

    // Uploads one photo at a time and continues with the next one after a success
    private fun uploadFilesSerially(
        visitId: Long,
        files: List<File>,
        currentIndex: Int = 0
    ) {
        safeViewModelScope.launch {
            // This covers both an unset visit id and the end of the list. For example, with 3
            // files, index 3 reaches this branch after the third success.
            if (visitId == 0L || currentIndex >= files.size) {
                updateProgressBar(UploadState.COMPLETED, -1, files)
                return@launch
            }

            val file: File = files[currentIndex]
            // The photo number is 1-based, so index 0 of 3 files is shown as "1 of 3".
            updateProgressBar(UploadState.UPLOADING, currentIndex + 1, files)

            uploadPhotoForVisitUseCase
                .invoke(visitId, FileDomain("file", file.name, file))
                .onSuccess {
                    // The next upload only starts after this one succeeds, so the files are never
                    // uploaded in parallel.
                    uploadFilesSerially(
                        visitId = visitId,
                        files = files,
                        currentIndex = currentIndex + 1
                    )
                }.onFailure { ex ->
                    handleUncaughtException(ex)
                    // The preview is cleared on failure, and the files after the failed one are
                    // not tried.
                    _uiState.update {
                        it.copy(
                            uploadState = UploadState.FAILURE,
                            title = "Failed Uploading Photo",
                            currentPhotoUploading = null
                        )
                    }
                }
        }
    }

    private fun updateProgressBar(
        uploadState: UploadState,
        currentItemNumberUploading: Int,
        files: List<File>
    ) {
        when (uploadState) {
            UploadState.UPLOADING -> {
                // The 1-based number is turned back into a list index. Only the UPLOADING branch
                // reads from the list, and it decodes the whole file from disk for the preview.
                val image = files[currentItemNumberUploading - 1]
                val icon = SupportUtil.fixBitmapOrientation(
                    BitmapFactory.decodeFile(
                        image.absolutePath
                    )
                )
                _uiState.update { state -> state.copy(
                    uploadState = uploadState,
                    title = "$currentItemNumberUploading of ${files.size}",
                    currentPhotoUploading = icon,
                ) }
            }
            // The completed state passes -1 as the number and clears the preview bitmap. Every
            // state not handled here, such as FAILURE, leaves the state unchanged.
            UploadState.COMPLETED -> {
                _uiState.update { state -> state.copy(
                    uploadState = uploadState,
                    title = "$currentItemNumberUploading of ${files.size}",
                    currentPhotoUploading = null,
                ) }
            }
            else -> { }
        }
    }

    fun setVisitIdAndPhotos(
        photos: List<File>, visitId: Long
    ) {
        // This only stores the inputs; uploadPhotos must be called afterwards to start uploading.
        _uiState.update { it.copy(
            photosUploading = photos,
            visitId = visitId
        ) }
    }
}
