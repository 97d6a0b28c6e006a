/*
 * Holds the editable state of one user on a user-details screen and turns each edit into updated
 * display items. getUserDetailsItems fills uiState with items from the use case and, in EDIT mode,
 * snapshots the starting user info. Each update call copies userInfo with one changed field, and
 * updateItem rewrites the matching row's subtitle or switch. Taps on rows go to
 * itemNavigationController, which emits one-shot actions on the action flow. saveUserInfo
 * validates, saves and emits a return action, while returnBackToUserManagement compares current
 * info with the snapshot to report whether anything changed.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen

import javax.inject.Inject

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.general.UserRole.DRIVER
import ixvatro.domain.model.general.UserRole.LIMITED
import ixvatro.domain.model.general.UserRole.LIMITED_NO_GROUP
import ixvatro.domain.model.general.UserRole.MANAGER
import ixvatro.domain.model.setup.SaveUserInfoDomain
import ixvatro.domain.usecases.setup.GetUserDetailsItemsUseCase
import ixvatro.domain.usecases.setup.SaveUserInfoUseCase
import ixvatro.domain.usecases.user.GetAccountInfoUseCase
import ixvatro.domain.usecases.user.GetUserDataUseCase
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.edit_text_screen.EditUserTextDialogFragment
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.UserManagementDetailsFragment.ScreenMode
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsAction
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsAction.ConfirmDeleteUser
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsAction.ErrorInEmail
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsAction.ErrorInPhone
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsAction.NavigateToAssignedVehicle
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsAction.NavigateToEditUserText
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsAction.NavigateToUserGroupAssignment
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsAction.NavigateToVisibleGroups
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsAction.RequiredFieldIsEmpty
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsAction.ReturnToUserManagement
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsItem
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsParams
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsParams.ASSIGNED_VEHICLE
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsParams.BILLING_ACCESS
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsParams.CAMERA_ACCESS
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsParams.DELETE_USER
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsParams.DRIVER_ALIAS
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsParams.EMAIL
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsParams.GROUP_ASSIGNMENT
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsParams.NAME
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsParams.PHONE_NUMBER
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsParams.VISIBLE_GROUPS
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsUiState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.StringPhoneNumberUtil
import ixvatro.util.ValidatorUtil

@HiltViewModel
class UserManagementDetailsViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val saveUserInfoUseCase: SaveUserInfoUseCase,
    private val getUserDetailsItemsUseCase: GetUserDetailsItemsUseCase,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val userDataUseCase: GetUserDataUseCase,
) : BaseViewModel() {

    /**
     * There is no replay, so an action emitted while nothing collects is lost. With one extra
     * buffer slot and DROP_OLDEST, tryEmit never fails or suspends: a newer action overwrites an
     * unconsumed older one.
     */
    private val _action = MutableSharedFlow<UserDetailsAction>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val action = _action.asSharedFlow()

    /**
     * Items start empty and accountInfo starts null until getUserDetailsItems has run once.
     */
    private val _uiState = MutableStateFlow(UserDetailsUiState(items = emptyList(), userInfo = createDefaultUserInfo(), accountInfo = null))
    val uiState = _uiState.asStateFlow()

    /**
     * This is only reassigned in EDIT mode. In other modes it stays the default, so
     * returnBackToUserManagement reports a change as soon as any field differs from
     * createDefaultUserInfo.
     */
    private var _initialUserInfo: SaveUserInfoDomain = createDefaultUserInfo()

    /**
     * The role passed in is stored only as a display string in userType. For example,
     * LIMITED_NO_GROUP becomes "Limited", MANAGER becomes "Administrator", and DRIVER or any other
     * role becomes "Driver".
     */
    fun saveUserInfo(userRole: UserRole) {
//apply the selected role name to the user info
        safeViewModelScope.launch {
            val originalUserInfo = _uiState.value.userInfo
            val newUserInfo = originalUserInfo.copy(userType = when (userRole) {
                LIMITED, LIMITED_NO_GROUP -> "Limited"
                MANAGER -> "Administrator"
                else -> "Driver"
            })

            // The logged-in role is read on every save because checkUserInfo applies the phone
            // rule only when a manager is editing a driver.
            val loggedInUserRole = getAccountInfoUseCase.invoke().userRole
            val hasPassedCheck = checkUserInfo(newUserInfo, userRole, loggedInUserRole)

            // When the check fails, checkUserInfo has already emitted the matching error action,
            // so nothing is saved and no return action is sent.
            if (hasPassedCheck) {
//Save user information
                saveUserInfoUseCase.invoke(newUserInfo).fold(onSuccess = {
                    checkForCondition(newUserInfo)
                    _action.tryEmit(ReturnToUserManagement(false))
                }, onFailure = {
                    handleUncaughtException(it)
                })
            }


        }
    }

