/*
 * Loads the messaging threads and exposes them to the screen as one state value, together with a
 * refresh flag. One-off thread selections go out on a separate action stream. Calling
 * refreshMessagingThreads starts a coroutine that raises the flag and calls the use case. It then
 * clears the flag and either stores the returned threads or passes the error to the inherited
 * handler.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import ixvatro.domain.model.messaging.MessagingThreadDomain
import ixvatro.domain.usecases.messaging.GetMessagingThreadsUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

internal class MessagingThreadViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getMessagingThreadsUseCase: GetMessagingThreadsUseCase
) : BaseViewModel() {

    private val _swipeToRefresh = MutableStateFlow(false)
    private val _messagingThreads = MutableStateFlow<List<MessagingThreadDomain>>(emptyList())

    /**
     * There is no replay, so an action emitted while nothing collects is lost. The single extra
     * slot with DROP_OLDEST means tryEmit never fails and never suspends.
     */
    private val _messagingAction = MutableSharedFlow<MessagingThreadAction>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val messagingAction: SharedFlow<MessagingThreadAction> = _messagingAction.asSharedFlow()

    /**
     * Any change to either flow produces a new state. Lazily starts the combine on the first
     * collector and keeps it running until viewModelScope ends.
     */
    val uiState: StateFlow<MessagingUiState> = combine(_messagingThreads, _swipeToRefresh) { messagingThreads, isRefreshing ->

        MessagingUiState(
            isRefreshing = isRefreshing,
            messagingThreads = messagingThreads
        )
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = MessagingUiState(
                isRefreshing = false,
                messagingThreads = emptyList()
            )
        )

    fun refreshMessagingThreads() {
        fetchMessagingThreads()
    }

    private fun fetchMessagingThreads() {
        safeViewModelScope.launch {

            // The flag is raised before the call, so the spinner shows for the whole load.
            _swipeToRefresh.tryEmit(true)

            getMessagingThreadsUseCase()
                .onSuccess { messagingThreads ->
                    _swipeToRefresh.tryEmit(false)
                    // A successful result replaces the whole list rather than merging into it, so
                    // an empty result clears the screen.
                    _messagingThreads.tryEmit(messagingThreads)
                }
                .onFailure { ex ->
                    _swipeToRefresh.tryEmit(false)
                    // On failure the previous thread list is kept as it was.
                    handleUncaughtException(ex)
                }
        }
    }


    // Emits a selection action for the given thread
    fun selectMessagingThread(threadIds: Long) {
        // With the overflow policy above, this call always returns true.
        _messagingAction.tryEmit(MessagingThreadAction.SelectThread(threadIds))
    }




}
