/*
 * Deletes one link through RemoveLinkUseCase inside safeViewModelScope and signals success to the
 * dialog as a single true on action. A failed result is passed to handleUncaughtException and
 * emits nothing, so the dialog stays open.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.confirm_delete_screen

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ixvatro.domain.usecases.share_location.RemoveLinkUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class LinkConfirmDeleteViewModel @Inject constructor(
    errorHandler: ErrorHandlerDelegate,
    private val removeLinkUseCase: RemoveLinkUseCase
) :
    BaseViewModel() {

    override val errorHandler = errorHandler

    /**
     * With no replay, a collector that subscribes later never sees an earlier success. The
     * one-slot buffer with DROP_OLDEST means tryEmit does not fail while a collector is slow.
     */
    private val _action = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<Boolean> = _action.asSharedFlow()

    fun removeLink(linkId: Long) {

        safeViewModelScope.launch {

            val result = removeLinkUseCase.invoke(linkId = linkId)

            if (result.isSuccess) {
                _action.tryEmit(true)
            }

            result.exceptionOrNull()?.let {
                handleUncaughtException(it)
            }
        }

    }
}
