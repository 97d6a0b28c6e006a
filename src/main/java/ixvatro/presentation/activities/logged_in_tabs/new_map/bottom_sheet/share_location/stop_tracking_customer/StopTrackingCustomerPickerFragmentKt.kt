/*
 * Declares one constant, 10, visible only inside this file.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.stop_tracking_customer

private const val CUSTOMERS_BUFFER = 10
