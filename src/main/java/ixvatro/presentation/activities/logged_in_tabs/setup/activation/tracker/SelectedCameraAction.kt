package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker

import ixvatro.domain.model.camera.CameraDomain

/**
 * Whether the camera row is shown (there are cameras to pick from), with the camera currently
 * selected for the new tracker.
 */
data class SelectedCameraAction(
    val isCameraShown: Boolean,
    val camera: CameraDomain?,
)
