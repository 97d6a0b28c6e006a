/*
 * Backs a driver fob list screen. A debounced search text and a refresh flag drive a paged fob
 * query, which is merged with the account's user role into one UI state. The scanner path turns a
 * scanned code into a serial number and posts a one-off action to open the edit screen or to
 * report a scanner failure. Actions stay in a replaying shared flow until the screen calls
 * clearAction.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs

import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ixvatro.data.webservice.base.EnvironmentManagerImpl
import ixvatro.domain.usecases.setup.GetDriverFobsUseCase
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.model.DriverFobDetails
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.model.DriversFobsAction
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.model.DriversFobsUiState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.delegate.ErrorMessage
import ixvatro.presentation.helpers.google_code_scanner.GoogleCodeScanner
import ixvatro.presentation.helpers.google_code_scanner.ScannerResult
import ixvatro.presentation.viewmodel.BaseViewModel

@HiltViewModel
class DriversFobsViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getDriverFobsUseCase: GetDriverFobsUseCase,
    private val getAccountInfoFlowUseCase: GetAccountInfoFlowUseCase,
    private val googleCodeScanner: GoogleCodeScanner,
    private val environmentManager: EnvironmentManagerImpl,
) : BaseViewModel() {

    companion object {
        const val SEARCH_DEBOUNCE = 300L
    }

    //pending one-off action for the screen (navigation or scanner failure)
    private val action_: MutableSharedFlow<DriversFobsAction?> =
        MutableSharedFlow(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * With replay of 1, a collector that subscribes again receives the last action again, so the
     * screen must call clearAction after handling it. DROP_OLDEST lets tryEmit always succeed, and
     * a newer action replaces one that was not handled.
     */
    val action = action_.asSharedFlow()

    private val _searchField = MutableStateFlow("")
    private val _refresh = MutableStateFlow(false)

    /**
     * The search text waits 300 ms after the last change before a query starts. When either input
     * changes, flatMapLatest cancels the previous paging flow, and cachedIn keeps loaded pages in
     * the view model scope for all collectors.
     */
    private val driverFobs = combine(
        _searchField.debounce(SEARCH_DEBOUNCE),
        _refresh
    ) { a, b -> a to b }.flatMapLatest { (searchField, refresh) ->
        getDriverFobsUseCase(searchField)
            .catch {
                // Query errors go to the shared handler, and the flow then ends without emitting
                // more pages.
                handleUncaughtException(it)
            }.also {
                // This resets the flag as soon as the query flow is built. A StateFlow drops a
                // value equal to the current one, so without this reset a later refreshScreen call
                // emitting true again would be ignored.
                _refresh.tryEmit(false)
            }
    }.cachedIn(getSafeViewModelScope())

    /**
     * Lazily starts on the first subscriber and keeps running after that. Until both sources emit,
     * the state holds null paging data and a null role. The role is also null when the account
     * info is null.
     */
    val uiState = combine(
        driverFobs,
        getAccountInfoFlowUseCase(),
    ) { topLevelData, userData ->
        DriversFobsUiState(
            fobPagingData = topLevelData,
            userRole = userData?.userRole
        )
    }.stateIn(
        getSafeViewModelScope(),
        SharingStarted.Lazily,
        DriversFobsUiState(null, null)
    )

    fun handleException(exception: Throwable) {
        handleUncaughtException(exception)
    }

    fun isItProduction(): Boolean {
        return environmentManager.isItProduction()
    }

    fun refreshScreen() {
        _refresh.tryEmit(true)
    }

    fun setSearchField(filter: String) {
        _searchField.tryEmit(filter)
    }

    fun startScanning() {
        // scan suspends until the scanner returns a success, a cancel or a failure.
        getSafeViewModelScope().launch {
            val result = googleCodeScanner.scan()
            handleScannerResult(result)
        }
    }

    private fun handleScannerResult(result: ScannerResult) {
        when (result) {
            is ScannerResult.Failure -> {
                handleUncaughtException(result.e, false)
                action_.tryEmit(DriversFobsAction.QrScannerFailure)
            }

            ScannerResult.Canceled -> Unit
            is ScannerResult.Success -> {
                // A missing raw value or an invalid serial sends QrScannerFailure instead of
                // navigating.
                val serialNumber = parseSerial(result.barcode?.rawValue)
                val fobDetails = serialNumber?.let {
                    DriverFobDetails(null, serialNumber, null, null, null)
                }
                if (fobDetails != null) {
                    action_.tryEmit(DriversFobsAction.NavigateToEditDriverId(fobDetails))
                } else {
                    action_.tryEmit(DriversFobsAction.QrScannerFailure)
                }
            }
        }
    }

    fun showAlertDialog(title: String, message: String) {
        errorHandler.setErrorMessage(
            ErrorMessage(
                title = title,
                message = message
            )
        )
    }

    /**
     * Emitting null replaces the replayed action, so a new collector does not handle it twice.
     */
    fun clearAction() {
        action_.tryEmit(null)
    }

    // Expects "...SERIAL:<4-6 digits>;..." and returns the digits, or null
    private fun parseSerial(rawValue: String?): String? {
        // Example: "ID:7;SERIAL: 01234 ;X" yields " 01234 " before the semicolon, which is trimmed
        // to "01234", five digits, and returned. "SERIAL:123" has only three digits, so it returns
        // null. With no semicolon, the whole rest after "SERIAL:" is checked.
        if (rawValue.isNullOrEmpty()) return null
        val hasSerial = rawValue.contains("SERIAL:")
        if (!hasSerial) return null
        val serialStart = rawValue.substringAfter("SERIAL:")
        val serialEnd = serialStart.substringBefore(";")
        val serial = serialEnd.trim()
        return if (serial.length in 4..6 && serial.all { it.isDigit() }) {
            serial
        } else {
            null
        }
    }
}
