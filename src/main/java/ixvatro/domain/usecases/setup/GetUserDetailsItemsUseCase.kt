/*
 * Builds the ordered list of rows for a user details screen. invoke loads the logged-in account
 * and the account settings. filterUserDetailsParams then picks which fields that account may see,
 * based on the role and the screen mode. buildUserDetailsItem turns each field into a button,
 * switch or delete row, filled from the user being shown or created. The field choice depends on
 * the logged-in role, while editability and delete visibility compare the logged-in account with
 * the shown user.
 */
package ixvatro.domain.usecases.setup

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.setup.SaveUserInfoDomain
import ixvatro.domain.model.user.AccountInfoDomain
import ixvatro.domain.model.user.ServiceTier
import ixvatro.domain.repositories.AccountSettingsRepository
import ixvatro.domain.repositories.UserRepository
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.UserManagementDetailsFragment.ScreenMode
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsItem
import ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model.UserDetailsParams
import ixvatro.util.StringPhoneNumberUtil
import ixvatro.util.dispatcher.DispatchersProvider

class GetUserDetailsItemsUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository,
    private val settingsRepository: AccountSettingsRepository,
) {

    /**
     * itemUserRole is the role of the user being shown, not of the logged-in account, and userInfo
     * supplies the row values. Both repository reads finish before filtering, because the account
     * info drives both the field list and each row's editable flag.
     */
    suspend operator fun invoke(
        itemUserRole: UserRole,
        userInfo: SaveUserInfoDomain,
        mode: ScreenMode,
    ): List<UserDetailsItem> {
        val accountInfo = userRepository.getAccountInfo()
        val accountSettings = settingsRepository.getAccountSettings()
        val params = filterUserDetailsParams(itemUserRole, mode, accountInfo, accountSettings)
        return params.map { buildUserDetailsItem(it, userInfo, accountInfo, itemUserRole) }
    }

    /**
     * The branch is chosen by the logged-in account's role. selectedUserRole, mode and
     * accountSettings only matter when that role is MANAGER. Any other role not listed yields an
     * empty list, so no rows are built.
     */
    private suspend fun filterUserDetailsParams(
        selectedUserRole: UserRole,
        mode: ScreenMode,
        loggedInUserInfo: AccountInfoDomain,
        accountSettings: AccountSettingsDomain,
    ): List<UserDetailsParams> = withContext(dispatcher.io) {
        val userDetailsParams = mutableListOf<UserDetailsParams>()
        when (loggedInUserInfo.userRole) {
            UserRole.DRIVER, UserRole.INVALID -> {
                userDetailsParams.addAll(
                    listOf(
                        UserDetailsParams.NAME,
                        UserDetailsParams.ASSIGNED_VEHICLE,
                        UserDetailsParams.EMAIL
                    )
                )
            }

            UserRole.LIMITED, UserRole.LIMITED_NO_GROUP -> {
                userDetailsParams.addAll(
                    listOf(
                        UserDetailsParams.NAME,
                        UserDetailsParams.ASSIGNED_VEHICLE,
                        UserDetailsParams.VISIBLE_GROUPS
                    )
                )
            }

            UserRole.MANAGER -> {
                loggedInAsAdminFields(
                    mode,
                    loggedInUserInfo,
                    selectedUserRole,
                    userDetailsParams,
                    accountSettings
                )
            }

            else -> Unit
        }

        // Sorting by position makes the screen order independent of the order fields were added.
        // For example, the manager branch adds EMAIL before ASSIGNED_VEHICLE, but the final order
        // follows each field's position.
        userDetailsParams.sortedBy { it.position }
    }

    /**
     * Appends to userDetailsParams and returns that same list. The base set comes from the
     * selected user's role, and the removals below then apply in turn. Example: a driver in CREATE
     * mode on a moto-safety account without billing access starts with 9 fields. Dropping vehicle,
     * group and camera leaves 6, dropping delete leaves 5 and dropping billing leaves 4: name,
     * email, alias and phone. With the empty list the caller passes, each field appears once, so a
     * single remove drops it entirely.
     */
    internal fun loggedInAsAdminFields(
        mode: ScreenMode,
        loggedInUserInfo: AccountInfoDomain,
        selectedUserRole: UserRole,
        userDetailsParams: MutableList<UserDetailsParams>,
        accountSettings: AccountSettingsDomain,
    ): MutableList<UserDetailsParams> {
        // Compares the account's raw tier value with the moto-safety tier's value.
        val isMotoSafety = loggedInUserInfo.serviceTier == ServiceTier.MOTO_SAFETY.value

        when (selectedUserRole) {
            UserRole.MANAGER, UserRole.LIMITED, UserRole.LIMITED_NO_GROUP -> {
                userDetailsParams.addAll(
                    listOf(
                        UserDetailsParams.NAME,
                        UserDetailsParams.EMAIL,
                        UserDetailsParams.ASSIGNED_VEHICLE,
                        UserDetailsParams.GROUP_ASSIGNMENT,
                        UserDetailsParams.VISIBLE_GROUPS,
                        UserDetailsParams.CAMERA_ACCESS,
                        UserDetailsParams.BILLING_ACCESS,
                        UserDetailsParams.DELETE_USER,
                    ),
                )
            }

            UserRole.DRIVER, UserRole.INVALID -> {
                userDetailsParams.addAll(
                    listOf(
                        UserDetailsParams.NAME,
                        UserDetailsParams.EMAIL,
                        UserDetailsParams.DRIVER_ALIAS,
                        UserDetailsParams.PHONE_NUMBER,
                        UserDetailsParams.ASSIGNED_VEHICLE,
                        UserDetailsParams.GROUP_ASSIGNMENT,
                        UserDetailsParams.CAMERA_ACCESS,
                        UserDetailsParams.BILLING_ACCESS,
                        UserDetailsParams.DELETE_USER,
                    ),
                )
            }

            else -> Unit
        }

        if (isMotoSafety) {
            userDetailsParams.removeAll(
                listOf(
                    UserDetailsParams.ASSIGNED_VEHICLE,
                    UserDetailsParams.GROUP_ASSIGNMENT,
                    UserDetailsParams.CAMERA_ACCESS,
                ),
            )
            // On this tier, visible groups is dropped only when editing a manager. Creating a
            // manager, or showing a limited user, keeps it.
            if (selectedUserRole == UserRole.MANAGER && mode == ScreenMode.EDIT) {
                userDetailsParams.remove(UserDetailsParams.VISIBLE_GROUPS)
            }
        }

        if (mode == ScreenMode.CREATE) {
            userDetailsParams.remove(UserDetailsParams.DELETE_USER)
        }

        if (!accountSettings.hasBillingAccess) {
            userDetailsParams.remove(UserDetailsParams.BILLING_ACCESS)
        }

        return userDetailsParams
    }

    private fun buildUserDetailsItem(
        params: UserDetailsParams,
        userInfo: SaveUserInfoDomain,
        accountInfo: AccountInfoDomain,
        userItemRole: UserRole
    ): UserDetailsItem {
        // Limited users may not edit managers
        val isEdit = !UserRole.isLimitedUserRole(accountInfo.userRole) || userItemRole != UserRole.MANAGER
        // This when has no else branch, so every UserDetailsParams value needs a branch here.
        return when (params) {
            UserDetailsParams.NAME -> {
                UserDetailsItem.Button(params, userInfo.name, isEdit)
            }

            UserDetailsParams.EMAIL -> {
                UserDetailsItem.Button(params, userInfo.emailAddress)
            }

            UserDetailsParams.GROUP_ASSIGNMENT -> {
                UserDetailsItem.Button(params, userInfo.fleetName ?: "")
            }

            UserDetailsParams.ASSIGNED_VEHICLE -> {
                UserDetailsItem.Button(params, userInfo.vehicle ?: "Unassigned", isEdit)
            }

            UserDetailsParams.VISIBLE_GROUPS -> {
                UserDetailsItem.Button(
                    params,
                    when (val size = userInfo.visibleGroupIds.size) {
                        0 -> "All"
                        1 -> "$size group"
                        else -> "$size groups"
                    },
                    isEdit
                )
            }

            UserDetailsParams.DELETE_USER -> {
                // The delete row is hidden only when the shown user has the logged-in account's
                // personId. A null personId on the shown user always shows it.
                val shouldShowDeleteUser =
                    accountInfo.personId != userInfo.personId || userInfo.personId == null
                UserDetailsItem.DeleteButton(params, shouldShowDeleteUser)
            }

            UserDetailsParams.CAMERA_ACCESS -> {
                UserDetailsItem.Switch(params, userInfo.cameraAccess)
            }

            UserDetailsParams.DRIVER_ALIAS -> {
                UserDetailsItem.Button(params, userInfo.driverAlias ?: "")
            }

            UserDetailsParams.PHONE_NUMBER -> {
                // A stored phone is formatted for display. Without one, the row reads None.
                UserDetailsItem.Button(
                    params,
                    userInfo.driverPhone?.let { StringPhoneNumberUtil.formatRawPhoneNumber(it) } ?: "None"
                )
            }

            UserDetailsParams.BILLING_ACCESS -> {
                UserDetailsItem.Switch(params, userInfo.billingEnabledFlag)
            }
        }
    }
}
