/*
 * Dispatch tab screen: tells TabActivity which layout to show and which navigation menu item it
 * belongs to, with fields injected through Hilt_DispatchTabActivity.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch

import com.ixvatro.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DispatchTabActivity : Hilt_DispatchTabActivity() {
    /**
     * Layout resource and navigation menu item id for the dispatch tab.
     */
    override fun contentViewLayoutResourceId(): Int = R.layout.activity_dispatch_tab
    override fun navigationMenuItemId(): Int = R.id.tab_dispatch
}
