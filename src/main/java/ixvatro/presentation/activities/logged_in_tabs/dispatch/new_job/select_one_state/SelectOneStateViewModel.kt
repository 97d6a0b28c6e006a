/*
 * Holds the state picker's list of codes, the current pick and one-shot navigation actions.
 * uiState is fixed at construction to the abrv of every State value in declaration order, so a
 * position in the list is also an index into that order. initSelectedItem seeds the pick from an
 * incoming code, and setSelectedItem takes taps. saveSelectedDriver then turns the pick into
 * either a result to return or a snackbar action, both emitted on selectStateAction.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_state

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import ixvatro.util.State

/**
 * Lists the state codes for a new dispatch job's address. Built by the default factory, as its
 * fragment is not a Hilt entry point.
 */
class SelectOneStateViewModel : ViewModel() {

    val uiState: StateFlow<List<String>> = MutableStateFlow(State.values().map { it.abrv }).asStateFlow()

    /**
     * Null means no state is picked, and saving then shows a snackbar instead of returning a result.
     */
    private val _selectedItem = MutableStateFlow<SelectedItem?>(null)
    val selectedItem: StateFlow<SelectedItem?> = _selectedItem.asStateFlow()

    /**
     * Only one action can wait for a slow collector, and a newer one drops the older. As with any
     * SharedFlow without replay, an action emitted while nothing collects is lost.
     */
    private val _selectStateAction = MutableSharedFlow<SelectStateAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val selectStateAction: SharedFlow<SelectStateAction> = _selectStateAction.asSharedFlow()

    /**
     * An empty or unknown code leaves the selection as it is.
     */
    fun initSelectedItem(state: String) {
        val position = uiState.value.indexOf(state)
        if (position != -1) {
            setSelectedItem(SelectedItem(state, position))
        }
    }

    fun setSelectedItem(selectedItem: SelectedItem) {
        _selectedItem.tryEmit(selectedItem)
    }

    fun navigateBack() {
        _selectStateAction.tryEmit(SelectStateAction.NavigateBack)
    }

    fun saveSelectedDriver() {
        val value = _selectedItem.value
        if (value != null) {
            _selectStateAction.tryEmit(SelectStateAction.NavigateBackWithResult(value.item))
        } else {
            _selectStateAction.tryEmit(SelectStateAction.ShowSnackBar("Select state"))
        }
    }
}
