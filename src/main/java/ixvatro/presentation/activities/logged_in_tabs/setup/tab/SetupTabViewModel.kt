/*
 * Builds the setup tab's row list from account settings and account info, and exposes it with that
 * info as a StateFlow. Navigation and other one-shot events go out through a separate SharedFlow
 * of SetupTabAction. navigateToUserMgmt reads the account info from the latest uiState value, so
 * its choice depends on what combine has produced so far. Failures from the user lookup and from
 * logout are passed to handleUncaughtException.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.tab

import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import com.ixvatro.BuildConfig
import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.model.general.ProductFlavor
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.setup.toSaveUserInfo
import ixvatro.domain.model.user.AccountInfoDomain
import ixvatro.domain.model.user.ServiceTier
import ixvatro.domain.usecases.account_settings.GetAccountSettingsFlowUseCase
import ixvatro.domain.usecases.setup.GetUserSetupsUseCase
import ixvatro.domain.usecases.user.GetAccountInfoFlowUseCase
import ixvatro.domain.usecases.user.LogoutUseCase
import ixvatro.domain.usecases.user.user_role.GetUserRolesUseCase
import ixvatro.presentation.activities.logged_in_tabs.setup.tab.adapter.SetupRow
import ixvatro.presentation.activities.logged_in_tabs.setup.tab.model.SetupTabAction
import ixvatro.presentation.activities.logged_in_tabs.setup.tab.model.SetupTabUiState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import timber.log.Timber

internal class SetupTabViewModel @Inject constructor(
	override val errorHandler: ErrorHandlerDelegate,
	getAccountInfoFlowUseCase: GetAccountInfoFlowUseCase,
	getAccountSettingsFlowUseCase: GetAccountSettingsFlowUseCase,
	private val getUserSetupsUseCase: GetUserSetupsUseCase,
	private val getUserRolesUseCase: GetUserRolesUseCase,
	private val logoutUseCase: LogoutUseCase
) : BaseViewModel() {

	/**
	 * combine emits only after both flows have emitted, and filterNotNull skips null account info;
	 * Eagerly starts collecting at construction, so until then the value is the empty initial
	 * state.
	 */
	val uiState: StateFlow<SetupTabUiState> = combine(
		getAccountSettingsFlowUseCase(),
		getAccountInfoFlowUseCase().filterNotNull()
	) { settings, info ->
		SetupTabUiState(
			manageItems(settings, info),
			info
		)
	}.stateIn(
		safeViewModelScope,
		SharingStarted.Eagerly,
		SetupTabUiState(listOf(), null)
	)

	/**
	 * With no replay and one DROP_OLDEST slot, tryEmit never suspends; an action emitted with no
	 * collector is lost.
	 */
	private val _action = MutableSharedFlow<SetupTabAction>(
		replay = 0,
		extraBufferCapacity = 1,
		onBufferOverflow = BufferOverflow.DROP_OLDEST,
	)
	val action: SharedFlow<SetupTabAction> = _action
		.asSharedFlow()

	/**
	 * Starts from every SetupRow entry and removes rows; e.g. a driver loses CAMERAS,
	 * TRACKER_SETUP and DRIVER_FOBS.
	 */
	private fun manageItems(
		settings: AccountSettingsDomain,
		info: AccountInfoDomain
	): List<SetupRow> {
		val items = SetupRow.entries.toMutableList()
		// A null role counts as not a manager here.
		val isUserNotManager = info.userRole != UserRole.MANAGER
		val isUserManager = info.userRole == UserRole.MANAGER
		val isMotosafety = BuildConfig.FLAVOR == ProductFlavor.MOTOSAFETY.productName
		val isIxvatro = info.serviceTier == ServiceTier.IXVATRO.value
		val isIxvatroPlus = info.serviceTier == ServiceTier.IXVATRO_PLUS.value

		// camera list should be removed for non-managers and motosafety users
		if (isUserNotManager || isMotosafety) {
			items.remove(SetupRow.CAMERAS)
		}
		// tracker setup row should be removed only for non-managers
		if (isUserNotManager) {
			items.remove(SetupRow.TRACKER_SETUP)
		}
		// driver fobs should be there only for managers on IxvaTro or IxvaTro+ plans with fobs enabled
		if (!isUserManager || !settings.isDriverFOBEnabled || (!isIxvatroPlus && !isIxvatro)) {
			// Any one failed condition removes the row, e.g. a manager on IXVATRO_PLUS with fobs
			// disabled.
			items.remove(SetupRow.DRIVER_FOBS)
		}
		// Returns a read-only copy, so the mutable working list is not exposed.
		return items.toList()
	}

	fun navigateToUserMgmt() {
		safeViewModelScope.launch {
			// Null while uiState still holds its initial value.
			val accountInfo = uiState.value.accountInfo
			// if user is not driver and all good
			// navigate to User Mgmt screen
			if (accountInfo?.userRole != UserRole.DRIVER) {
				// A null accountInfo also takes this branch, since null is not DRIVER.
				_action.tryEmit(SetupTabAction.NavigateToUserManagement)
				return@launch
			}
			// if user is driver, try to get its details
			getUserSetupsUseCase(
				accountInfo.username,
				accountInfo.fleetId,
				accountInfo.userRole.level,
				accountInfo.appDriverId
			).onSuccess { result ->
				if (result == null) {
					// A successful lookup that finds no user only logs and emits no action.
					Timber.e("User was not found")
					return@launch
				}
				// The role from userType and the converted user are sent together in
				// NavigateToUserDetails.
				val role = getUserRolesUseCase(result.userType)
				val user = result.toSaveUserInfo()
				_action.tryEmit(SetupTabAction.NavigateToUserDetails(role, user))
			}.onFailure {
				// A lookup failure emits no action; it goes only to the shared handler.
				handleUncaughtException(it)
			}
		}
	}

	fun signOut() {
		safeViewModelScope.launch {
			// A successful logout emits nothing from here.
			logoutUseCase().onFailure {
				handleUncaughtException(it)
			}
		}
	}
}
