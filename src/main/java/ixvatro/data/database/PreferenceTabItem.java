/*
 * Describes one tab entry. From a TAB_ORDER_KEYS value, initAttrs fills in the title, icon
 * drawable, view id and default position, while orderIndex holds the position actually used for
 * sorting. Items sort by orderIndex through compare, and toString yields the title. The static
 * helpers turn a key into an Intent for its tab activity. createIntentForInitialActivity takes the
 * first item of an already ordered list as the starting screen and falls back to the map tab.
 */
package ixvatro.data.database;

import android.app.Activity;
import android.content.Intent;

import com.ixvatro.R;

import java.util.Comparator;
import java.util.List;

import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.DispatchTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.geofences.GeofenceTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.help.HelpTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.item_tracking.ItemTrackingTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.MaintenanceTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.messaging.MessagingTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.new_map.MapTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.report_card.ReportCardTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.reports.ReportsTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.setup.SetupTabActivity;

/**
 * Any instance can serve as the Comparator for sorting a list of items, because compare reads only
 * its two arguments and never the receiver's own fields.
 */
public class PreferenceTabItem implements Comparator<PreferenceTabItem> {

    public String title;
    /**
     * Drawable resource shown as the icon. Some keys share one: REPORTS and REPORT_CARD, and also
     * SETUP and MY_ACCOUNT.
     */
    public int iconRes;
    /**
     * View id from R.id for this tab, set to a different id for each key.
     */
    public int iconId;
    public TAB_ORDER_KEYS key;
    /**
     * Fixed per key by initAttrs, running from 0 to 14 in the order of its switch cases rather
     * than the enum's declaration order, so GEOFENCES gets 4 although its ordinal is 6.
     */
    public int defaultOrderIndex;
    /**
     * Sorting position, which differs from defaultOrderIndex only when the second constructor
     * supplies another value.
     */
    public int orderIndex;

    /**
     * initAttrs has to run before orderIndex is copied, because defaultOrderIndex stays 0 until
     * then. MAP ends with orderIndex 0 and HELP with 14.
     */
    public PreferenceTabItem(TAB_ORDER_KEYS key) {
        initAttrs(key);
        this.key = key;
        this.orderIndex = this.defaultOrderIndex;
    }

    /**
     * The order of steps does not matter here, since initAttrs never writes orderIndex. The index
     * is kept with no range or duplicate check, so two items can share a position.
     */
    public PreferenceTabItem(TAB_ORDER_KEYS key, int index) {
        this.key = key;
        orderIndex = index;
        initAttrs(key);
    }

    @Override
    public int compare(PreferenceTabItem preferenceTabItem, PreferenceTabItem t1) {
        // Integer.compare avoids the overflow that subtracting extreme indexes could cause.
        // Indexes 1 and 3 give a negative result, so the item with 1 sorts first, and equal
        // indexes give 0.
        return Integer.compare(preferenceTabItem.orderIndex, t1.orderIndex);
    }

