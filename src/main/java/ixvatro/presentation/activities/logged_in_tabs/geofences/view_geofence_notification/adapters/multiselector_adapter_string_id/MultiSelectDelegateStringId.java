/*
 * Mirrors MultiSelectDelegate as a separate type, so the Long-id and String-id adapter families
 * take different listeners.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter_string_id;

/**
 * Told by MultiSelectorAdapterStringId after each check-box change whether every option is now
 * selected.
 */
public interface MultiSelectDelegateStringId {
    void userChangedSelection(boolean areAllSelected);
}
