/*
 * Activates a camera from its serial number in three chained steps: verify the serial for the
 * user's company, activate the device, then reload the company's cameras to find the new one.
 * isRefreshing spans the whole chain, and each branch that ends it sets it back to false. The
 * final outcome is either a navigation action carrying the found camera and its standalone flag,
 * or a message sent through the error handler. verifyActivationCode is the only entry point;
 * activateDevice is reached only from a successful verification.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ixvatro.domain.model.setup.ActivateDeviceDomain
import ixvatro.domain.repositories.UserRepository
import ixvatro.domain.usecases.camera.GetAllCompanyCamerasUseCase
import ixvatro.domain.usecases.setup.ActivateDeviceUseCase
import ixvatro.domain.usecases.setup.VerifyActivationCodeUseCase
import ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera.model.CameraActivationAction
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.delegate.ErrorMessage
import ixvatro.presentation.viewmodel.BaseViewModel

class CameraActivationViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val verifyActivationCodeUseCase: VerifyActivationCodeUseCase,
    private val camerasUseCase: GetAllCompanyCamerasUseCase,
    private val activateDeviceUseCase: ActivateDeviceUseCase,
    private val userRepository: UserRepository
) : BaseViewModel() {

    private val _isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    /**
     * action carries one-shot navigation events. It uses the same single-slot, drop-oldest buffer
     * as a success signal, so events emitted while nothing is collecting are not replayed.
     */
    private val _action: MutableSharedFlow<CameraActivationAction> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val action: SharedFlow<CameraActivationAction> = _action.asSharedFlow()


    fun verifyActivationCode(serialNumber: String) {
        safeViewModelScope.launch {
            // Every failure path clears this flag, and so do both success branches. A successful
            // verification hands off to activateDevice, which launches its own coroutine, so the
            // flag stays set across that launch.
            _isRefreshing.tryEmit(true)
            // The company id is sent as a String for verification, while activateDevice reads the
            // account again and uses the Long value.
            val companyId = userRepository.getAccountInfo().companyId.toString()
            verifyActivationCodeUseCase(
                serialNumber,
                activationCode = null,
                companyId = companyId
            ).onSuccess {
                // The standalone flag compares productType exactly and case-sensitively. For
                // example, "DASHCAM_STANDALONE" gives true, while "dashcam_standalone" or a null
                // productType gives false.
                activateDevice(serialNumber, it.productType == "DASHCAM_STANDALONE")
            }.onFailure {
                _isRefreshing.tryEmit(false)
                handleUncaughtException(it)
            }
        }
    }

    private fun activateDevice(serialNumber: String, isStandalone: Boolean) {
        safeViewModelScope.launch {
            // Account info is fetched again here rather than passed in from verifyActivationCode.
            val companyId = userRepository.getAccountInfo().companyId
            val activateDevice = buildActivateDevice(serialNumber, companyId)
            activateDeviceUseCase(activateDevice).fold(
                onSuccess = {
                    camerasUseCase().fold(
                        onSuccess = {
                            val newCamera = it.find { it.serialNumber.uppercase() == serialNumber.uppercase() }
                            if (newCamera == null) {
                                // Activation succeeded, but the camera is missing from the
                                // reloaded list. There is no camera to navigate with, so the user
                                // gets a message titled "Success" through errorHandler instead of
                                // an action.
                                _isRefreshing.tryEmit(false)
                                errorHandler.setErrorMessage(
                                    ErrorMessage(
                                        title = "Success",
                                        message = "Camera was activated successfully"
                                    )
                                )
                            } else {
                                _isRefreshing.tryEmit(false)
                                // The flag is cleared before the navigation event is emitted, so a
                                // collector reacting to the action already sees isRefreshing as
                                // false.
                                _action.tryEmit(
                                    CameraActivationAction.NavigateToCameraActivationSuccess(
                                        newCamera,
                                        isStandalone
                                    )
                                )
                            }
                        },
                        onFailure = {
                            _isRefreshing.tryEmit(false)
                            handleUncaughtException(it)
                        })
                },
                onFailure = {
                    _isRefreshing.tryEmit(false)
                    handleUncaughtException(it)
                }
            )

        }
    }

    /**
     * Only companyId and serialNumber carry values; every other argument is null except the fifth,
     * which is an empty string. The arguments are positional, so their order must follow
     * ActivateDeviceDomain's constructor.
     */
    private fun buildActivateDevice(
        serialNumber: String,
        companyId: Long
    ) = ActivateDeviceDomain(
        companyId,
        serialNumber,
        null,
        null,
        "",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )
}
