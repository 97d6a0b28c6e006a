package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera.model

import ixvatro.domain.model.camera.CameraDomain

/**
 * One-off actions of the camera activation screen.
 */
sealed class CameraActivationAction {
    /**
     * The camera was activated and found in the company's camera list.
     */
    data class NavigateToCameraActivationSuccess(
        val activatedCamera: CameraDomain,
        val isStandalone: Boolean
    ) : CameraActivationAction()
}
