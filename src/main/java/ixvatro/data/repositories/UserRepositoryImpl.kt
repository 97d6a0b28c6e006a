/*
 * Implements the user repository over three sources: the account-info DAO for cached account and
 * billing data, UserApi for server calls, and AppSharedPreferences for small settings. Every
 * network method turns the NetworkResponse into a Result in the same way. A success body is mapped
 * to a domain value or string. Server and network errors are converted by NetworkResponseMapper,
 * and unknown errors are passed through as they are. The local getters that use !! need a stored
 * row first, and the preference accessors read or write appPref directly on every call, with no
 * caching here.
 */
package ixvatro.data.repositories

import android.app.Application
import android.provider.Settings
import com.haroldadmin.cnradapter.NetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.model.user.UserRoleData
import ixvatro.data.model.user.toDomain
import ixvatro.data.new_database.dao.AccountInfoDao
import ixvatro.data.new_database.entity.toDomain
import ixvatro.data.new_database.entity.toEntity
import ixvatro.data.preferences.AppSharedPreferences
import ixvatro.data.webservice.authorized.user.UserApi
import ixvatro.data.webservice.authorized.user.body.ChangeEmailBody
import ixvatro.data.webservice.authorized.user.body.ChangePasswordBody
import ixvatro.data.webservice.authorized.user.body.PostUserDataBody
import ixvatro.data.webservice.authorized.user.body.SaveAccountInfoBody
import ixvatro.data.webservice.authorized.user.body.UpdateUserPreferenceBody
import ixvatro.domain.model.setup.CustomLabelDomain
import ixvatro.domain.model.user.AccountInfoDomain
import ixvatro.domain.model.user.BillingStatusDomain
import ixvatro.domain.model.user.DriversAssignedVehiclesDomain
import ixvatro.domain.model.user.GroupDomain
import ixvatro.domain.model.user.UserDomain
import ixvatro.domain.model.user.UserPreferenceDomain
import ixvatro.domain.model.user.UserRoleDomain
import ixvatro.domain.repositories.UserRepository

/**
 * Dependencies come through injection; the Application is used only to reach a ContentResolver for
 * the device's ANDROID_ID.
 */
