package ixvatro.domain.interactors.user

import javax.inject.Inject

import ixvatro.domain.repositories.UserRepository

/**
 * Thin pass-through to UserRepository; every property read or write goes straight to the
 * repository, and nothing is cached here.
 */
class UserInfoInteractor @Inject constructor(
    private val userRepository: UserRepository
) {

    val serverUrl: String get() = userRepository.getServerUrl()

    var email: String
        get() = userRepository.getUserEmail()
        set(email) {
            userRepository.setUserEmail(email)
        }

    /**
     * Nullable, unlike the other string values, so callers must handle a missing registration id.
     */
    val propertyRegistrationKey: String?
        get() = userRepository.getPropertyRegistrationId()

    var savedCustomerTab: Int
        get() = userRepository.getSavedCustomerTab()
        set(tab) {
            userRepository.setSavedCustomerTab(tab)
        }

    var motdLastFetch: Long
        get() = userRepository.getMotdLastFetch()
        set(time) {
            userRepository.setMotdLastFetch(time)
        }

    fun getIntByKey(key: String): Int {
        return userRepository.getIntByKey(key)
    }

    fun saveIntByKey(key: String, value: Int) {
        userRepository.saveIntByKey(key, value)
    }

    /**
     * JvmName makes Java see getIsAlertShown/setIsAlertShown instead of the default
     * isAlertShown/setAlertShown.
     */
    @get:JvmName("getIsAlertShown")
    @set:JvmName("setIsAlertShown")
    var isAlertShown: Boolean
        get() = userRepository.isAlertShown
        set(value) {
            userRepository.setAlertShown(value)
        }

    @get:JvmName("getIsArrowShown")
    @set:JvmName("setIsArrowShown")
    var isArrowShown: Boolean
        get() = userRepository.isArrowShown
        set(value) {
            userRepository.setArrowShown(value)
        }

    fun getLongByKey(key: String): Long {
        return userRepository.getLongByKey(key)
    }

    fun saveLongByKey(key: String, value: Long) {
        userRepository.saveLongByKey(key, value)
    }

    // A user counts as authorized once a session cookie is stored
    fun isUserAuthorized(): Boolean = userRepository.getCookie().isNotEmpty()
}
