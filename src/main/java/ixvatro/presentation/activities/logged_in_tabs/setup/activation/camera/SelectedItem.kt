/*
 * Pairs a clicked camera with the adapter position at which it was clicked.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.camera

import ixvatro.domain.model.camera.CameraDomain

data class SelectedItem(
    val item: CameraDomain,
    val position: Int
)
