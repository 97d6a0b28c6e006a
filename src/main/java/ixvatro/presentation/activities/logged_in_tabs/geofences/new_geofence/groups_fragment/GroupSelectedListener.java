/*
 * Callback for a group choice; it receives null when the choice is cleared.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.groups_fragment;

/**
 * Told the geofence group picked in GeofenceGroupsFragment.
 */
public interface GroupSelectedListener {
    void groupSelected(String groupName);
}
