/*
 * Shows a list of strings in a RecyclerView where each row has a delete button. Rows are added at
 * the top with addOption and removed by tapping delete. The adapter edits the list it was given in
 * place rather than a copy, so getAllOptions returns the current contents after any edits.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.add_and_remove_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.List;

public class AddAndRemoveStringAdapter extends RecyclerView.Adapter<AddAndRemoveStringAdapter.ViewHolder> {

    private List<String> allOptions;

    public AddAndRemoveStringAdapter(List<String> allOptions) {
        this.allOptions = allOptions;
    }

    public void setAllOptions(List<String> allOptions) {
        this.allOptions = allOptions;
        notifyDataSetChanged();
    }

    public void addOption(String option) {
        // Index 0 puts the newest entry first, so adding "c" to [a, b] gives [c, a, b].
        allOptions.add(0, option);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.deletable_item_view, parent, false);
        ViewHolder vh = new ViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String option = allOptions.get(position);
        holder.title.setText(option);

        holder.deleteButton.setOnClickListener(v -> {
            // remove(Object) deletes the first string equal to this row's text, so with duplicate
            // entries the earliest match is removed, which may not be this row.
            allOptions.remove(option);
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return allOptions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView title;
        ImageView deleteButton;

        public ViewHolder(View v) {
            super(v);
            rootView = v;
            title = v.findViewById(R.id.option_title_text_view);
            deleteButton = v.findViewById(R.id.delete_button);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<String> getAllOptions() {
        return allOptions;
    }
}
