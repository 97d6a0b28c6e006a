/*
 * Carries one activation-code verification result to the screen; two flags may be null.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation.tracker

data class TrackerActivationUiState(
    val activationCode: String,
    val isActivationCodeValid: Boolean,
    val hasRmaDevices: Boolean?,
    val allowRetailActivation: Boolean?,
)
