/*
 * RecyclerView adapter that lists groups by name, each with a checkbox, and tracks one selected
 * group id. setAllGroups() removes the first group named "All" from the list it receives and keeps
 * the rest. Checking a row makes its group the selection. The selected row's checkbox is made
 * non-clickable, so the user changes the selection by checking another row rather than unchecking
 * the current one. getSelectedGroup() looks the selected id up in the current list.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.camera;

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

import ixvatro.domain.model.user.GroupDomain;

public class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.ViewHolder> {
    /**
     * -1L stands for no selection; no row shows as checked unless a group actually has that id.
     */
    private Long selectedGroupId = -1L;
    private List<GroupDomain> allGroups = new ArrayList<>();
    private ArrayList<Long> allGroupIds = new ArrayList<>();

    public void setSelectedOption(Long selectedGroupId) {
        this.selectedGroupId = selectedGroupId;
        notifyDataSetChanged();
    }

    public void setAllGroups(List<GroupDomain> allGroups) {
        // Breaking right after remove() ends the for-each before the iterator advances, which
        // avoids a ConcurrentModificationException. Only the first "All" entry goes, and it is
        // removed from the caller's own list.
        for(GroupDomain groupDomain : allGroups) {
            if(groupDomain.getGroupName().equals("All")) {
                allGroups.remove(groupDomain);
                break;
            }
        }
        // The list is kept by reference, so it is the same object the caller passed in, minus the
        // removed entry.
        this.allGroups = allGroups;
        allGroupIds.clear();
        allGroups.forEach(group -> {
            allGroupIds.add(group.getGroupId());
        });
        notifyDataSetChanged();
    }

    @NonNull @Override
    public GroupListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
        return new GroupListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( GroupListAdapter.ViewHolder holder, int position) {
        holder.trackerGroup = allGroups.get(position);
        holder.itemTextView.setText(holder.trackerGroup.getGroupName());
        // Clears the recycled holder's listener before setChecked, so binding does not trigger a
        // selection change.
        holder.checkboxView.setOnCheckedChangeListener(null);
        
        // equals compares values, so a selected id of 5 checks the row whose group id is 5.
        if(selectedGroupId.equals(holder.trackerGroup.getGroupId())){
            holder.checkboxView.setChecked(true);
            // A non-clickable checked row cannot be unchecked by a tap, so the selection cannot be
            // emptied from the list.
            holder.checkboxView.setClickable(false);
        } else {
            holder.checkboxView.setChecked(false);
            holder.checkboxView.setClickable(true);
        }

        holder.checkboxView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only checking is handled, because the selected row is not clickable and cannot be
            // unchecked by a tap. setSelectedOption rebinds all rows, which unchecks the previous
            // selection.
            if(isChecked){
                setSelectedOption(holder.trackerGroup.getGroupId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return allGroups.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        GroupDomain trackerGroup;
        TextView itemTextView;
        CheckBox checkboxView;
        public ViewHolder(View itemView) {
            super(itemView);
            itemTextView = itemView.findViewById(R.id.option_title_text_view);
            checkboxView = itemView.findViewById(R.id.checkbox_row_detail_option);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public GroupDomain getSelectedGroup() {
        GroupDomain selectedGroup = null;

        // There is no break, so with duplicate ids the last matching group is returned. If nothing
        // matches, for example while the id is still -1L, the result is null.
        for(GroupDomain group : allGroups) {

            if(group.getGroupId() == selectedGroupId) {
                selectedGroup = group;
            }
        }

        return selectedGroup;
    }

    public Long getSelectedGroupId() {
        return selectedGroupId;
    }
}