//Verifies if this is the current driver then refresh user data
    private suspend fun checkForCondition(userInfo: SaveUserInfoDomain) {
        // This runs after a successful save. It refreshes user data only when the logged-in
        // account is a DRIVER whose appDriverId equals the saved user's driverId, meaning a driver
        // edited their own record. Because it suspends until the refresh call returns,
        // ReturnToUserManagement is emitted only afterwards.
        val currentAccountInfo = getAccountInfoUseCase.invoke()
        val currentDriver = currentAccountInfo.userRole == DRIVER &&
                userInfo.driverId == currentAccountInfo.appDriverId

        if (currentDriver) {
//update user data for current driver
            userDataUseCase.invoke()
        }
    }

    /**
     * The checks run in order and only the first failure is reported; the method returns false
     * after emitting its action. A null driverAlias passes the required-field check, and only an
     * empty string fails it.
     */
    private fun checkUserInfo(
        userInfo: SaveUserInfoDomain,
        selectedUserRole: UserRole,
        loggedInUserRole: UserRole,
    ): Boolean {
        val email = userInfo.emailAddress
        val name = userInfo.name
        val driverAlias = userInfo.driverAlias
        // Non-digits are stripped before the length test. For example, "1 (555) 123-4567" leaves
        // 11 digits and passes, while "(555) 123-4567" leaves 10 and triggers ErrorInPhone.
        val driverPhone = userInfo.driverPhone?.filter { it.isDigit() }

        when {
            name.isEmpty() || email.isEmpty() || (selectedUserRole == DRIVER && driverAlias != null && driverAlias.isEmpty()) -> _action.tryEmit(RequiredFieldIsEmpty)
            !ValidatorUtil.validateEmail(email) -> _action.tryEmit(ErrorInEmail)
            selectedUserRole == DRIVER && loggedInUserRole == MANAGER && (driverPhone == null || driverPhone.length != 11) -> _action.tryEmit(
                ErrorInPhone,
            )

            else -> return true
        }

        return false
    }

    /**
     * No action is emitted when personId is null, as it is in the default user info.
     */
    fun confirmDeleteUser() {
        _uiState.value.userInfo.let {
            it.personId?.let { personId ->
                _action.tryEmit(ConfirmDeleteUser(personId, it.name))
            }
        }
    }

    /**
     * Each update method follows one pattern. It reads the state once, copies userInfo with the
     * new value, and hands both to updateItem, which writes the new items and userInfo together.
     */
    fun updateName(name: String) {
        val originalUiState = _uiState.value

        val updatedUserInfo = originalUiState.userInfo.copy(name = name)

        updateItem(NAME, updatedUserInfo, originalUiState)
    }

    fun updateEmail(email: String) {
        val originalUiState = _uiState.value

        val updatedUserInfo = originalUiState.userInfo.copy(emailAddress = email)

        updateItem(EMAIL, updatedUserInfo, originalUiState)
    }

    fun updateDriverAlias(driverAlias: String) {
        val originalUiState = _uiState.value

        val updatedUserInfo = originalUiState.userInfo.copy(driverAlias = driverAlias)

        updateItem(DRIVER_ALIAS, updatedUserInfo, originalUiState)
    }

    fun updatePhoneNumber(phoneNumber: String) {
        val originalUiState = _uiState.value

        val updatedUserInfo = originalUiState.userInfo.copy(driverPhone = phoneNumber)

        updateItem(PHONE_NUMBER, updatedUserInfo, originalUiState)
    }

    fun updateCameraAccess(isChecked: Boolean) {
        val originalUiState = _uiState.value

        val updatedUserInfo = originalUiState.userInfo.copy(cameraAccess = isChecked)

        updateItem(CAMERA_ACCESS, updatedUserInfo, originalUiState)
    }

    fun updateBillingAccess(isChecked: Boolean) {
        val originalUiState = _uiState.value

        val updatedUserInfo = originalUiState.userInfo.copy(billingEnabledFlag = isChecked)

        updateItem(BILLING_ACCESS, updatedUserInfo, originalUiState)
    }

    fun updateGroupAssignment(groupId: Long, groupName: String?) {
        val originalUiState = _uiState.value

// -1 means no group is assigned
        val id = if (groupId == -1L) null else groupId
        // The group name is stored as given, even when the id was cleared to null.
        val updatedUserInfo = originalUiState.userInfo.copy(fleetId = id, fleetName = groupName)

        updateItem(GROUP_ASSIGNMENT, updatedUserInfo, originalUiState)
    }

    fun updateAssignedVehicle(id: Long, name: String?, driverIdIsSelected: Boolean) {
        val originalUiState = _uiState.value

// Check if -1 was entered to unassign a vehicle from a driver
        val assignedId = if (id == -1L) null else id
        // The id lands in exactly one of driverTagId or vehicleDriverId, and the other is set to
        // null. For example, id 42 with driverIdIsSelected true gives driverTagId 42 and
        // vehicleDriverId null; id -1 clears both.
        val updatedUserInfo = originalUiState.userInfo.copy(
            vehicle = name,
            usesDriverTag = driverIdIsSelected,
            driverTagId = assignedId?.takeIf { driverIdIsSelected },
            vehicleDriverId = assignedId?.takeIf { driverIdIsSelected.not() },
        )

        updateItem(ASSIGNED_VEHICLE, updatedUserInfo, originalUiState)
    }

    fun updateVisibleGroups(selectedGroupsIds: List<Long>, selectedGroupsName: List<String>) {
        val originalUiState = _uiState.value

        val updatedUserInfo = originalUiState.userInfo.copy(
            visibleGroupIds = selectedGroupsIds,
            viewableGroups = selectedGroupsName,
        )

        updateItem(VISIBLE_GROUPS, updatedUserInfo, originalUiState)
    }

    /**
     * Turns the changed field into the value shown on its row. Text rows get display strings with
     * fallbacks, and switch rows get Booleans. DELETE_USER changes no row, but the new userInfo is
     * still stored.
     */
    private fun updateItem(
        itemType: UserDetailsParams,
        updatedUserInfo: SaveUserInfoDomain,
        currentStateValue: UserDetailsUiState,
    ) {
        var updatedItems = currentStateValue.items

        when (itemType) {
            NAME -> updatedItems = updatedItems.updateUserDetailsItem(itemType, updatedUserInfo.name)

            EMAIL -> updatedItems = updatedItems.updateUserDetailsItem(itemType, updatedUserInfo.emailAddress)

            GROUP_ASSIGNMENT -> updatedItems = updatedItems.updateUserDetailsItem(itemType, updatedUserInfo.fleetName.orEmpty())

            // A null vehicle is shown as "Unassigned" instead of an empty subtitle.
            ASSIGNED_VEHICLE -> updatedItems = updatedItems.updateUserDetailsItem(itemType, updatedUserInfo.vehicle ?: "Unassigned")

            VISIBLE_GROUPS -> {
                val numGroups = updatedUserInfo.visibleGroupIds.size
                // The label counts ids, not names. For example, 0 ids gives "All", 1 gives "1
                // group" and 3 gives "3 groups".
                val newNoUserGroupText = if (numGroups == 0) "All" else "$numGroups ${if (numGroups == 1) "group" else "groups"}"
                updatedItems = updatedItems.updateUserDetailsItem(itemType, newNoUserGroupText)
            }

            CAMERA_ACCESS -> updatedItems = updatedItems.updateUserDetailsItem(itemType, updatedUserInfo.cameraAccess)

            BILLING_ACCESS -> updatedItems = updatedItems.updateUserDetailsItem(itemType, updatedUserInfo.billingEnabledFlag)

            DRIVER_ALIAS -> updatedItems = updatedItems.updateUserDetailsItem(itemType, updatedUserInfo.driverAlias.orEmpty())

            PHONE_NUMBER -> {
                // Only a null phone shows "None". An empty string, which is the default, is still
                // passed to the formatter.
                val newPhoneNumber = updatedUserInfo.driverPhone?.let { rawPhoneNumber ->
                    StringPhoneNumberUtil.formatRawPhoneNumber(rawPhoneNumber)
                } ?: "None"
                updatedItems = updatedItems.updateUserDetailsItem(itemType, newPhoneNumber)
            }

            DELETE_USER -> {} //Do nothing
        }

        // The items were computed from the state captured by the caller, so both items and
        // userInfo replace whatever the state held at that point.
        _uiState.update {
            it.copy(
                items = updatedItems,
                userInfo = updatedUserInfo,
            )
        }
    }

    /**
     * Only rows whose params equal the target change. The new value is cast to the type the row
     * expects, and a null or wrongly typed value keeps the old subtitle or selection. Row types
     * other than Button and Switch pass through unchanged.
     */
    private fun List<UserDetailsItem>.updateUserDetailsItem(params: UserDetailsParams, newValue: Any?): List<UserDetailsItem> = this.map { userDetailItem ->
        when (userDetailItem) {
            is UserDetailsItem.Button -> userDetailItem.copy(subtitle = if (userDetailItem.params == params) newValue as? String ?: userDetailItem.subtitle else userDetailItem.subtitle)
            is UserDetailsItem.Switch -> userDetailItem.copy(isSelected = if (userDetailItem.params == params) newValue as? Boolean ?: userDetailItem.isSelected else userDetailItem.isSelected)
            else -> userDetailItem
        }
    }

    /**
     * Called when the screen needs its rows. A null userInfo rebuilds the rows from the user info
     * already held in state.
     */
    fun getUserDetailsItems(
        userRole: UserRole,
        userInfo: SaveUserInfoDomain?,
        mode: ScreenMode,
    ) {
        safeViewModelScope.launch {
            val updatedUserInfo = userInfo ?: _uiState.value.userInfo
            if ((mode == ScreenMode.EDIT)) {
                // The snapshot used for change detection is taken only here, so it reflects the
                // info the screen opened with in EDIT mode.
                _initialUserInfo = updatedUserInfo
            }
            val updatedItems = getUserDetailsItemsUseCase.invoke(userRole, updatedUserInfo, mode)
            // The whole state is replaced, including accountInfo, which is fetched fresh. On a
            // MutableStateFlow, tryEmit always succeeds.
            _uiState.tryEmit(
                UserDetailsUiState(
                    items = updatedItems,
                    userInfo = updatedUserInfo,
                    accountInfo = getAccountInfoUseCase.invoke()),
            )
        }
    }

    /**
     * Maps a tapped row to a navigation action, passing the current value so the next screen can
     * prefill it.
     */
    fun itemNavigationController(params: UserDetailsParams) {
        val userInfo = _uiState.value.userInfo
        when (params) {
            ASSIGNED_VEHICLE -> {
                // The id sent matches the field that updateAssignedVehicle filled for the current
                // usesDriverTag choice.
                val id = if (userInfo.usesDriverTag) userInfo.driverTagId else userInfo.vehicleDriverId
                val usesDriverTag = userInfo.usesDriverTag
                // An empty vehicle name is sent as null, just like a missing one.
                val vehicleName = userInfo.vehicle.takeIf { it.isNullOrEmpty().not() }

                _action.tryEmit(NavigateToAssignedVehicle(id, vehicleName, usesDriverTag))
            }

            NAME -> _action.tryEmit(
                NavigateToEditUserText(
                    EditUserTextDialogFragment.EditType.NAME,
                    userInfo.name,
                ),
            )

            EMAIL -> _action.tryEmit(
                NavigateToEditUserText(
                    EditUserTextDialogFragment.EditType.EMAIL,
                    userInfo.emailAddress,
                ),
            )

            VISIBLE_GROUPS -> _action.tryEmit(NavigateToVisibleGroups(userInfo.visibleGroupIds))

            GROUP_ASSIGNMENT -> _action.tryEmit(NavigateToUserGroupAssignment)


            DRIVER_ALIAS -> _action.tryEmit(
                NavigateToEditUserText(
                    EditUserTextDialogFragment.EditType.DRIVER_ALIAS, userInfo.driverAlias ?: "")
            )

            PHONE_NUMBER -> _action.tryEmit(NavigateToEditUserText(
                EditUserTextDialogFragment.EditType.PHONE_NUMBER, userInfo.driverPhone ?: ""))

            // Switch rows and the delete row start no navigation from this method.
            CAMERA_ACCESS -> { } //Do nothing
            BILLING_ACCESS -> { } //Do nothing
            DELETE_USER -> { } //Do nothing


        }
    }

    fun returnBackToUserManagement() {
        // SaveUserInfoDomain is compared field by field, so editing a value and then restoring it
        // counts as unchanged.
        val isChanged = _initialUserInfo != _uiState.value.userInfo
        _action.tryEmit(ReturnToUserManagement(isChanged))
    }

    /**
     * Builds the blank user used before any data is loaded. It has empty text fields, no ids, no
     * groups and camera access on.
     */
    private fun createDefaultUserInfo() = SaveUserInfoDomain(
        null,
        null,
        billingEnabledFlag = false,
        cameraAccess = true,
        driverAlias = "",
        driverPhone = "",
        driverTagId = null,
        emailAddress = "",
        fleetId = null,
        fleetName = null,
        name = "",
        false,
        userType = "",
        usesDriverTag = false,
        vehicle = null,
        vehicleDriverId = null,
        false,
        viewableGroups = emptyList(),
        visibleGroupIds = emptyList(),
    )

}
