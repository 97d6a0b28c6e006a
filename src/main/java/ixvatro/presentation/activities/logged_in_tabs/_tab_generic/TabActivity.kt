/*
 * Serves as the shared base for the logged-in tab screens and keeps their bottom navigation bar in
 * step with the tab list held by a view model. Each subclass supplies its layout and the menu item
 * id of its own screen. onCreate inflates that layout and registers an observer that rebuilds the
 * menu and checks the current item on each emission; only then does it ask the view model to load.
 * A tapped item launches the matching tab activity, brought to the front without animation, while
 * the navigation event is logged in a coroutine.
 */
package ixvatro.presentation.activities.logged_in_tabs._tab_generic

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvatro.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ixvatro.domain.google_analytics.AgilisGAValues
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsTabActivity
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabActivity
import ixvatro.presentation.activities.logged_in_tabs.dispatch.DispatchTabActivity
import ixvatro.presentation.activities.logged_in_tabs.geofences.GeofenceTabActivity
import ixvatro.presentation.activities.logged_in_tabs.help.HelpTabActivity
import ixvatro.presentation.activities.logged_in_tabs.item_tracking.ItemTrackingTabActivity
import ixvatro.presentation.activities.logged_in_tabs.maintenance.MaintenanceTabActivity
import ixvatro.presentation.activities.logged_in_tabs.messaging.MessagingTabActivity
import ixvatro.presentation.activities.logged_in_tabs.more.MoreTabActivity
import ixvatro.presentation.activities.logged_in_tabs.my_account.MyAccountTabActivity
import ixvatro.presentation.activities.logged_in_tabs.new_map.MapTabActivity
import ixvatro.presentation.activities.logged_in_tabs.report_card.ReportCardTabActivity
import ixvatro.presentation.activities.logged_in_tabs.reports.ReportsTabActivity
import ixvatro.presentation.activities.logged_in_tabs.setup.SetupTabActivity

