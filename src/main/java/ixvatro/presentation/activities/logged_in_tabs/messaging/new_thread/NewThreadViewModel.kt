/*
 * View model for composing a new message thread. uiState holds the subject, the message, the
 * send-to-all flag and a recipients label. One-off navigation and snackbar actions go out through
 * newThreadAction. The selected drivers and groups are not stored here; every refresh or send
 * reads their current values from the two use cases. createMessageThread validates the input, then
 * launches the create use case. On success it navigates back, and on failure it passes the error
 * to handleUncaughtException.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ixvatro.domain.model.messaging.NewMessageThreadDomain
import ixvatro.domain.usecases.messaging.CreateMessageThreadUseCase
import ixvatro.domain.usecases.messaging.GetSelectedDriversUseCase
import ixvatro.domain.usecases.messaging.GetSelectedGroupsUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

internal class NewThreadViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val createMessageThreadUseCase: CreateMessageThreadUseCase,
    private val getSelectedDriversUseCase: GetSelectedDriversUseCase,
    private val getSelectedGroupsUseCase: GetSelectedGroupsUseCase
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(NewThreadUiState())
    val uiState: StateFlow<NewThreadUiState> = _uiState.asStateFlow()

    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never fails. A slow collector only ever
     * sees the newest pending action. With replay at zero, an action emitted while nobody is
     * collecting is lost.
     */
    private val _newThreadAction = MutableSharedFlow<NewThreadAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val newThreadAction: SharedFlow<NewThreadAction> = _newThreadAction.asSharedFlow()

    /**
     * The label lists the names of the drivers, then the groups, saved on the recipients screen.
     */
    fun refreshSelectedRecipients() {
        // Drivers come first, then groups, and entries with a null name are skipped. For example,
        // drivers D1 and D2 plus a nameless group and group G1 give D1, D2, G1.
        val names = (getSelectedDriversUseCase().value + getSelectedGroupsUseCase().value).mapNotNull { it.name }
        // The label uses the sendToAll flag already in the state. When it is true the label is
        // "All" whatever names are selected.
        _uiState.update { it.copy(selectedRecipients = recipientsLabel(it.sendToAll, names)) }
    }

    fun setSendToAll(sendToAll: Boolean) {
        _uiState.update { it.copy(sendToAll = sendToAll) }
        // Rebuilds the label right away, so it switches between "All" and the list of names when
        // the flag changes.
        refreshSelectedRecipients()
    }

    fun setSubjectAndMessage(subject: String, message: String) {
        _uiState.update { it.copy(subject = subject, message = message) }
    }

    fun navigateToRecipients() {
        // Sends the current flag along so the recipients screen knows whether "send to all" is on.
        _newThreadAction.tryEmit(NewThreadAction.NavigateToRecipients(_uiState.value.sendToAll))
    }

    fun navigateBack() {
        _newThreadAction.tryEmit(NewThreadAction.NavigateBack)
    }

    /**
     * Only the first missing part is reported; the thread is sent when all are present.
     */
    fun createMessageThread() {
        val state = _uiState.value
        val drivers = getSelectedDriversUseCase().value
        val groups = getSelectedGroupsUseCase().value
        val errorMessage = when {
            // Recipients are only required when sendToAll is false. isBlank also treats a text
            // made only of whitespace as missing. For example, with no recipients and a blank
            // subject, only "Please select recipients" is shown.
            !state.sendToAll && drivers.isEmpty() && groups.isEmpty() -> "Please select recipients"
            state.subject.isBlank() -> "Please enter a subject"
            state.message.isBlank() -> "Please enter a message"
            else -> null
        }
        if (errorMessage != null) {
            _newThreadAction.tryEmit(NewThreadAction.ShowSnackBar(errorMessage))
            return
        }
        // state, drivers and groups were read before the launch, so edits made while the request
        // runs don't change what is sent.
        safeViewModelScope.launch {
            createMessageThreadUseCase(
                NewMessageThreadDomain(
                    subject = state.subject,
                    body = state.message,
                    sendToAll = state.sendToAll,
                    messagePersonIds = drivers.map { it.id },
                    messageGroupIds = groups.map { it.id }
                )
            )
                .onSuccess { _newThreadAction.tryEmit(NewThreadAction.NavigateBack) }
                .onFailure { handleUncaughtException(it) }
        }
    }

    /**
     * With sendToAll false and no names, joinToString gives an empty label.
     */
    private fun recipientsLabel(sendToAll: Boolean, names: List<String>) =
        if (sendToAll) "All" else names.joinToString(", ")
}
