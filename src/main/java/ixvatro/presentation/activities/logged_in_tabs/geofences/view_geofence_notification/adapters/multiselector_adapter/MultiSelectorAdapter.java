/*
 * Presents a checkbox list of named ids, for groups, drivers or app users converted into
 * MultiSelectionItem, and tracks the checked ids in selectedIds. Each convert method replaces the
 * whole option list but leaves selections untouched, so ids from earlier options stay selected.
 * Tapping a row toggles its id, tells the delegate whether every option is now selected, and
 * rebinds all rows. selectAll and clearSelected change selections in bulk without notifying the
 * delegate, and getSelectedIds exposes the live list.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.ArrayList;
import java.util.List;

import ixvatro.domain.model.geofence.GeofenceAppUserDomain;
import ixvatro.domain.model.geofence.GeofenceDriverDomain;
import ixvatro.domain.model.user.GroupDomain;

public class MultiSelectorAdapter extends RecyclerView.Adapter<MultiSelectorAdapter.ViewHolder> {

    private MultiSelectDelegate delegate;
    private List<Long> selectedIds = new ArrayList<>();
    private List<MultiSelectionItem> allOptions = new ArrayList<>();

    public MultiSelectorAdapter(MultiSelectDelegate delegate, List<Long> initialSelectedIds) {
        this.delegate = delegate;

        // A null starting list keeps the empty default; otherwise the caller's list is used
        // directly, so later toggles also change the caller's list.
        if(initialSelectedIds != null) {
            selectedIds = initialSelectedIds;
        }
    }

    public boolean areAllSelected() {
        // Compares counts only, so 3 selected ids against 3 options gives true, and no options
        // with no selections also gives true.
        return selectedIds.size() == allOptions.size();
    }

    public void convertAndAddGroupsToAllOptions(List<GroupDomain> groups) {
        allOptions.clear();
        for(GroupDomain groupDomain: groups) {
            allOptions.add(new MultiSelectionItem(groupDomain.getGroupName(), Long.valueOf(groupDomain.getGroupId())));
        }
        notifyDataSetChanged();
    }

    public void convertAndAddDriversToAllOptions(List<GeofenceDriverDomain> driverDomains) {
        allOptions.clear();
        for(GeofenceDriverDomain driver: driverDomains) {
            // Drivers with no id are skipped, so allOptions may end up shorter than the input
            // list.
            if(driver.getDriverId() != null) {
                allOptions.add(new MultiSelectionItem(driver.getUserName(), driver.getDriverId()));
            }
        }
        notifyDataSetChanged();
    }

    public void convertAndAddAppAlertsToAllOptions(List<GeofenceAppUserDomain> appUserDomains) {
        allOptions.clear();

        for(GeofenceAppUserDomain appUser: appUserDomains) {
            allOptions.add(new MultiSelectionItem(appUser.getPersonName(), appUser.getId()));
        }
        notifyDataSetChanged();
    }

    public void selectAll() {
        // Clearing first prevents duplicate ids when some options were already selected.
        selectedIds.clear();
        for(MultiSelectionItem option : allOptions) {
            selectedIds.add(option.getId());
        }
        notifyDataSetChanged();
    }

    public void clearSelected() {
        selectedIds.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_selection_item_view, parent, false);
        ViewHolder vh = new ViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MultiSelectionItem option = allOptions.get(position);
        holder.title.setText(option.getTitle());

        // Selection state is captured when the row is bound, and the click listener relies on
        // notifyDataSetChanged rebinding every row to keep this flag current.
        boolean alreadyContainsOption = isSelected(option);

        holder.checkbox.setChecked(alreadyContainsOption);

        holder.checkbox.setOnClickListener(v -> {
            if (alreadyContainsOption) {
                // Breaking right after remove ends the for-each loop before its iterator advances
                // again, which avoids a ConcurrentModificationException, and only the first
                // matching id is removed.
                for (Long selectedId : selectedIds) {
                    if (option.getId().equals(selectedId)) {
                        selectedIds.remove(selectedId);
                        break;
                    }
                }
            } else {
                selectedIds.add(option.getId());
            }

            delegate.userChangedSelection(areAllSelected());
            notifyDataSetChanged();
        });
    }

    private boolean isSelected(MultiSelectionItem option) {

        // An option with a null id throws on equals, and that exception is caught and reported as
        // not selected.
        try {
            for (Long selectedId : selectedIds) {
                if (option.getId().equals(selectedId)) {
                    return true;
                }
            }
        } catch (NullPointerException e) {
            Log.d("", "");
            return false;
        }

        return false;
    }

    @Override
    public int getItemCount() {
        return allOptions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView title;
        CheckBox checkbox;

        public ViewHolder(View v) {
            super(v);
            rootView = v;
            title = v.findViewById(R.id.option_title_text_view);
            checkbox = v.findViewById(R.id.checkbox_row_detail_option);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<Long> getSelectedIds() {
        return selectedIds;
    }
}
