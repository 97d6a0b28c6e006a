/*
 * Immutable snapshot of the labels that the label list displays.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.customize_label

import ixvatro.domain.model.setup.CustomLabelDomain

data class CustomizeLabelUiState(val labels: List<CustomLabelDomain>)
