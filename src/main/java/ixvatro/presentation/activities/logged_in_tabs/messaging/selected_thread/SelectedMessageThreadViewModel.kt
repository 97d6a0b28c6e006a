/*
 * Loads one message thread and acts on it for the selected-thread screen. Screen state flows
 * through uiState, and one-shot navigation events flow through selectedMessageAction. Each
 * operation runs in safeViewModelScope and passes any failure to handleUncaughtException. A
 * successful reply reloads the thread, and a successful delete emits a back-with-result event.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread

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

import ixvatro.domain.repositories.MessagingRepository
import ixvatro.domain.usecases.messaging.GetMessageDetailsUseCase
import ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.model.MessageDetails
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

/**
 * errorHandler overrides the delegate that BaseViewModel declares; the other two dependencies do
 * all the data work.
 */
internal class SelectedMessageThreadViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getMessageDetailsUseCase: GetMessageDetailsUseCase,
    private val messagingRepository: MessagingRepository
) : BaseViewModel() {

    /**
     * Since replay is zero, an event emitted while nothing collects is lost. With one extra slot
     * and DROP_OLDEST, a slow collector gets only the latest event.
     */
    private val _selectedMessageAction = MutableSharedFlow<SelectedMessageThreadAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val selectedMessageAction: SharedFlow<SelectedMessageThreadAction> = _selectedMessageAction.asSharedFlow()

    /**
     * Starts with a blank title and no messages until the first refreshMessages succeeds.
     */
    private val _uiState = MutableStateFlow(SelectedMessageThreadUiState(title = "", thread = emptyList()))
    val uiState: StateFlow<SelectedMessageThreadUiState> = _uiState.asStateFlow()

    /**
     * The messages come newest first; the title is the subject of the oldest one, which opened the
     * thread. On failure the messages shown stay as they were.
     */
    fun refreshMessages(threadId: Long) {
        safeViewModelScope.launch {
            // Example: messages [C, B, A] give A's subject as the title; an empty list, or a null
            // subject, leaves the title blank because of lastOrNull and orEmpty.
            getMessageDetailsUseCase(threadId)
                .onSuccess { thread ->
                    _uiState.update { it.copy(title = thread.lastOrNull()?.subject().orEmpty(), thread = thread) }
                }
                .onFailure { handleUncaughtException(it) }
        }
    }

    fun markMessageThreadAsRead(threadId: Long) {
        safeViewModelScope.launch {
            // Only failure is handled; success changes no state, so the screen does not refresh
            // from here.
            messagingRepository.markThreadAsRead(threadId).onFailure { handleUncaughtException(it) }
        }
    }

    /**
     * The thread is reloaded after the reply is stored, so the reply shows at the bottom.
     */
    fun sendMessage(threadId: Long, text: String) {
        safeViewModelScope.launch {
            // refreshMessages launches its own coroutine, so this one finishes without waiting for
            // the reload.
            messagingRepository.sendMessage(threadId, text)
                .onSuccess { refreshMessages(threadId) }
                .onFailure { handleUncaughtException(it) }
        }
    }

    fun markMessageThreadDeleted(threadId: Long) {
        safeViewModelScope.launch {
            // Success closes the screen with a result of true and updates no state here.
            messagingRepository.markMessageThreadDeleted(threadId)
                .onSuccess { _selectedMessageAction.tryEmit(SelectedMessageThreadAction.NavigateBackWithResult(true)) }
                .onFailure { handleUncaughtException(it) }
        }
    }

    fun navigateBack() {
        // tryEmit never suspends and never reports failure here, because a full buffer drops its
        // oldest event.
        _selectedMessageAction.tryEmit(SelectedMessageThreadAction.NavigateBack)
    }

    /**
     * This `when` has no else branch, so it compiles only while these two kinds are all of
     * MessageDetails, and a new kind must be added here.
     */
    private fun MessageDetails.subject(): String? = when (this) {
        is MessageDetails.MyMessage -> messageDetails.subject
        is MessageDetails.OtherMessage -> messageDetails.subject
    }
}
