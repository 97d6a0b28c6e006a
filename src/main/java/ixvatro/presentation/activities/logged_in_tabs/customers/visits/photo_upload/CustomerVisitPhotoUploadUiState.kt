/*
 * Carries the photo upload dialog's state; the fragment switches on uploadState and shows title
 * and currentPhotoUploading while uploading.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits.photo_upload

import android.graphics.Bitmap
import java.io.File
import ixvatro.domain.model.general.UploadState

/**
 * A null currentPhotoUploading goes straight to setImageBitmap, leaving the preview image empty.
 */
data class CustomerVisitPhotoUploadUiState(
    val uploadState: UploadState,
    val title: String,
    val currentPhotoUploading: Bitmap?,
    val visitId: Long,
    val photosUploading: List<File>
)
