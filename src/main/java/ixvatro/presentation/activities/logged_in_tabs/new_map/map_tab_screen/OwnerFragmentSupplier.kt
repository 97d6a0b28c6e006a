/*
 * Returns the captured fragment on every call, unchanged and uncached.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen

import androidx.fragment.app.Fragment

private class OwnerFragmentSupplier(private val fragment: Fragment): (() -> Fragment) by { fragment }
