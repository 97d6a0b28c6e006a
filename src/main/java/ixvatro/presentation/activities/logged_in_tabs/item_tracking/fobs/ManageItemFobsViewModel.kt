/*
 * ViewModel for a screen that lists driver fobs page by page, with search, refresh, QR scanning of
 * new fob serials and fob creation. Debounced search text and a refresh flag drive a paged query
 * that restarts on each change; the query is cached in the view model scope and merged with the
 * account role into uiState. A scan result becomes a one-shot navigation or failure action on a
 * replayed flow, so the UI must call clearAction after handling it. Creation reports success
 * separately through savingNewItemFobAction.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs

import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import ixvatro.data.webservice.base.EnvironmentManagerImpl
import ixvatro.domain.usecases.item_tracking.CreateItemDriverTagUseCase
import ixvatro.domain.usecases.item_tracking.GetItemDriverFobsUseCase
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase
import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.model.ItemDriverFobDetails
import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.model.ItemDriversFobsAction
import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.model.ItemDriversFobsUiState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.delegate.ErrorMessage
import ixvatro.presentation.helpers.google_code_scanner.GoogleCodeScanner
import ixvatro.presentation.helpers.google_code_scanner.ScannerResult
import ixvatro.presentation.viewmodel.BaseViewModel

@HiltViewModel
class ManageItemFobsViewModel @Inject constructor(
  override val errorHandler: ErrorHandlerDelegate,
  private val getItemDriverFobsUseCase: GetItemDriverFobsUseCase,
  private val getAccountInfoFlowUseCase: GetAccountInfoFlowUseCase,
  private val googleCodeScanner: GoogleCodeScanner,
  private val environmentManager: EnvironmentManagerImpl,
  private val createItemDriverTagUseCase: CreateItemDriverTagUseCase,
) : BaseViewModel() {

  // Constants
  companion object {
    const val SEARCH_DEBOUNCE = 300L // in ms
  }


  private val _searchField = MutableStateFlow("")

  /**
   * Set to true by refreshScreen; it only changes the combined pair and so restarts the query, and
   * its value is never read.
   */
  private val _refresh = MutableStateFlow(false)

  /**
   * replay = 1 lets a collector that subscribes late still get the last action, and clearAction
   * replaces it with null so a handled action is not delivered again. DROP_OLDEST with a spare
   * buffer slot means tryEmit never fails.
   */
  private val _action = MutableSharedFlow<ItemDriversFobsAction?>(
      replay = 1,
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )
  val action: SharedFlow<ItemDriversFobsAction?> = _action.asSharedFlow()

  @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
  private val _driverFobs = combine(_searchField.debounce(SEARCH_DEBOUNCE), _refresh, ::Pair).transformLatest { (searchText, _) ->
    val flow = getItemDriverFobsUseCase(filter = searchText).catch { handleUncaughtException(it) }
    // Resetting the flag lets the next refreshScreen count as a change. A StateFlow ignores an
    // equal value, so without the reset a second true would not restart the query.
    _refresh.tryEmit(false)
    emitAll(flow)
  }.cachedIn(scope = safeViewModelScope)

  /**
   * Lazily starts collecting on the first subscriber. Both fields stay null until both sources
   * have emitted.
   */
  val uiState = combine(_driverFobs, getAccountInfoFlowUseCase()) { data, domain ->
    ItemDriversFobsUiState(
        fobPagingData = data,
        userRole = domain?.userRole,
    )
  }.stateIn(
      scope = safeViewModelScope,
      started = SharingStarted.Lazily,
      initialValue = ItemDriversFobsUiState(null, null),
  )

  fun isItProduction(): Boolean {
    return environmentManager.isItProduction()
  }

  fun refreshScreen() {
    _refresh.tryEmit(true)
  }

  fun setSearchField(filter: String) {
    // A StateFlow drops an unchanged string, so retyping the same filter starts no new query.
    _searchField.tryEmit(filter)
  }

  /**
   * Method to start scanning and handle the scanner result
   * */
  fun startScanning() {
    safeViewModelScope.launch {
      // scan suspends until the scanner returns Success, Failure or Canceled.
      handleScannerResult(googleCodeScanner.scan())
    }
  }

  /**
   * With no replay, success reaches only collectors that are active at that moment.
   */
  private val _savingNewItemFobAction = MutableSharedFlow<Boolean>(
      replay = 0,
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )
  val savingNewItemFobAction: SharedFlow<Boolean> = _savingNewItemFobAction.asSharedFlow()

  /**
   * Processing a result of scanning the serial number of new driver
   * @param result the scanner result
   * */
  private fun handleScannerResult(result: ScannerResult) {
    when (result) {
      is ScannerResult.Success -> {
        val serialNumber = parseSerial(result.barcode?.rawValue)
        if (serialNumber != null) {
          // A newly scanned fob carries only its serial; every other detail is null.
          val fobDetails = ItemDriverFobDetails(null, serialNumber, null, null)
          _action.tryEmit(ItemDriversFobsAction.NavigateToItemEditDriverId(fobDetails))
        } else {
          _action.tryEmit(ItemDriversFobsAction.QrScannerFailure)
        }
      }
      is ScannerResult.Failure -> {
        handleUncaughtException(result.e, false)
        _action.tryEmit(ItemDriversFobsAction.QrScannerFailure)
      }
      ScannerResult.Canceled -> {
        // No need to show an error message or anything
      }
    }
  }

  fun showAlertDialog(title: String, message: String) {
    errorHandler.setErrorMessage(ErrorMessage(title = title, message = message))
  }

  fun clearAction() {
    _action.tryEmit(null)
  }

  private fun parseSerial(rawValue: String?): String? {
    if (rawValue.isNullOrEmpty()) return null
    // The existing example parses as " 1009; MODELVERSION..." after "SERIAL:", then " 1009" before
    // ";", then "1009" after trimming.
    return if (rawValue.contains("SERIAL:")) {
      // Let's try to find the following serial number: SERIAL: 1009; MODELVERSION: 1.13, Default Message.
      val serial = rawValue.substringAfter("SERIAL:").substringBefore(";").trim()
      // Only 4 to 6 digits are accepted, so "1009" passes and "123", "1234567" or "10a9" give
      // null.
      val isValid = serial.length in 4..<7 && serial.all { it.isDigit() }
      if (isValid) {
        serial
      } else {
        null
      }
    } else {
      null
    }
  }

  /**
   * Handle exceptions which happen on the UI
   * */
  fun handleException(exception: Throwable) {
    handleUncaughtException(exception)
  }

  /**
   * Creating new driver id with specific serial number
   * @param serialNumber the serial number of the new driver id
   * */
  fun createNewItemFob(serialNumber: String) {
    safeViewModelScope.launch {
      val result = createItemDriverTagUseCase(serialNumber = serialNumber)
      // Success emits true; a failure emits nothing and its exception goes to the error handler.
      if (result.isSuccess) {
        _savingNewItemFobAction.tryEmit(true)
      }
      result.exceptionOrNull()?.let { exception -> handleUncaughtException(exception) }
    }
  }
}
