/*
 * Holds the recipient picker's state for a new message thread: the loaded drivers and groups, each
 * with its own selected flag, plus a separate "send to all" flag. Both are merged into a single UI
 * state, and one-off navigation actions go out on a separate stream. Recipients are loaded by
 * refreshRecipients. They are then changed by per-item updates or by setSendToAllOption.
 * saveRecipients hands only the selected drivers and groups to the save use case and then asks the
 * screen to navigate back with the current send-to-all flag.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ixvatro.domain.interactors.messaging.GetMessageRecipientsInteractor
import ixvatro.domain.model.messaging.MessageRecipientsDomain
import ixvatro.domain.model.messaging.RecipientsDomain
import ixvatro.domain.usecases.messaging.SaveRecipientsUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class RecipientsViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getMessageRecipients: GetMessageRecipientsInteractor,
    private val saveRecipients: SaveRecipientsUseCase,
) : BaseViewModel() {

    private val _recipients = MutableStateFlow(
        RecipientsDomain(
            drivers = emptyList(),
            groups = emptyList(),
        ),
    )
    private val _sendToAllOption = MutableStateFlow(false)

    /**
     * SharingStarted.Lazily starts combining on the first collector and never stops; until then
     * collectors see the empty initial state.
     */
    val uiState: StateFlow<RecipientsUiState> = combine(
        _recipients,
        _sendToAllOption,
    ) { recipientsDomain, sendPostToAll ->
        RecipientsUiState(
            drivers = recipientsDomain.drivers,
            groups = recipientsDomain.groups,
            sendPostToAll = sendPostToAll,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = RecipientsUiState(
            drivers = emptyList(),
            groups = emptyList(),
            sendPostToAll = false,
        ),
    )

    /**
     * Extra capacity 1 with DROP_OLDEST lets tryEmit always succeed without suspending; a slow
     * collector gets only the newest action, and an action emitted with no collector is lost.
     */
    private val _recipientsAction: MutableSharedFlow<RecipientsAction> =
         MutableSharedFlow(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    val recipientsAction: SharedFlow<RecipientsAction> = _recipientsAction.asSharedFlow()

    fun refreshRecipients() {
        getRecipients()
    }

    fun initSendToAllOption(isSelected: Boolean) {
        // Sets only the flag, leaving every item's selection as it is, unlike setSendToAllOption.
        _sendToAllOption.tryEmit(isSelected)
    }

    private fun getRecipients() {
        getSafeViewModelScope().launch {
            // A successful non-null result replaces the whole recipient lists, discarding any
            // selections made before the refresh.
            val result = getMessageRecipients()
            if (result.isSuccess) {
                result.getOrNull()?.also { recipientsDomain ->
                    _recipients.tryEmit(recipientsDomain)
                }
            }
            // A failure is not rethrown here; its exception is passed to handleUncaughtException.
            result.exceptionOrNull()?.also { exception: Throwable ->
                handleUncaughtException(exception)
            }
        }
    }

    fun setSendToAllOption(isSelected: Boolean) {
        // Selections are updated before the flag, so a collector may briefly see all items changed
        // while sendPostToAll still holds the old value.
        selectAllRecipients(isSelected)
        _sendToAllOption.tryEmit(isSelected)
    }

    private fun selectAllRecipients(isSelected: Boolean) {
        _recipients.update { recipientsDomain ->
            RecipientsDomain(
                drivers = recipientsDomain.drivers.map { driver -> driver.copy(isSelected = isSelected) },
                groups = recipientsDomain.groups.map { group -> group.copy(isSelected = isSelected) },
            )
        }
    }

    fun updateDriversRecipient(item: MessageRecipientsDomain) {
        // Every driver whose id matches item.id is replaced by item; with no match the list is
        // unchanged. The send-to-all flag is not touched, so it can stay true after one driver is
        // deselected.
        _recipients.update { recipientsDomain ->
            recipientsDomain.drivers.map { driver ->
                if (driver.id == item.id) {
                    item
                } else {
                    driver
                }
            }.let { drivers ->
                recipientsDomain.copy(
                    drivers = drivers,
                )
            }
        }
    }

    fun updateGroupRecipient(item: MessageRecipientsDomain) {
        // Every group whose id matches item.id is replaced by item; with no match the list is
        // unchanged. As with drivers, the send-to-all flag is left as it is.
        _recipients.update { recipientsDomain ->
            recipientsDomain.groups.map { group ->
                if (group.id == item.id) {
                    item
                } else {
                    group
                }
            }.let { groups ->
                recipientsDomain.copy(
                    groups = groups,
                )
            }
        }
    }

    fun navigateBack() {
        _recipientsAction.tryEmit(
            value = RecipientsAction.NavigateBack,
        )
    }

    fun saveRecipients() {
        // Keeps only selected items. For example, drivers A (selected) and B (not) with group G
        // (selected) become ([A], [G]).
        val (driver, groups) = _recipients.value.let { recipientsDomain ->
            recipientsDomain.drivers.filter { it.isSelected } to recipientsDomain.groups.filter { it.isSelected }
        }
        saveRecipients.invoke(driver, groups)
        _recipientsAction.tryEmit(
            RecipientsAction.NavigateBackWithResult(
                _sendToAllOption.value
            )
        )
    }

}
