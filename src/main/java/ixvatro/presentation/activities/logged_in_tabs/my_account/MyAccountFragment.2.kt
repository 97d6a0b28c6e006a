package ixvatro.presentation.activities.logged_in_tabs.my_account

/**
 * Minimum password length, counted in characters.
 */
private const val MIN_PASSWORD_LENGTH = 6
