/*
 * The callback carries only a success flag, so the listener learns whether the change went through
 * but gets no error detail.
 */
package ixvatro.presentation.activities.logged_in_tabs.my_account

/**
 * Receives the outcome of a password change request sent through MyAccountViewModel.
 */
interface ChangePasswordWebserviceListener {
    fun onChangePasswordWebserviceResult(wasSuccessful: Boolean)
}