@AndroidEntryPoint
abstract class TabActivity: Hilt_TabActivity(), BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Scoped to this activity; it supplies both the tab items shown in the bar and the logger used
     * when a tab is chosen.
     */
    private val tabViewModel: TabViewModel by viewModels()
    /**
     * Assigned in onCreate from the layout's nav_view, so any access before then throws.
     */
    private lateinit var bottomNavigationView: BottomNavigationView


    /**
     * The layout must contain a BottomNavigationView with id nav_view, and subclasses outside the
     * list checked in onCreate also need a nav_host_fragment.
     */
    @LayoutRes
    abstract fun contentViewLayoutResourceId(): Int

    /**
     * If this id is not among the rebuilt menu items, the More item is checked instead.
     */
    @IdRes
    abstract fun navigationMenuItemId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentViewLayoutResourceId())
        bottomNavigationView = findViewById(R.id.nav_view)

        // The observer is tied to this activity's lifecycle, and every emission replaces the whole
        // menu rather than patching it.
        tabViewModel.topFourTabs.observe(this){preferenceTabItems ->

            val menu = bottomNavigationView.menu
            // Without clearing, each new emission would append a second copy of every tab.
            menu.clear()

            // Each preference item's iconId becomes the menu item id, which must match one of the
            // ids handled in onNavigationItemSelected or a tap throws.
            preferenceTabItems.forEach { preferenceTabItem ->
                menu.add(0, preferenceTabItem.iconId, preferenceTabItem.orderIndex, preferenceTabItem.title)
                    .setIcon(preferenceTabItem.iconRes)
            }

            // Order 999 puts More after preference items with lower orderIndex values; items
            // ordered 0 to 3 give those four tabs and then More.
            menu.add(0, R.id.tab_more, 999, "More")
                .setIcon(R.drawable.ic_vector_more)

            // findItem returns null when the current screen is not in the list, as for the Help
            // screen, so the elvis branch checks More.
            val menuItemWithCurrentScreen = menu.findItem(navigationMenuItemId())
            menuItemWithCurrentScreen?.let {
                menuItemWithCurrentScreen.isChecked = true
            }?: run{
                menu.findItem(R.id.tab_more).isChecked = true
            }

        }

        // Called after the observer is registered, so the values it produces reach the menu code
        // above.
        tabViewModel.loadFromPreferences()

        // The listed subclasses get a NavController built directly on the activity instead of one
        // found through a nav host fragment.
        if(this is MapTabActivity || this is AlertsTabActivity || this is ReportsTabActivity
            || this is ReportCardTabActivity || this is MaintenanceTabActivity
            || this is MessagingTabActivity || this is DispatchTabActivity
            || this is GeofenceTabActivity || this is CustomersTabActivity
            || this is SetupTabActivity || this is MyAccountTabActivity
            || this is ItemTrackingTabActivity){
            val navController = NavController(this)
            // actionBar is the framework action bar, not the AppCompat support one, so this setup
            // only runs when the theme provides that bar.
            if (actionBar != null){
                NavigationUI.setupActionBarWithNavController(this, navController)
            }
            NavigationUI.setupWithNavController(bottomNavigationView, navController)
            // Set after setupWithNavController, this replaces the listener NavigationUI installed,
            // so taps go to onNavigationItemSelected rather than the NavController.
            bottomNavigationView.setOnNavigationItemSelectedListener(this)
        }else {
            // Navigation.findNavController throws IllegalStateException if the layout has no
            // nav_host_fragment with a NavController.
            val navController = Navigation.findNavController(this, R.id.nav_host_fragment)

            if (actionBar != null){
                NavigationUI.setupActionBarWithNavController(this, navController)
            }
            NavigationUI.setupWithNavController(bottomNavigationView, navController)
            bottomNavigationView.setOnNavigationItemSelectedListener(this)

        }

    }

    /**
     * Every tap starts a separate tab activity, so switching tabs moves between activities rather
     * than fragments.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // Each branch builds the intent and launches the analytics call in lifecycleScope so
        // logging does not delay the switch; an id with no branch reaches the else case and throws
        // IllegalStateException.
        val intent =  when(item.itemId){

            // Every branch below follows this same pattern, differing only in the target activity
            // and the event label passed to the logger.
            R.id.tab_map -> {
                Intent(this, MapTabActivity::class.java).also {
                    lifecycleScope.launch {
                        tabViewModel.logger.logNavigatedTo(
                            AgilisGAValues.EventLabelType.navBarMap
                        )
                    }
                }
            }
            R.id.tab_reports -> {
                Intent(this, ReportsTabActivity::class.java).also {
                    lifecycleScope.launch {
                        tabViewModel.logger.logNavigatedTo(
                            AgilisGAValues.EventLabelType.navBarReports
                        )
                    }
                }
            }
            R.id.tab_report_card -> {
                Intent(this, ReportCardTabActivity::class.java).also {
                    lifecycleScope.launch {
                        tabViewModel.logger.logNavigatedTo(
                            AgilisGAValues.EventLabelType.reportCard
                        )
                    }
                }
            }
            R.id.tab_geofences -> {
                Intent(this, GeofenceTabActivity::class.java).also {
                    lifecycleScope.launch {
                        tabViewModel.logger.logNavigatedTo(
                            AgilisGAValues.EventLabelType.navBarGeofences
                        )
                    }
                }
            }
            R.id.tab_alerts -> {
                Intent(this, AlertsTabActivity::class.java).also {
                    lifecycleScope.launch {
                        tabViewModel.logger.logNavigatedTo(
                            AgilisGAValues.EventLabelType.navBarAlerts
                        )
                    }
                }
            }

            R.id.tab_my_account -> {
                Intent(this, MyAccountTabActivity::class.java).also {
                    lifecycleScope.launch {
                        tabViewModel.logger.logNavigatedTo(
                            AgilisGAValues.EventLabelType.navBarMyAccount
                        )
                    }
                }
            }

            R.id.tab_dispatch -> {
                Intent(this, DispatchTabActivity::class.java).also {
                    lifecycleScope.launch {
                        tabViewModel.logger.logNavigatedTo(
                            AgilisGAValues.EventLabelType.navBarDispatch
                        )
                    }
                }
            }

            R.id.tab_maintenance -> {
                Intent(this, MaintenanceTabActivity::class.java).also {
                    lifecycleScope.launch {
                        tabViewModel.logger.logNavigatedTo(
                            AgilisGAValues.EventLabelType.navBarMaintenance
                        )
                    }
                }
            }

            R.id.tab_messaging -> {
                Intent(this, MessagingTabActivity::class.java).also {
                    lifecycleScope.launch {
                        tabViewModel.logger.logNavigatedTo(
                            AgilisGAValues.EventLabelType.navBarMessaging
                        )
                    }
                }
            }

            R.id.tab_customers -> {
                Intent(this, CustomersTabActivity::class.java).also {
                    lifecycleScope.launch {
                        tabViewModel.logger.logNavigatedTo(
                            AgilisGAValues.EventLabelType.navCustomers
                        )
                    }
                }
            }
            // More is the fixed item added by the observer, so this branch is reachable on every
            // screen.
            R.id.tab_more -> {
                Intent(this, MoreTabActivity::class.java).also {
                    lifecycleScope.launch {
                        tabViewModel.logger.logNavigatedTo(
                            AgilisGAValues.EventLabelType.navMore
                        )
                    }
                }
            }
            R.id.tab_setup_new -> {
                Intent(this, SetupTabActivity::class.java).also {
                    lifecycleScope.launch {
                        tabViewModel.logger.logNavigatedTo(
                            AgilisGAValues.EventLabelType.navSetup
                        )
                    }
                }
            }

            R.id.tab_help -> {
                Intent(this, HelpTabActivity::class.java).also {
                    lifecycleScope.launch {
                        tabViewModel.logger.logNavigatedTo(
                            AgilisGAValues.EventLabelType.navHelp
                        )
                    }
                }
            }

            R.id.tab_item_tracking -> {
                Intent(this, ItemTrackingTabActivity::class.java).also {
                    lifecycleScope.launch {
                        tabViewModel.logger.logNavigatedTo(
                            AgilisGAValues.EventLabelType.navItemTracking
                        )
                    }
                }
            }

            else -> throw IllegalStateException("Unexpected value: ${item.itemId}")
        }

        // REORDER_TO_FRONT brings an existing instance of the target tab to the top of the task
        // instead of stacking a new copy.
        intent.addFlags((Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        // SINGLE_TOP keeps a tap on the tab already on top from creating a second copy of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

        startActivity(intent)

        // Returning false leaves the tapped item unselected here; the checked state is set by the
        // target activity's own observer when its menu is built.
        return false
    }
}
