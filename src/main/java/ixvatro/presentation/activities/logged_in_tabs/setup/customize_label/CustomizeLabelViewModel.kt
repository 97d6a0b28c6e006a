/*
 * Loads the stored label selection onto a working list of the default labels, publishes that list
 * as UI state, and later saves back only the selected labels. Call getSelectedLabels before
 * tempLabels is edited and saveSelectedLabels afterwards.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.customize_label

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ixvatro.domain.model.setup.CustomLabelDomain
import ixvatro.domain.repositories.UserRepository
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class CustomizeLabelViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val userRepository: UserRepository
) : BaseViewModel() {

    private val _uiState: MutableStateFlow<CustomizeLabelUiState> =
        MutableStateFlow(CustomizeLabelUiState(emptyList()))

    val uiState: StateFlow<CustomizeLabelUiState> = _uiState.asStateFlow()

    val tempLabels: MutableList<CustomLabelDomain> =
        CustomLabelDomain.defaultLabels.toMutableList()

    fun getSelectedLabels() {
        val selectedLabels = userRepository.getTrackerSetupSelectedLabels()
        for (label in tempLabels) {
            // A label is marked selected only if the stored list contains it, so this also clears
            // stale flags.
            label.isSelected = selectedLabels.contains(label)
        }

        _uiState.tryEmit(CustomizeLabelUiState(tempLabels))
    }

    fun saveSelectedLabels() {
        userRepository.setTrackerSetupSelectedLabels(tempLabels.filter { it.isSelected })
    }
}
