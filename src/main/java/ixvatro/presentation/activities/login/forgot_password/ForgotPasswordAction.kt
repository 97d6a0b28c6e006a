/*
 * Defines the one-way navigation events the forgot-password view model emits.
 */
package ixvatro.presentation.activities.login.forgot_password

sealed class ForgotPasswordAction {
    data class NavigateToNewPassword(val uuid: String, val email: String) : ForgotPasswordAction()
}
