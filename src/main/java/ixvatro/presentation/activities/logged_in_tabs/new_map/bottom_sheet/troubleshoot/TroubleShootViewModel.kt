/*
 * Runs two troubleshooting actions for a tracker, a reset request and a support ticket, each in a
 * coroutine that turns the loading flag on, calls its use case, fills a caller-supplied
 * AlertDialog with a success or error title and message, turns the flag off and then shows the
 * dialog if its activity is still alive. On success, the current time in milliseconds is stored
 * under a key made of an action prefix, a space and the device number. The two getters read those
 * stored times back. A null device number becomes an empty string, so all null devices share one
 * key per action.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.troubleshoot

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import java.util.Calendar
import javax.inject.Inject
import ixvatro.domain.interactors.user.UserInfoInteractor
import ixvatro.domain.usecases.tracker.TroubleshootResetTrackerUseCase
import ixvatro.domain.usecases.tracker.TroubleshootSendTicketRequestUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class TroubleShootViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val troubleshootResetTrackerUseCase: TroubleshootResetTrackerUseCase,
    private val troubleshootSendTicketRequestUseCase: TroubleshootSendTicketRequestUseCase,
    private val userInfoInteractor: UserInfoInteractor
) : BaseViewModel()  {
    /**
     * Backing state for the loading spinner, starting hidden; observers only see the read-only
     * loadingIndicatoryVisibility below.
     */
    private val loadingIndicatorVisibility = MutableLiveData(false)

    private fun setLoadingIndicatorVisibility(showOrHide: Boolean) {
        // postValue hands the value to the main thread later, so a quick true then false may reach
        // observers only as the final false.
        loadingIndicatorVisibility.postValue(showOrHide)
    }

    val loadingIndicatoryVisibility: LiveData<Boolean>
        get() = loadingIndicatorVisibility

    fun sendTrackerResetRequest(resultDialog: AlertDialog, deviceNbr: String?) {
        safeViewModelScope.launch {
            setLoadingIndicatorVisibility(true)
            // A null device number is sent to the use case as an empty string.
            troubleshootResetTrackerUseCase(deviceNbr ?: "")
                .onSuccess {
                    resultDialog.setTitle("Successfully Reset Tracker")
                    resultDialog.setMessage("We have started the process to reset your tracker. This can take up to 1 hour. Please check back on your tracker in 24 hours. If at that time, you are still seeing issues, you can retry the reset or you can contact our support team.")
                    // For device "123" the key is "reset 123", and it is read back by
                    // getLastResetForTrackerMillis.
                    userInfoInteractor.saveLongByKey("$RESET ${deviceNbr ?: ""}", Calendar.getInstance().timeInMillis)
                }.onFailure {
                    handleUncaughtException(it)
                    resultDialog.setTitle("Error")
                    resultDialog.setMessage("Could not reset the device. Please try again later.")
                }
            // Runs after either branch, so the spinner is hidden whether the call succeeded or
            // failed.
            setLoadingIndicatorVisibility(false)
            // The dialog is shown only when canShow finds no finishing or destroyed activity
            // behind it.
            if (resultDialog.canShow()) resultDialog.show()
        }
    }

    fun sendTicket(resultDialog: AlertDialog, userInput: String, deviceNbr: String?) {
        safeViewModelScope.launch {
            setLoadingIndicatorVisibility(true)
            troubleshootSendTicketRequestUseCase(deviceNbr?: "", userInput)
                .onSuccess {
                    resultDialog.setTitle("Successfully Created Ticket")
                    resultDialog.setMessage("Thank you. We’ve created a ticket for your issue. A member of our support team will reach out to you with any questions or as soon as they have a resolution.")
                    userInfoInteractor.saveLongByKey("$TICKET ${deviceNbr ?: ""}", Calendar.getInstance().timeInMillis)
                }.onFailure {
                    handleUncaughtException(it)
                    resultDialog.setTitle("Error")
                    resultDialog.setMessage("Could not send the ticket. Please try again later.")
                }
            setLoadingIndicatorVisibility(false)
            if (resultDialog.canShow()) resultDialog.show()
        }
    }

    fun getLastResetForTrackerMillis(deviceNbr: String?) : Long {
        return userInfoInteractor.getLongByKey("$RESET ${deviceNbr ?: ""}")
    }

    fun getLastTicketForTrackerMillis(deviceNbr: String?) : Long {
        return userInfoInteractor.getLongByKey("$TICKET ${deviceNbr ?: ""}")
    }

    /**
     * Unwraps the dialog's context through ContextWrapper layers until it reaches an Activity.
     * Showing a dialog over a finishing or destroyed activity fails in Android, so that case
     * returns false. If no Activity is found in the chain, it returns true.
     */
    private fun AlertDialog.canShow(): Boolean {
        var ctx: Context? = context
        while (ctx is ContextWrapper) {
            if (ctx is Activity) return !ctx.isFinishing && !ctx.isDestroyed
            ctx = ctx.baseContext
        }
        return true
    }

    /**
     * Prefixes of the stored-time keys; renaming them makes earlier saved times unreachable.
     */
    companion object {
        const val RESET = "reset"
        const val TICKET = "ticket"
    }

}
