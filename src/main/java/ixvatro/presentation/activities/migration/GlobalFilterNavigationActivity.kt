package ixvatro.presentation.activities.migration

import com.ixvatro.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts global_filter_navigation_graph (the global filter and its filter screens) for the tabs
 * that open it as a screen of its own.
 */
@AndroidEntryPoint
class GlobalFilterNavigationActivity :
    Hilt_GlobalFilterNavigationActivity(R.layout.activity_global_filter_navigation)
