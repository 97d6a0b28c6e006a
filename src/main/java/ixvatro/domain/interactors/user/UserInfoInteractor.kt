package ixvatro.domain.interactors.user

import javax.inject.Inject

import ixvatro.domain.repositories.UserRepository

/**
 * Thin pass-through to UserRepository; every property read or write goes straight to the
 * repository, and nothing is cached here. Each value is offered both as a property and in the
 * get/set function form, as callers use both; the accessors' JVM names keep the two apart.
 */
class UserInfoInteractor @Inject constructor(
    private val userRepository: UserRepository
) {

    val serverUrl: String
        @JvmName("serverUrlValue") get() = userRepository.getServerUrl()

    fun getServerUrl(): String = serverUrl

    var email: String
        @JvmName("emailValue") get() = userRepository.userEmail
        @JvmName("emailValue") set(email) {
            userRepository.userEmail = email
        }

    fun getEmail(): String = email

    fun setEmail(email: String) {
        this.email = email
    }

    val propertyRegistrationKey: String
        @JvmName("propertyRegistrationKeyValue") get() = userRepository.getPropertyRegistrationId()

    fun getPropertyRegistrationKey(): String = propertyRegistrationKey

    var savedCustomerTab: Int
        @JvmName("savedCustomerTabValue") get() = userRepository.savedCustomerTab
        @JvmName("savedCustomerTabValue") set(tab) {
            userRepository.savedCustomerTab = tab
        }

    fun getSavedCustomerTab(): Int = savedCustomerTab

    fun setSavedCustomerTab(tab: Int) {
        savedCustomerTab = tab
    }

    var motdLastFetch: Long
        @JvmName("motdLastFetchValue") get() = userRepository.getMotdLastFetch()
        @JvmName("motdLastFetchValue") set(time) {
            userRepository.setMotdLastFetch(time)
        }

    fun getMotdLastFetch(): Long = motdLastFetch

    fun setMotdLastFetch(time: Long) {
        motdLastFetch = time
    }

    fun getIntByKey(key: String): Int {
        return userRepository.getIntByKey(key)
    }

    fun saveIntByKey(key: String, value: Int) {
        userRepository.saveIntByKey(key, value)
    }

    var isAlertShown: Boolean
        get() = userRepository.isAlertShown()
        set(value) {
            userRepository.setAlertShown(value)
        }

    fun getIsAlertShown(): Boolean = isAlertShown

    fun setIsAlertShown(value: Boolean) {
        isAlertShown = value
    }

    var isArrowShown: Boolean
        get() = userRepository.isArrowShown()
        set(value) {
            userRepository.setArrowShown(value)
        }

    fun getIsArrowShown(): Boolean = isArrowShown

    fun setIsArrowShown(value: Boolean) {
        isArrowShown = value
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
