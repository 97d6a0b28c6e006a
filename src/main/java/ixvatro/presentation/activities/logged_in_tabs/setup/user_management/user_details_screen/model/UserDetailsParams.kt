/*
 * Fixed catalogue of user details rows, each with a display title and a position from 1 to 10.
 * Positions follow declaration order, so each position equals ordinal plus one.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen.model

enum class UserDetailsParams(val position: Int, val title: String) {
    NAME(1, "Name"),
    DRIVER_ALIAS(2, "Driver Alias (for Customers)"),
    EMAIL(3, "Email Address"),
    PHONE_NUMBER(4, "Phone Number (SMS & Contact)"),
    GROUP_ASSIGNMENT(5, "Group Assignment"),
    ASSIGNED_VEHICLE(6, "Assigned Vehicle"),
    VISIBLE_GROUPS(7, "Visible Groups"),
    CAMERA_ACCESS(8, "Camera Access"),
    BILLING_ACCESS(9, "Billing Access"),
    DELETE_USER(10, "Delete User")
}
