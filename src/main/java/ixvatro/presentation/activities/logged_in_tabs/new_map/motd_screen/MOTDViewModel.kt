/*
 * Decides whether to show a message-of-the-day popup, and exposes it through a state flow that
 * holds null when nothing should be shown. checkMOTD limits fetching with a timestamp kept in
 * UserInfoInteractor. A fetched message is published only if it passes every content, status,
 * brand and date check. Clicking its target or dismissing it logs an analytics event and resets
 * the flow to null.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.motd_screen

import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ixvatro.domain.google_analytics.AgilisGAEventLogger
import ixvatro.domain.interactors.user.UserInfoInteractor
import ixvatro.domain.model.map.MOTDDomain
import ixvatro.domain.usecases.map.GetMOTDUseCase
import ixvatro.domain.usecases.map.PostUserTappedTargetMOTDUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class MOTDViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getMOTDUseCase: GetMOTDUseCase,
    private val postUserTappedTargetMOTDUseCase: PostUserTappedTargetMOTDUseCase,
    private val logger: AgilisGAEventLogger,
    private val userInfoInteractor: UserInfoInteractor
) : BaseViewModel() {

    private val _motd = MutableStateFlow<MOTDDomain?>(null)
    val motd: StateFlow<MOTDDomain?> = _motd.asStateFlow()

    /**
     * The timestamp is saved before the request, so a failed request still delays the next attempt
     * by two hours.
     */
    private fun echoFetch() {
        saveFetchTimeStamp()
        getMOTDfromApi()
    }

    fun onMOTDTargetUrlClicked() {
        // Nothing happens without a shown message id; the tap report runs in its own coroutine, so
        // its failure does not stop the logging and clearing.
        _motd.value?.popupMessageId?.let { id ->
            postUserTappedTargetUrl(id)
            safeViewModelScope.launch {
                logger.logMOTDTargetUrlClicked()
                _motd.tryEmit(null)
            }
        }
    }

    fun onMOTDDismissed() {
        safeViewModelScope.launch {
            logger.logMOTDClosed()
            _motd.tryEmit(null)
        }
    }

    private fun getMOTDfromApi() {
        safeViewModelScope.launch {
            getMOTDUseCase().onSuccess { motdDomain ->
                logger.logMOTDReceived()
                if (isMessageValidToShowPopup(motdDomain))
                    _motd.tryEmit(motdDomain)
            }.onFailure { throwable ->
                handleUncaughtException(throwable)
            }
        }

    }

    /**
     * Every check must pass, so an active, non-empty message whose brands lack MOTOSAFETY is
     * dropped and the flow keeps its previous value.
     */
    private fun isMessageValidToShowPopup(motd: MOTDDomain?) = motd != null
            && motd.popupMessageId != null
            && motd.body != null
            && motd.appliedFilters != null
            && motd.appliedFilters.brands != null
            && (motd.body?.isNotEmpty() ?: false)
            && motd.statusCode == "ACT"
            && motd.appliedFilters.brands.contains("motosafety".uppercase(Locale.getDefault()))
            && isValidTimeToShowMOTD(motd.startDate, motd.endDate)

    private fun isValidTimeToShowMOTD(startDate: Long?, endDate: Long?): Boolean {
        val now = Calendar.getInstance().timeInMillis // currentTime
        // A null start counts as 0 and a null end as Long.MAX_VALUE, so missing bounds never block
        // the message; both ends are inclusive.
        return (startDate ?: 0L) <= now && (endDate ?: Long.MAX_VALUE) >= now
    }

    private fun saveFetchTimeStamp() {
        val timeStampMillis = Calendar.getInstance().timeInMillis
        userInfoInteractor.setMotdLastFetch(timeStampMillis)
    }

    fun checkMOTD() {
        val lastMOTDFetchTime = userInfoInteractor.getMotdLastFetch()
        if (lastMOTDFetchTime == -1L) { // never before fetched
            echoFetch()
            return
        }
        // Two hours is 7,200,000 ms; after a fetch at 10:00 the next one is allowed from 12:00,
        // and calls in between do nothing.
        val nowMinusTwoHours = Calendar.getInstance().timeInMillis - (2 * 60 * 60 * 1000L)
        if (nowMinusTwoHours >= lastMOTDFetchTime) { // 2 hours passed
            echoFetch()
            return
        }

    }

    private fun postUserTappedTargetUrl(messageId: Long) {
        safeViewModelScope.launch {
            postUserTappedTargetMOTDUseCase(messageId).onFailure {
                handleUncaughtException(it)
            }
        }
    }
}
