/*
 * Maintenance tab activity that supplies its content layout and the menu item id marking this tab
 * to its base activity.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance

import com.ixvatro.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MaintenanceTabActivity : Hilt_MaintenanceTabActivity() {
    override fun contentViewLayoutResourceId(): Int = R.layout.activity_maintenance_tab
    override fun navigationMenuItemId(): Int = R.id.tab_maintenance
}
