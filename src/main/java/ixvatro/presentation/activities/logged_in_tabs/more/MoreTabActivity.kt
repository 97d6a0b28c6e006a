/*
 * Supplies TabActivity with the layout to inflate for the more tab and the navigation menu item id
 * that identifies this tab.
 */
package ixvatro.presentation.activities.logged_in_tabs.more

import com.ixvatro.R

import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity

class MoreTabActivity : TabActivity() {
    override fun contentViewLayoutResourceId(): Int = R.layout.activity_more_tab

    override fun navigationMenuItemId(): Int = R.id.tab_more
}
