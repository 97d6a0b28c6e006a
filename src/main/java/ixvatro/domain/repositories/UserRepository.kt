/*
 * Declares the contract for user and account data. Some suspend calls wrap their outcome in
 * Result, others return values directly, and plain functions and mutable properties read and write
 * stored keys and flags. Account info is available three ways: as a suspend getter, as an
 * observable Flow, and through separate insert and update calls.
 */
package ixvatro.domain.repositories

import kotlinx.coroutines.flow.Flow
import ixvatro.domain.model.setup.CustomLabelDomain
import ixvatro.domain.model.user.AccountInfoDomain
import ixvatro.domain.model.user.BillingStatusDomain
import ixvatro.domain.model.user.DriversAssignedVehiclesDomain
import ixvatro.domain.model.user.GroupDomain
import ixvatro.domain.model.user.UserDomain
import ixvatro.domain.model.user.UserPreferenceDomain
import ixvatro.domain.model.user.UserRoleDomain

interface UserRepository {
    suspend fun getUserData(): Result<UserDomain>
    suspend fun postUserData(): Result<UserDomain>
    suspend fun registerNotifications(): Result<String>
    suspend fun unregisterNotifications(): Result<String>
    /**
     * Unlike most suspend calls here, this one, getAccountInfo and getBillingStatus return their
     * value directly, so a failure cannot be reported through a Result.
     */
    suspend fun getUserRoles(): List<UserRoleDomain>
    /**
     * The new password is passed twice, but nothing in this contract compares the two, so that
     * check belongs to the implementation or the caller.
     */
    suspend fun changePassword(oldPassword: String, newPassword: String, newPassword2: String): Result<String>
    /**
     * This is the only Result whose success value is nullable, so callers must handle a successful
     * null.
     */
    suspend fun changeEmail(newEmail: String): Result<String?>
    suspend fun getGroups(): Result<List<GroupDomain>>
    suspend fun saveAccountInfo(newUserName: String, name: String): Result<String>
    suspend fun getDriversAndAssignedVehicles(
        groups: List<Long>,
        drivers: List<Long>
    ): Result<List<DriversAssignedVehiclesDomain>>
    suspend fun getAccountInfo(): AccountInfoDomain
    var userEmail: String
    fun getCookie(): Set<String>
    var savedCustomerTab: Int
    /**
     * The flow emits nullable values while getAccountInfo is non-null, so collectors must handle
     * null emissions.
     */
    fun getAccountInfoFlow(): Flow<AccountInfoDomain?>
    /**
     * No default is passed for these key-based reads, so the value returned for an unknown key is
     * up to the implementation.
     */
    fun saveIntByKey(key: String, value: Int)
    fun getIntByKey(key: String): Int
    fun getLongByKey(key: String): Long
    fun saveLongByKey(key: String, value: Long)
    fun clearPreferences()
    fun clearCookies()
    fun setServerUrl(serverUrl: String)
    fun getServerUrl(): String
    /**
     * The NetSuite id may be set to and read back as null, while the property registration id is
     * always a non-null String.
     */
    fun setNetSuiteId(netSuiteId: String?)
    fun getNetSuiteId(): String?
    fun setPropertyRegistrationId(propertyRegistrationId: String)
    fun getPropertyRegistrationId(): String
    fun isArrowShown(): Boolean
    fun setArrowShown(isShown: Boolean)
    fun getMotdLastFetch(): Long
    fun setMotdLastFetch(startFrom: Long)
    fun isAlertShown(): Boolean
    fun setAlertShown(isShown: Boolean)
    fun getTrackerSetupSelectedLabels(): List<CustomLabelDomain>
    fun setTrackerSetupSelectedLabels(labels: List<CustomLabelDomain>)
    /**
     * Insert and update are separate operations; PrepopulateDatabaseUseCase uses insertAccountInfo
     * to store the default record.
     */
    suspend fun insertAccountInfo(accountInfo: AccountInfoDomain)
    suspend fun updateAccountInfo(accountInfo: AccountInfoDomain)
    suspend fun getBillingStatus(): BillingStatusDomain
    suspend fun updateUserPreference(userPreferenceDomain: UserPreferenceDomain): Result<Unit>

}
