/*
 * Shows a checkbox list of options keyed by string ids and tracks which ids are checked. Options
 * are built from trackers, and the selected-id list is edited in place by select-all, clear and
 * row taps, each followed by a full rebind. After a tap, the delegate is told whether every option
 * is now selected.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter_string_id;

import android.util.Log;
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

import ixvatro.domain.model.tracker.TrackerDomain;

public class MultiSelectorAdapterStringId extends RecyclerView.Adapter<MultiSelectorAdapterStringId.ViewHolder> {

    private MultiSelectDelegateStringId delegate;
    /**
     * Replaced by the constructor's list when one is given, so edits here also change the caller's
     * list; getSelectedIds returns this same live list.
     */
    private List<String> selectedIds = new ArrayList<>();
    private List<MultiSelectionItemStringId> allOptions = new ArrayList<>();

    public MultiSelectorAdapterStringId(MultiSelectDelegateStringId delegate,
                                        List<String> initialSelectedIds) {
        this.delegate = delegate;
        if (initialSelectedIds != null) this.selectedIds = initialSelectedIds;
    }

    /**
     * Compares counts only: 3 options with 3 selected ids gives true, and no options with no
     * selections also gives true.
     */
    public boolean areAllSelected() {
        return this.selectedIds.size() == this.allOptions.size();
    }

    /**
     * Replaces every option with one per tracker, titled with the driver name and keyed by the
     * IMEI; the selected ids are left unchanged.
     */
    public void convertAndAddTrackersToAllOptions(List<TrackerDomain> trackers) {
        this.allOptions.clear();
        for (TrackerDomain tracker : trackers) {
            MultiSelectionItemStringId item = new MultiSelectionItemStringId(tracker.getDriverName(), tracker.getImei());
            allOptions.add(item);
        }
        notifyDataSetChanged();
    }

    public void selectAll() {
        // Clearing first keeps each option id in the list only once, so the count check in
        // areAllSelected holds.
        this.selectedIds.clear();
        for (MultiSelectionItemStringId all: allOptions) {
            selectedIds.add(all.getId());
        }
        notifyDataSetChanged();
    }

    public void clearSelected() {
        this.selectedIds.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.multi_selection_item_view, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MultiSelectionItemStringId item = allOptions.get(position);
        holder.title.setText(item.getTitle());

        boolean isItemSelected = isSelected(item);
        holder.checkbox.setChecked(isItemSelected);

        // The state is read once per bind; a tap removes the id if it was selected then and adds
        // it otherwise, and the loop stops right after the removal.
        holder.checkbox.setOnClickListener((view) -> {
            if (isItemSelected){
                for (String id: selectedIds) {
                    if (item.getId().equals(id)) {
                        selectedIds.remove(id);
                        break;
                    }
                }
            } else {
                this.selectedIds.add(item.getId());
            }
            this.delegate.userChangedSelection(this.areAllSelected());
            // Rebinding every row refreshes each checkbox and gives each listener the current
            // state.
            notifyDataSetChanged();
        });
    }


    /**
     * A NullPointerException during the lookup, such as from an option whose id is null, makes the
     * option count as unselected.
     */
    private boolean isSelected(MultiSelectionItemStringId item) {
        try {
            for (String id: selectedIds) {
                if (item.getId().equals(id)) return true;
            }
        }catch (NullPointerException e){
            Log.d("","");
            return false;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return allOptions.size();
    }

    public long getItemId(int position){
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        View rootView;
        TextView title;
        CheckBox checkbox;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            title = itemView.findViewById(R.id.option_title_text_view);
            checkbox = (CheckBox) itemView.findViewById(R.id.checkbox_row_detail_option);
        }
    }

    public List<String> getSelectedIds() {
        return this.selectedIds;
    }
}
