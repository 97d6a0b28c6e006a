/*
 * Shows geofence group names in a RecyclerView and keeps at most one of them selected, by name.
 * The constructor copies the starting names and selection. Row clicks and addAndSelectGroupName
 * both go through select, which stores the choice, tells the listener and rebinds every row so
 * each checkbox shows the new choice.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.groups_fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list of geofence group names. Checking a row selects that group, checking the
 * selected row again clears the choice; the listener is told either way (null when cleared).
 */
public class GeofenceGroupsAdapter extends RecyclerView.Adapter<GeofenceGroupsAdapter.ViewHolder> {

    private final GroupSelectedListener listener;
    private final List<String> groupNames = new ArrayList<>();
    /**
     * Null means no group is chosen. It may also hold a name that no row has, and then no row
     * shows checked.
     */
    private String selectedGroup;

    public GeofenceGroupsAdapter(GroupSelectedListener listener, String initiallySelectedGroup, List<String> geofenceOptionNames) {
        this.listener = listener;
        this.selectedGroup = initiallySelectedGroup;
        // Copied, so a name added here never changes the caller's (possibly read-only) list.
        if (geofenceOptionNames != null) {
            groupNames.addAll(geofenceOptionNames);
        }
    }

    /**
     * Adds a group typed by the user to the list and selects it.
     */
    public void addAndSelectGroupName(String groupName) {
        groupNames.add(groupName);
        select(groupName);
    }

    /**
     * Every selection change, including clearing with null, passes through here. Rebinding all
     * rows is what unchecks the previously selected one.
     */
    private void select(String groupName) {
        selectedGroup = groupName;
        if (listener != null) {
            listener.groupSelected(groupName);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.geofence_single_selection_item_view, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String groupName = groupNames.get(position);
        holder.title.setText(groupName);

        // Because rows are compared by name, a null selection checks no row, and every row with an
        // equal name shows checked.
        boolean isSelected = groupName.equals(selectedGroup);
        holder.checkbox.setChecked(isSelected);

        // isSelected is captured at bind time, so a click on the checked row clears the choice and
        // a click elsewhere picks that row. For example, with Home selected, tapping Work passes
        // Work, and tapping Work again passes null.
        holder.checkbox.setOnClickListener(v -> select(isSelected ? null : groupName));
        holder.rootView.setOnClickListener(v -> select(isSelected ? null : groupName));
    }

    @Override
    public int getItemCount() {
        return groupNames.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView title;
        CheckBox checkbox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            title = itemView.findViewById(R.id.option_title_text_view);
            checkbox = itemView.findViewById(R.id.checkbox_row_detail_option);
        }
    }
}
