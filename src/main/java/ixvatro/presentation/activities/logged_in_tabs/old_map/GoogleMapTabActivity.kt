package ixvatro.presentation.activities.logged_in_tabs.old_map

import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity

/**
 * Base of the tab screens of the former map tab (Alerts). It is a TabActivity: the subclass gives
 * its layout, with the bottom navigation, and its tab's menu item id.
 */
abstract class GoogleMapTabActivity : TabActivity()