class UserRepositoryImpl @Inject constructor(
    private val responseMapper: NetworkResponseMapper,
    private val userApi: UserApi,
    private val appPref: AppSharedPreferences,
    private val application: Application,
    private val accountInfoDao: AccountInfoDao
) : UserRepository {

    /**
     * The !! turns a null DAO result into a NullPointerException, so callers need account info
     * stored beforehand; getAccountInfoFlow is the variant that tolerates null.
     */
    override suspend fun getAccountInfo(): AccountInfoDomain {
        return accountInfoDao.getAccountInfo()!!.toDomain()
    }

    override fun getAccountInfoFlow(): Flow<AccountInfoDomain?> {
        // Each DAO emission is mapped separately, and a null emission stays null instead of
        // throwing, so observers can subscribe before any row exists.
        return accountInfoDao.getAccountInfoFlow().map { it?.toDomain() }
    }

    override suspend fun getGroups(): Result<List<GroupDomain>> {
        // The when is exhaustive over the four NetworkResponse variants, so the repository never
        // throws for a failed call; every outcome comes back inside the Result.
        return when (val response = userApi.getGroups()) {
            is NetworkResponse.Success -> {
                // An empty body list maps to a success holding an empty list, not a failure.
                val list = response.body.map { it.toDomain() }
                Result.success(list)
            }

            is NetworkResponse.ServerError -> {
                // The whole ServerError response goes to the mapper, so the exception it builds
                // can draw on the response's details, not just a throwable.
                Result.failure(responseMapper.toServerException(response))
            }

            is NetworkResponse.NetworkError -> {
                // Only the underlying error is passed on, because a network failure carries no
                // server response.
                Result.failure(responseMapper.toNetworkException(response.error))
            }

            is NetworkResponse.UnknownError -> {
                // The throwable from an unknown error is returned unchanged, so callers see the
                // original exception type.
                Result.failure(response.error)
            }
        }
    }

    override suspend fun insertAccountInfo(accountInfo: AccountInfoDomain) {
        // The domain object is converted to an entity before the DAO call; conflict handling, if
        // any, is up to the DAO.
        accountInfoDao.insertAccountInfo(accountInfo.toEntity())
    }

    override suspend fun updateAccountInfo(accountInfo: AccountInfoDomain) {
        accountInfoDao.updateAccountInfo(accountInfo.toEntity())
    }

    override suspend fun getBillingStatus(): BillingStatusDomain {
        // Same !! rule as getAccountInfo: a null billing status from the DAO throws instead of
        // returning a default.
        return accountInfoDao.getBillingStatus()!!.toDomain()
    }

    override suspend fun getDriversAndAssignedVehicles(
        groups: List<Long>,
        drivers: List<Long>
    ): Result<List<DriversAssignedVehiclesDomain>> {
        // Both id lists are forwarded exactly as given, including when they are empty; any
        // filtering is done by the API.
        return when (val apiResult = userApi.getDriversAndAssignedVehicles(
            groups = groups,
            drivers = drivers
        )) {
            is NetworkResponse.Success -> {
                Result.success(apiResult.body.map { it.toDomain() })
            }

            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(apiResult))
            }

            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(apiResult.error))
            }

            is NetworkResponse.UnknownError -> {
                Result.failure(apiResult.error)
            }
        }
    }

    override suspend fun postUserData(): Result<UserDomain> {
        // Whatever setPropertyRegistrationId last stored is sent; if nothing was stored, the
        // preference's default value goes out.
        val propertyRegistrationId = appPref.propertyRegistrationId
        // ANDROID_ID is read from Settings.Secure on each call, and the !! throws if the platform
        // returns null.
        val androidId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)!!
        // The platform, app name and app version are fixed literals rather than read from the
        // package info, so they do not follow the build automatically.
        val body = PostUserDataBody(
            pushClientPlatform = "ANDROID",
            pushClientApp = "motosafety",
            pushClientRegistrationId = propertyRegistrationId,
            pushClientPlatformDeviceId = androidId,
            pushClientAppVersion = "4.7.2"
        )

        return when (val response = userApi.postUserData(body)) {
            is NetworkResponse.Success -> {
                // Only the nested data field of the body is mapped; the rest of the response
                // envelope is dropped.
                Result.success(response.body.data.toDomain())
            }

            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(response))
            }

            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(response.error))
            }

            is NetworkResponse.UnknownError -> {
                Result.failure(response.error)
            }
        }
    }

    override suspend fun getUserData(): Result<UserDomain> {
        return when (val response = userApi.getUserData()) {
            is NetworkResponse.Success -> {
                Result.success(response.body.data.toDomain())
            }

            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(response))
            }

            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(response.error))
            }

            is NetworkResponse.UnknownError -> {
                Result.failure(response.error)
            }
        }
    }

    override suspend fun getUserRoles(): List<UserRoleDomain> {
        // No network or database access happens here: the list is built from every UserRoleData
        // enum entry, in declaration order, so it always has the same size.
        return UserRoleData.entries.map { it.toDomain() }
    }

    override suspend fun registerNotifications(): Result<String> {
        return when (val response = userApi.registerNotifications()) {
            is NetworkResponse.Success -> {
                // The response's responseType string is the success value; the failure branches
                // match getGroups.
                Result.success(response.body.responseType)
            }

            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(response))
            }

            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(response.error))
            }

            is NetworkResponse.UnknownError -> {
                Result.failure(response.error)
            }
        }
    }

    override suspend fun unregisterNotifications(): Result<String> {
        // Mirrors registerNotifications apart from the endpoint, so both results can be handled
        // the same way.
        return when (val response = userApi.unregisterNotifications()) {
            is NetworkResponse.Success -> {
                Result.success(response.body.responseType)
            }

            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(response))
            }

            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(response.error))
            }

            is NetworkResponse.UnknownError -> {
                Result.failure(response.error)
            }
        }
    }

    override suspend fun saveAccountInfo(newUserName: String, name: String): Result<String> {
        // Both values are sent as given, with no checks on this side.
        val body = SaveAccountInfoBody(newUserName = newUserName, name = name)
        return when (val response = userApi.saveAccountInfo(body)) {
            is NetworkResponse.Success -> {
                Result.success(response.body.responseType)
            }

            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(response))
            }

            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(response.error))
            }

            is NetworkResponse.UnknownError -> {
                Result.failure(response.error)
            }
        }
    }

    override suspend fun updateUserPreference(userPreferenceDomain: UserPreferenceDomain): Result<Unit> {
        // Only the preference name and value are copied into the request body.
        val body = UpdateUserPreferenceBody(
            preferenceName = userPreferenceDomain.preferenceName,
            preferenceValue = userPreferenceDomain.preferenceValue
        )
        return when (val response = userApi.updateUserPreference(body)) {
            is NetworkResponse.Success -> {
                // The response body is ignored; reaching this branch is itself the success signal.
                Result.success(Unit)
            }

            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(response))
            }

            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(response.error))
            }

            is NetworkResponse.UnknownError -> {
                Result.failure(response.error)
            }
        }
    }

    override suspend fun changePassword(
        oldPassword: String,
        newPassword: String,
        newPassword2: String
    ): Result<String> {
        // All three values go to the server unchanged, and this method does not compare the two
        // new passwords.
        val body = ChangePasswordBody(
            oldPassword = oldPassword,
            newPassword = newPassword,
            newPassword2 = newPassword2
        )

        return when (val response = userApi.changePassword(body)) {
            is NetworkResponse.Success -> {
                Result.success(response.body.responseType)
            }

            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(response))
            }

            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(response.error))
            }

            is NetworkResponse.UnknownError -> {
                Result.failure(response.error)
            }
        }
    }

    override suspend fun changeEmail(newEmail: String): Result<String?> {
        val body = ChangeEmailBody(newEmail)
        return when (val response = userApi.changeEmail(body)) {
            is NetworkResponse.Success -> {
                // _data is nullable, so a successful call can produce Result.success(null);
                // callers must handle a null value inside a success.
                Result.success(response.body._data)
            }

            is NetworkResponse.ServerError -> {
                Result.failure(responseMapper.toServerException(response))
            }

            is NetworkResponse.NetworkError -> {
                Result.failure(responseMapper.toNetworkException(response.error))
            }

            is NetworkResponse.UnknownError -> {
                Result.failure(response.error)
            }
        }
    }

    /**
     * Returns the cookie set held in preferences; nothing in this class writes it.
     */
    override fun getCookie(): Set<String> {
        return appPref.cookie
    }

    /**
     * Each get and set goes straight to preferences, so a value written here is visible to any
     * other code that reads appPref.userEmail.
     */
    override var userEmail: String
        get() = appPref.userEmail
        set(value) { appPref.userEmail = value }

    /**
     * Read by postUserData when it builds the push registration body.
     */
    override fun getPropertyRegistrationId(): String = appPref.propertyRegistrationId

    override fun setPropertyRegistrationId(propertyRegistrationId: String) {
        appPref.propertyRegistrationId = propertyRegistrationId
    }

    override fun getServerUrl(): String = appPref.serverUrl

    override fun setServerUrl(serverUrl: String) {
        appPref.serverUrl = serverUrl
    }

    /**
     * Stored as an Int in preferences; what the number means is decided by callers.
     */
    override var savedCustomerTab: Int
        get() = appPref.savedCustomerTab
        set(value) { appPref.savedCustomerTab = value }

    /**
     * A plain Long round trip; this class does not interpret the timestamp.
     */
    override fun getMotdLastFetch(): Long = appPref.motdLastFetch

    override fun setMotdLastFetch(startFrom: Long) {
        appPref.motdLastFetch = startFrom
    }

    /**
     * Generic key-based access that shares appPref's key space, so a key reused by another caller
     * will overwrite the same stored value.
     */
    override fun getIntByKey(key: String): Int {
        return appPref.getIntByKey(key)
    }

    override fun saveIntByKey(key: String, value: Int) {
        appPref.saveIntByKey(key, value)
    }

    /**
     * The two shown-flags are stored as separate booleans and do not affect each other.
     */
    override fun isAlertShown(): Boolean = appPref.isAlertShown

    override fun setAlertShown(isShown: Boolean) {
        appPref.isAlertShown = isShown
    }

    override fun isArrowShown(): Boolean = appPref.isArrowShown

    override fun setArrowShown(isShown: Boolean) {
        appPref.isArrowShown = isShown
    }

    /**
     * Long counterpart of getIntByKey, going through the same appPref key-based storage.
     */
    override fun getLongByKey(key: String): Long {
        return appPref.getLongByKey(key)
    }

    override fun saveLongByKey(key: String, value: Long) {
        appPref.saveLongByKey(key, value)
    }

    /**
     * Nullable on both get and set, so storing null is a valid value.
     */
    override fun getNetSuiteId(): String? = appPref.netSuiteId

    override fun setNetSuiteId(netSuiteId: String?) {
        appPref.netSuiteId = netSuiteId
    }

    /**
     * Calls appPref.clearDefaultPref; cookies are cleared through a separate operation,
     * clearCookies.
     */
    override fun clearPreferences() {
        appPref.clearDefaultPref()
    }

    /**
     * Calls appPref.clearCookiePref, which is separate from the clearDefaultPref call in
     * clearPreferences.
     */
    override fun clearCookies() {
        appPref.clearCookiePref()
    }

    /**
     * The label list is stored and read back through appPref; how it is serialized is handled
     * there.
     */
    override fun getTrackerSetupSelectedLabels(): List<CustomLabelDomain> =
        appPref.getTrackerSetupSelectedLabels()

    override fun setTrackerSetupSelectedLabels(labels: List<CustomLabelDomain>) {
        appPref.setTrackerSetupSelectedLabels(labels)
    }
}