    /**
     * Sets every attribute except orderIndex. TRACKERS is the only constant without a case, so
     * constructing an item from it reaches default and throws. A null key throws
     * NullPointerException at the switch.
     */
    private void initAttrs(TAB_ORDER_KEYS key) {
        switch (key) {
            case MAP:
                title = "Map";
                iconRes = R.drawable.ic_vector_map;
                iconId = R.id.tab_map;
                defaultOrderIndex = 0;
                break;
            case REPORTS:
                title = "Reports";
                iconRes = R.drawable.ic_vector_reports;
                iconId = R.id.tab_reports;
                defaultOrderIndex = 1;
                break;
            case REPORT_CARD:
                title = "Report Card";
                iconRes = R.drawable.ic_vector_reports;
                iconId = R.id.tab_report_card;
                defaultOrderIndex = 2;
                break;
            case ALERTS:
                title = "Alerts";
                iconRes = R.drawable.ic_vector_alerts;
                iconId = R.id.tab_alerts;
                defaultOrderIndex = 3;
                break;
            case GEOFENCES:
                title = "Geofences";
                iconRes = R.drawable.ic_geofences_tab;
                iconId = R.id.tab_geofences;
                defaultOrderIndex = 4;
                break;
            case VIDEOS:
                title = "Videos";
                iconRes = R.drawable.ic_vector_videos;
                iconId = R.id.tab_videos;
                defaultOrderIndex = 5;
                break;
            case SETUP:
                title = "Setup";
                iconRes = R.drawable.ic_vector_setup;
                iconId = R.id.tab_setup;
                defaultOrderIndex = 6;
                break;
            case MAINTENANCE:
                title = "Maintenance";
                iconRes = R.drawable.ic_vector_maintenance;
                iconId = R.id.tab_maintenance;
                defaultOrderIndex = 7;
                break;
            case CUSTOMERS:
                title = "Customers";
                iconRes = R.drawable.ic_vector_customers;
                iconId = R.id.tab_customers;
                defaultOrderIndex = 8;
                break;
            case MESSAGING:
                title = "Messaging";
                iconRes = R.drawable.ic_vector_messaging;
                iconId = R.id.tab_messaging;
                defaultOrderIndex = 9;
                break;
            case DISPATCH:
                title = "Dispatch";
                iconRes = R.drawable.ic_vector_dispatch;
                iconId = R.id.tab_dispatch;
                defaultOrderIndex = 10;
                break;
            case MY_ACCOUNT:
                title = "My Account";
                iconRes = R.drawable.ic_vector_setup;
                iconId = R.id.tab_my_account;
                defaultOrderIndex = 11;
                break;
            case ITEM_TRACKING:
                title = "Item Tracking";
                iconRes = R.drawable.ic_tool_tracking;
                iconId = R.id.tab_item_tracking;
                defaultOrderIndex = 12;
                break;
            // Shares the title Setup with SETUP, so the two can only be told apart by key, icon or
            // view id.
            case SETUP_NEW:
                title = "Setup";
                iconRes = R.drawable.ic_setup;
                iconId = R.id.tab_setup_new;
                defaultOrderIndex = 13;
                break;
            case HELP:
                title = "Help";
                iconRes = R.drawable.ic_help_tab;
                iconId = R.id.tab_help;
                defaultOrderIndex = 14;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + key);
        }
    }

    /**
     * Only the first element decides the result, so the list should already be in display order. A
     * null or empty list falls back to MapTabActivity, and a first key without an activity makes
     * createNavigationIntent throw.
     */
    public static Intent createIntentForInitialActivity(Activity activity, List<PreferenceTabItem> tabOrder) {
        if (tabOrder == null || tabOrder.isEmpty()) {
            return new Intent(activity, MapTabActivity.class);
        } else {
            return PreferenceTabItem.createNavigationIntent(tabOrder.get(0).key, activity);
        }
    }

    /**
     * Maps a key to its tab activity class. SETUP_NEW, not SETUP, leads to SetupTabActivity.
     */
    public static Intent createNavigationIntent(TAB_ORDER_KEYS key, Activity activity) {
        Intent intent;
        switch (key) {
            case MAP:
                intent = new Intent(activity, MapTabActivity.class);
                break;
            case REPORTS:
                intent = new Intent(activity, ReportsTabActivity.class);
                break;
            case REPORT_CARD:
                intent = new Intent(activity, ReportCardTabActivity.class);
                break;
            case ALERTS:
                intent = new Intent(activity, AlertsTabActivity.class);
                break;
            case GEOFENCES:
                intent = new Intent(activity, GeofenceTabActivity.class);
                break;
            case CUSTOMERS:
                intent = new Intent(activity, CustomersTabActivity.class);
                break;
            case MESSAGING:
                intent = new Intent(activity, MessagingTabActivity.class);
                break;
            case DISPATCH:
                intent = new Intent(activity, DispatchTabActivity.class);
                break;
            case ITEM_TRACKING:
                intent = new Intent(activity, ItemTrackingTabActivity.class);
                break;
            case SETUP_NEW:
                intent = new Intent(activity, SetupTabActivity.class);
                break;
            case MAINTENANCE:
                intent = new Intent(activity, MaintenanceTabActivity.class);
                break;
            case HELP:
                intent = new Intent(activity, HelpTabActivity.class);
                break;
            // These keys have no activity of their own, so requesting navigation for any of them
            // throws IllegalStateException.
            case SETUP:
            case VIDEOS:
            case MY_ACCOUNT:
            case TRACKERS:
            default:
                throw new IllegalStateException("Key navigation not created for screen");

        }
        return intent;
    }

    @Override
    public String toString() {
        return title;
    }

    public enum TAB_ORDER_KEYS {
        MAP("MAP_TAB_KEY"),
        REPORTS("REPORTS_TAB_KEY"),
        REPORT_CARD("REPORT_CARD_KEY"),
        ALERTS("ALERTS_TAB_KEY"),
        TRACKERS("TRACKERS_TAB_KE"),
        VIDEOS("VIDEOS_TAB_KEY"),
        GEOFENCES("GEOFENCES_TAB_KEY"),
        SETUP("SETUP_TAB_KEY"),
        MAINTENANCE("MAINTENANCE_TAB_KEY"),
        MESSAGING("MESSAGING_TAB_KEY"),
        DISPATCH("DISPATCH_TAB_KEY"),
        MY_ACCOUNT("MY_ACCOUNT_TAB_KEY"),
        CUSTOMERS("CUSTOMERS_TAB_KEY"),
        SETUP_NEW("SETUP_NEW_TAB_KEY"),
        HELP("HELP_TAB_KEY"),
        ITEM_TRACKING("ITEM_TRACKING");

        /**
         * Text identifier kept apart from the constant name, so renaming a constant leaves this
         * value unchanged.
         */
        public final String stringKey;

        TAB_ORDER_KEYS(String key) {
            stringKey = key;
        }
    }
}
