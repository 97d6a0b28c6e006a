package ixvatro.presentation.activities.logged_in_tabs.customers.visits.photo_upload

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.CustomerVisitPhotoUploadProgressFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.general.UploadState
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class CustomerVisitPhotoUploadProgressFragment : Hilt_CustomerVisitPhotoUploadProgressFragment(R.layout.customer_visit_photo_upload_progress_fragment) {

    private val binding by viewBinding(CustomerVisitPhotoUploadProgressFragmentBinding::bind)
    private val viewModel by viewModels<CustomerVisitPhotoUploadViewModel>()

    /**
     * Set only through newInstance, never from a Bundle, so a dialog the system recreates (after
     * rotation or process death) has none of them; reading them unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var photosUploading: List<File>
    private var visitId: Long = 0
    private lateinit var refreshPhotos: () -> Unit

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribed before the upload starts; flowWithLifecycle collects only while the lifecycle
        // is at least STARTED.
        observeUiState()

        // A recreated dialog shows the upload its view model kept across rotation; after process
        // death the new view model has visitId 0, so uploadPhotos completes and the dialog closes.
        if (savedInstanceState == null) viewModel.setVisitIdAndPhotos(
            photos = photosUploading,
            visitId = visitId
        )
        if (viewModel.uiState.value.uploadState == UploadState.INITIAL) viewModel.uploadPhotos()

        binding.cancelButton.setSafeOnClickListener {
            dismiss()
        }
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach {
                // Only UPLOADING updates the view; COMPLETED and FAILURE both close the dialog,
                // and other states are ignored.
                when (it.uploadState) {
                    UploadState.UPLOADING -> {
                        binding.photoNumberText.text = it.title
                        binding.photoCurrentlyUploading.setImageBitmap(it.currentPhotoUploading)
                    }
                    UploadState.COMPLETED -> {
                        dismiss()
                    } UploadState.FAILURE -> {
                        Toast.makeText(context, "Failed Uploading Photo(s)", Toast.LENGTH_SHORT)
                            .show()
                        dismiss()
                    } else -> {}
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * Cancel, completion and failure all close through here, so the caller refreshes its photos
     * whether or not the upload succeeded; a recreated dialog has no caller to refresh.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (::refreshPhotos.isInitialized) refreshPhotos()
        super.onDismiss(dialog)
    }

    companion object {
        const val TAG = "CustomerVisitPhotoUploadProgressFragment"

        /**
         * The only way to supply the visit, files and callback this fragment reads.
         */
        @JvmStatic
        fun newInstance(
            photosUploading: List<File>,
            visitId: Long,
            refreshPhotos: () -> Unit,
        ) =
            CustomerVisitPhotoUploadProgressFragment().apply {
                this.photosUploading = photosUploading
                this.visitId = visitId
                this.refreshPhotos = refreshPhotos
            }
    }
}
