/*
 * Keeps the state of one visit details sheet across configuration changes and runs its two network
 * calls. The fragment assigns visit before anything else reads it. refreshPhotos fetches the
 * visit's photo URLs and hands them to a callback, while updateVisitNotes saves new notes.
 * Failures from both go to handleUncaughtException rather than to the caller.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import com.google.android.gms.maps.CameraUpdate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ixvatro.domain.model.customer.CustomerVisitDomain
import ixvatro.domain.usecases.customer.FetchVisitPhotosUseCase
import ixvatro.domain.usecases.customer.UpdateCustomerVisitNotesUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

@HiltViewModel
class CustomerVisitDetailsViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val fetchVisitPhotosUseCase: FetchVisitPhotosUseCase,
    private val updateCustomerVisitNotesUseCase: UpdateCustomerVisitNotesUseCase,
) : BaseViewModel() {
    /**
     * Set by drawCircle to the camera move it made.
     */
    var lastKnownCameraUpdate: CameraUpdate? = null

    lateinit var visit: CustomerVisitDomain
    /**
     * Both colors stay -1 until setupBitmapsAndColors in the fragment assigns real values.
     */
    var fenceColor = -1
    var alphaColor = -1

    var lastPopupMenuOptionClicked: Int? = null
    var permissionDenialShownOnce = false

    /**
     * loadPhotos refills this list, and its adapter and preloader read this same instance.
     */
    var photoUrls: MutableList<String> = mutableListOf()

    /**
     * The callback runs only on success.
     */
    fun refreshPhotos(photoUrls: (List<String>) -> Unit) {
        safeViewModelScope.launch {
            fetchVisitPhotosUseCase(visitId = visit.visitId).also { result ->
                result.onSuccess { photoUrls(it) }
                result.exceptionOrNull()?.let { handleUncaughtException(it) }
            }
        }
    }

    /**
     * The local visit's notes change before the save call, so they stay changed even if saving
     * fails.
     */
    fun updateVisitNotes(notes: String?) {
        visit.notes = notes
        safeViewModelScope.launch {
            updateCustomerVisitNotesUseCase.invoke(
                visitId = visit.visitId,
                notes = notes
            ).also { result ->
                result.exceptionOrNull()?.let { handleUncaughtException(it) }
            }
        }
    }
}
