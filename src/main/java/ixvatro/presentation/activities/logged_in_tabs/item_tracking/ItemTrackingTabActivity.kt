/*
 * Item-tracking tab screen that gives the base activity its layout and its highlighted menu entry
 * through two overrides, then hides the bottom navigation bar once the base onCreate has run.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvatro.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ItemTrackingTabActivity : Hilt_ItemTrackingTabActivity() {
    /**
     * The viewModels() delegate creates the instance lazily on first read and scopes it to this
     * activity.
     */
    private val viewModel: ItemTrackingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<BottomNavigationView>(R.id.nav_view).visibility = View.GONE
    }

    override fun contentViewLayoutResourceId() = R.layout.activity_item_tracking_tab
    override fun navigationMenuItemId() = R.id.tab_item_tracking
}
