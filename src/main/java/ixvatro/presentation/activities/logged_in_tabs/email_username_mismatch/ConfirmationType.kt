/*
 * Selects which account field showConfirmationDialog puts in the dialog.
 */
package ixvatro.presentation.activities.logged_in_tabs.email_username_mismatch

enum class ConfirmationType {
    EMAIL,
    USERNAME,
}
