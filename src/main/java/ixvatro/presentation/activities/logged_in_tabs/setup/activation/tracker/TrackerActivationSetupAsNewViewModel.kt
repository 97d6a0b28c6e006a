/*
 * Backs the tracker activation form. It loads the company's groups on creation, and loads its
 * cameras when asked. The screen writes its input into the public fields; activateDevice then
 * reads those fields into one ActivateDeviceDomain request. Camera-list results go out on
 * shouldShowCameras and the activation outcome on successfullyActivated. Both flows have a
 * one-slot extra buffer with DROP_OLDEST, so tryEmit never suspends and a slow collector gets the
 * newest value.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch

import ixvatro.domain.model.camera.CameraDomain
import ixvatro.domain.model.setup.ActivateDeviceDomain
import ixvatro.domain.model.user.GroupDomain
import ixvatro.domain.repositories.UserRepository
import ixvatro.domain.usecases.camera.GetAllCompanyCamerasUseCase
import ixvatro.domain.usecases.setup.ActivateDeviceUseCase
import ixvatro.domain.usecases.user.GetGroupsUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class TrackerActivationSetupAsNewViewModel @Inject constructor(
    private val getGroupsUseCase: GetGroupsUseCase,
    private val getAllCompanyCamerasUseCase: GetAllCompanyCamerasUseCase,

    private val activateDeviceUseCase: ActivateDeviceUseCase,
    private val userRepository: UserRepository,
    override val errorHandler: ErrorHandlerDelegate
) : BaseViewModel() {

    var allGroups = emptyList<GroupDomain>()
        private set

    var groupId: Long? = null
    var groupName: String? = null
    var name: String? = null
    var vin: String? = null
    var odometer: String? = null
    var notes: String? = null
    var selectedCamera: CameraDomain? = null
    /**
     * Null until a camera fetch succeeds. It is -1 when the selection is null or not in the list,
     * because indexOf matches by equality.
     */
    val selectedCameraIndex get() = allCameras?.indexOf(selectedCamera)

    private val _successfullyActivated =
        MutableSharedFlow<Boolean>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val successfullyActivated: SharedFlow<Boolean> = _successfullyActivated.asSharedFlow()

    private val _shouldShowCameras =
        MutableSharedFlow<SelectedCameraAction>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val shouldShowCameras: SharedFlow<SelectedCameraAction> = _shouldShowCameras.asSharedFlow()

    var allCameras: List<CameraDomain>? = null
        private set

    /**
     * Makes the camera passed in apply only on the first successful fetch, so a later refresh
     * keeps whatever the user picked since.
     */
    private var isFirstTime = true

    init {
        fetchAllGroups()
    }



    private fun fetchAllGroups() {
        safeViewModelScope.launch {
            getGroupsUseCase()
                .onSuccess { groups ->
                    allGroups = groups
                }
                .onFailure { error ->
                    handleUncaughtException(error)
                }
        }
    }


    fun fetchAllCameras(newlySetupCamera: CameraDomain? = null) {
        safeViewModelScope.launch {
            getAllCompanyCamerasUseCase()
                .onSuccess { cameras ->
                    allCameras = cameras
                    // A failed fetch leaves the flag set, so a retry can still apply the newly
                    // set-up camera.
                    if (isFirstTime) selectedCamera = newlySetupCamera
                    isFirstTime = false
                    // The Boolean tells the screen whether there is anything to pick. The failure
                    // branch sends false with the current selection, so the picker state is
                    // updated before the error is reported.
                    _shouldShowCameras.tryEmit(
                        SelectedCameraAction(cameras.isNotEmpty(), selectedCamera)
                    )
                }
                .onFailure { error ->
                    _shouldShowCameras.tryEmit(SelectedCameraAction(false, selectedCamera))
                    handleUncaughtException(error)
                }
        }
    }

    fun activateDevice(
        activationCode: String,
        trackerName: String
    ) {
        // Stored before the coroutine starts because buildActivateDevice reads the name from this
        // field, not from a parameter.
        name = trackerName
        safeViewModelScope.launch {
            // Only companyId is used; any throw here is left to safeViewModelScope, since it is
            // not a Result.
            val accountInfo = userRepository.getAccountInfo()

            val data = buildActivateDevice(accountInfo.companyId, activationCode)
            activateDeviceUseCase(data)
                .onSuccess { result ->
                    _successfullyActivated.tryEmit(true)
                }
                .onFailure { error ->
                    _successfullyActivated.tryEmit(false)
                    handleUncaughtException(error)
                }
        }
    }


    private fun buildActivateDevice(
        companyId: Long,
        activationCode: String,
    ): ActivateDeviceDomain {

        // Text that doesn't parse becomes null rather than failing the request. For example,
        // "1200.5" gives 1200.5, while "" or "12k" gives null.
        val odometerValue: Double? = odometer?.toDoubleOrNull()
        // No camera selected means no accessory is sent.
        val accessoryValue = selectedCamera?.accessory

        // Arguments are positional and take whatever the fields hold when activateDevice runs. The
        // group goes by name, and the unset slots are fixed as null or an empty string.
        return ActivateDeviceDomain(
            companyId,
            null,
            activationCode,
            name,
            "",
            vin,
            null,
            null,
            accessoryValue,
            null,
            groupName,
            odometerValue,
            notes,
            null
        )
    }

}
