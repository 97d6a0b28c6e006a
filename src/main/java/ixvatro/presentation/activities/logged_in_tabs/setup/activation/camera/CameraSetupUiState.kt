/*
 * Holds the camera list, a swipe-refresh flag and the search text, which defaults to null.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera

import ixvatro.domain.model.camera.CameraDomain

data class CameraSetupUiState(
    val cameras: List<CameraDomain>,
    val swipeToRefresh: Boolean,
    val searchText: String? = null
)
