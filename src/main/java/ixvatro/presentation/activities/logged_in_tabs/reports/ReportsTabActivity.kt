/*
 * Reports tab screen; it returns its layout resource and the navigation menu item id that its
 * Hilt-generated base class asks for.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports

import com.ixvatro.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportsTabActivity : Hilt_ReportsTabActivity() {

    override fun contentViewLayoutResourceId(): Int = R.layout.activity_reports_tab

    override fun navigationMenuItemId(): Int = R.id.tab_reports
}
