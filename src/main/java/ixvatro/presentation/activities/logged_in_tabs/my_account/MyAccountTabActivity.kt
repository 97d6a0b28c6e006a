/*
 * Supplies the My Account tab's navigation menu item id and content layout resource to its
 * Hilt-generated base class.
 */
package ixvatro.presentation.activities.logged_in_tabs.my_account

import com.ixvatro.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyAccountTabActivity : Hilt_MyAccountTabActivity() {
    override fun navigationMenuItemId(): Int {
        return R.id.tab_my_account
    }

    override fun contentViewLayoutResourceId(): Int {
        return R.layout.activity_my_account_tab
    }
}
