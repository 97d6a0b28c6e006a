package ixvatro.data.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ixvatro.data.new_database.dao.AccountSettingsDao
import ixvatro.data.new_database.entity.toDomain
import ixvatro.data.new_database.entity.toEntity
import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.repositories.AccountSettingsRepository

class AccountSettingsRepositoryImpl @Inject constructor(
    private val accountSettingsDao: AccountSettingsDao,
) : AccountSettingsRepository {
    /**
     * Changes only the single-mode flag through its own DAO call, without building a full settings
     * object.
     */
    override suspend fun updateSingleAccountMode(isSingleMode: Boolean) {
        accountSettingsDao.updateSingleModeSetting(isSingleMode)
    }

    /**
     * Each access builds a new mapped flow, and an absent row is emitted as null.
     */
    override val accountSettingsFlow: Flow<AccountSettingsDomain?>
        get() = accountSettingsDao.getAccountSettingsFlow().map {
            it?.toDomain()
        }

    override suspend fun insertAccountSettings(accountSettings: AccountSettingsDomain) {
        accountSettingsDao.insertAccountSettings(accountSettings.toEntity())
    }

    override suspend fun updateAccountSettings(accountSettings: AccountSettingsDomain) {
        accountSettingsDao.updateAccountSettings(accountSettings.toEntity())
    }

    /**
     * Requires a stored row: if the DAO returns null, the !! throws a NullPointerException.
     */
    override suspend fun getAccountSettings(): AccountSettingsDomain {
        return accountSettingsDao.getAccountSettings()!!.toDomain()
    }

    override val metricUnitsFlow: Flow<Boolean>
        // A missing settings row reads as non-metric.
        get() = accountSettingsDao.getMetricUnitsFlow().map { it ?: false }
}
