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

    fun getServerUrl(): String = userRepository.getServerUrl()

    fun getEmail(): String = userRepository.userEmail

    fun setEmail(email: String) {
        userRepository.userEmail = email
    }

    fun getPropertyRegistrationKey(): String = userRepository.getPropertyRegistrationId()

    fun getSavedCustomerTab(): Int = userRepository.savedCustomerTab

    fun setSavedCustomerTab(tab: Int) {
        userRepository.savedCustomerTab = tab
    }

    fun getMotdLastFetch(): Long = userRepository.getMotdLastFetch()

    fun setMotdLastFetch(time: Long) {
        userRepository.setMotdLastFetch(time)
    }

    fun getIntByKey(key: String): Int {
        return userRepository.getIntByKey(key)
    }

    fun saveIntByKey(key: String, value: Int) {
        userRepository.saveIntByKey(key, value)
    }

    fun getIsAlertShown(): Boolean = userRepository.isAlertShown()

    fun setIsAlertShown(value: Boolean) {
        userRepository.setAlertShown(value)
    }

    fun getIsArrowShown(): Boolean = userRepository.isArrowShown()

    fun setIsArrowShown(value: Boolean) {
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
