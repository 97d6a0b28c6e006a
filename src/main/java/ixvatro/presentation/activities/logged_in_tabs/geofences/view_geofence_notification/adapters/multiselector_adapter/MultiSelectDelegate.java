/*
 * Declares a one-method callback that receives a single flag on each call and keeps no state of
 * its own.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter;

/**
 * Told by MultiSelectorAdapter after each check-box change whether every option is now selected.
 */
public interface MultiSelectDelegate {
    void userChangedSelection(boolean areAllSelected);
}
