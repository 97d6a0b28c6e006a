/*
 * The only action the new-password screen can receive: show a success dialog.
 */
package ixvatro.presentation.activities.login.forgot_password.new_password

sealed class NewPasswordAction {

    object BuildSuccessDialog: NewPasswordAction()
}
