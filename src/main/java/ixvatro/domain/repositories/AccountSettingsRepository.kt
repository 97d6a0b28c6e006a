/*
 * Declares the store for account settings: flows to observe them, plus suspend calls to read,
 * insert or update the settings and to switch single account mode.
 */
package ixvatro.domain.repositories

import kotlinx.coroutines.flow.Flow

import ixvatro.domain.model.account_settings.AccountSettingsDomain

interface AccountSettingsRepository {
    val metricUnitsFlow: Flow<Boolean>

    /**
     * Nullable, so observers must handle an emitted null.
     */
    val accountSettingsFlow: Flow<AccountSettingsDomain?>

    suspend fun getAccountSettings(): AccountSettingsDomain

    suspend fun insertAccountSettings(accountSettings: AccountSettingsDomain)

    suspend fun updateAccountSettings(accountSettings: AccountSettingsDomain)

    suspend fun updateSingleAccountMode(isSingleMode: Boolean)
}
