/*
 * Holds one row's type, title, subtitle, caret flag and optional location id.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.model

data class CustomerDetailsRow(
    val rowType: CustomerDetailsRowType,
    val title: String?,
    val subtitle: String?,
    val showCaret: Boolean,
    val locationId: Long? = null,
)
