/*
 * Keeps the state of the geofence group picker in an AndroidViewModel so it outlives fragment
 * recreation: the option names, the group selected at start, the selection listener and the
 * adapter. GeofenceGroupsFragment fills the first three in onAttach and builds the adapter from
 * them in onCreateView.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.groups_fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.util.List;

public class GeofenceGroupViewModel extends AndroidViewModel {

    private List<String> geofenceOptionNames;
    private String initiallySelectedGroup;
    private GroupSelectedListener listener;
    /**
     * The fragment writes this public field directly, and the Save button of the new-group dialog
     * reaches the adapter through it.
     */
    public GeofenceGroupsAdapter adapter;

    public GeofenceGroupViewModel(@NonNull Application application) {
        super(application);
    }
    public List<String> getGeofenceOptionNames() {
        return geofenceOptionNames;
    }
    public String getInitiallySelectedGroup() {
        return initiallySelectedGroup;
    }
    public GroupSelectedListener getListener() {
        return listener;
    }
    public void setGeofenceOptionNames(List<String> geofenceOptionNames) {
        this.geofenceOptionNames = geofenceOptionNames;
    }
    public void setInitiallySelectedGroup(String initiallySelectedGroup) {
        this.initiallySelectedGroup = initiallySelectedGroup;
    }
    public void setListener(GroupSelectedListener listener) {
        this.listener = listener;
    }
}
