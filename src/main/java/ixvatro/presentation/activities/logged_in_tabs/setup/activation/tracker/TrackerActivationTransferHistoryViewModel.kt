/*
 * Verifies an activation code to load the tracker transfer-history entries, then activates one
 * chosen tracker and, if possible, links a newly activated camera to that tracker's driver.
 * verifyActivationCode publishes the list on rmaDevices. activateDevice reads the company id from
 * the account info, builds the activation request with buildActivateDevice, and reports the
 * outcome on successfullyActivated. Every failure is passed to handleUncaughtException after any
 * result has been emitted.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import ixvatro.domain.model.setup.ActivateDeviceDomain
import ixvatro.domain.model.setup.TrackerTransferHistoryDomain
import ixvatro.domain.repositories.UserRepository
import ixvatro.domain.usecases.camera.AssignCameraToTrackerUseCase
import ixvatro.domain.usecases.setup.ActivateDeviceUseCase
import ixvatro.domain.usecases.setup.VerifyActivationCodeUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class TrackerActivationTransferHistoryViewModel @Inject constructor(
    private val assignCameraToTrackerUseCase: AssignCameraToTrackerUseCase,
    private val verifyActivationCodeUseCase: VerifyActivationCodeUseCase,
    private val activateDeviceUseCase: ActivateDeviceUseCase,
    private val userRepository: UserRepository,
    override val errorHandler: ErrorHandlerDelegate,
) : BaseViewModel() {

    /**
     * Nothing is replayed, so a result emitted while no collector is active is lost; with a slow
     * collector only the newest result waits in the single slot, and tryEmit never fails.
     */
    private val _successfullyActivated = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val successfullyActivated = _successfullyActivated.asSharedFlow()

    /**
     * Null means no verification has succeeded yet; collectors of rmaDevices still get the current
     * value when they subscribe.
     */
    private val _rmaDevices = MutableStateFlow<List<TrackerTransferHistoryDomain>?>(null)
    val rmaDevices = _rmaDevices.asSharedFlow()

    fun verifyActivationCode(activationCode: String) {
        safeViewModelScope.launch {
            // The company id is fetched from the account info on each call and passed as a string,
            // with no serial number.
            verifyActivationCodeUseCase(
                serialNumber = null,
                activationCode,
                userRepository.getAccountInfo().companyId.toString()
            ).onSuccess {
                _rmaDevices.value = it.trackerTransferHistory
            }.onFailure {
                handleUncaughtException(it)
            }
        }
    }

    fun activateDevice(
        activationCode: String,
        newlyActivatedCameraId: Long?,
        tracker: TrackerTransferHistoryDomain
    ) {
        safeViewModelScope.launch {
            val companyId = userRepository.getAccountInfo().companyId
            val activateDevice = buildActivateDevice(companyId, tracker, activationCode)

            activateDeviceUseCase(activateDevice).onSuccess {
                // Without a camera id or a driver id no assignment can happen, so success is
                // emitted and the coroutine returns before the assignment step.
                if (newlyActivatedCameraId == null || tracker.driverId == null) {
                    _successfullyActivated.tryEmit(true)
                    return@launch
                }

                assignCameraToTrackerUseCase(newlyActivatedCameraId, tracker.driverId)
                    .onSuccess {
                        _successfullyActivated.tryEmit(true)
                    }.onFailure {
                        // The device itself is activated, so a failed camera assignment still reports success
                        _successfullyActivated.tryEmit(true)
                        handleUncaughtException(it)
                    }
            }.onFailure {
                // Only a failed activation emits false; both camera-assignment outcomes emit true.
                _successfullyActivated.tryEmit(false)
                handleUncaughtException(it)
            }
        }
    }

    /**
     * Only the company id, activation code, tracker name and driver id vary; all other positional
     * fields are fixed values, so their order must match ActivateDeviceDomain's constructor.
     */
    private fun buildActivateDevice(
        companyId: Long,
        tracker: TrackerTransferHistoryDomain,
        activationCode: String
    ) = ActivateDeviceDomain(
        companyId,
        null,
        activationCode,
        tracker.trackerName,
        "",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        tracker.driverId,
    )

}
