/*
 * Setup tab screen, which only supplies its layout and navigation menu item id to the
 * Hilt_SetupTabActivity base.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup

import com.ixvatro.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetupTabActivity : Hilt_SetupTabActivity() {
    /**
     * Layout resource and navigation menu item id for the setup tab.
     */
    override fun contentViewLayoutResourceId(): Int = R.layout.activity_setup_tab
    override fun navigationMenuItemId(): Int = R.id.tab_setup_new
}
