/*
 * Lists TrackerDistanceItem rows in a bottom sheet, each showing its distance text, its title and
 * a status icon looked up from the tracker's icon key. A tap on a row with a selectable item
 * passes the underlying tracker to the callback and then dismisses the sheet given at
 * construction. setTrackers replaces the whole list and redraws every row.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.closest_trackers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvatro.R;

import java.util.ArrayList;
import java.util.List;

import ixvatro.util.StatusIconUtil;

public class ClosestTrackerListViewAdapter extends RecyclerView.Adapter<ClosestTrackerListViewAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Starts empty, so getItemCount returns 0 until setTrackers is called; setTrackers keeps the
     * caller's list itself, not a copy.
     */
    private List<TrackerDistanceItem> trackers = new ArrayList<>();
    private ClosestTrackerBottomSheet.Callback onClosestTrackerSelectedListener;
    private BottomSheetDialogFragment bottomSheetDialogFragment;

    public void setTrackers(List<TrackerDistanceItem> trackers) {
        this.trackers = trackers;
        notifyDataSetChanged();
    }

    public ClosestTrackerListViewAdapter(ClosestTrackerBottomSheet.Callback onClosestTrackerSelectedListener, BottomSheetDialogFragment bottomSheetDialogFragment) {
        this.onClosestTrackerSelectedListener = onClosestTrackerSelectedListener;
        this.bottomSheetDialogFragment = bottomSheetDialogFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.closest_tracker_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        TrackerDistanceItem item = trackers.get(position);

        viewHolder.tracker = item;
        viewHolder.trackerDistanceTextView.setText(viewHolder.tracker.getDistanceText());
        viewHolder.vehicleNameTextView.setText(item.getTitle());

        int statusIcon = StatusIconUtil.getStatusIconVector(item.getTracker().getIconKey());
        viewHolder.trackerStatusImageView.setImageResource(statusIcon);

        // Stores the item on the row view, so the single shared onClick can tell which row was
        // tapped.
        viewHolder.rootView.setTag(item);
        // Non-selectable items get their listener cleared, because a recycled view would otherwise
        // keep the listener set for an earlier selectable item.
        if (viewHolder.tracker.isSelectable()) {
            viewHolder.rootView.setOnClickListener(this);
        } else {
            viewHolder.rootView.setOnClickListener(null);
        }

        // Each description includes the tracker id, so the views of different rows carry distinct
        // descriptions.
        viewHolder.trackerDistanceTextView.setContentDescription(String.format("tracker distance %s", item.getTracker().getTrackerId()));
        viewHolder.vehicleNameTextView.setContentDescription(String.format("tracker name %s", item.getTracker().getTrackerId()));
        viewHolder.trackerStatusImageView.setContentDescription(String.format("tracker status icon %s", item.getTracker().getTrackerId()));
    }

    @Override
    public long getItemId(int index) { return index; }

    @Override
    public int getItemCount() {
        return trackers.size();
    }

    @Override
    public void onClick(View v) {
        // Reads back the item set as the tag in onBindViewHolder; only rows with a selectable item
        // have this listener.
        TrackerDistanceItem item = (TrackerDistanceItem) v.getTag();
        onClosestTrackerSelectedListener.onClosestTrackerSelectedListener(item.getTracker());
        // The sheet is dismissed only after the callback has run, so the selected tracker is
        // handed over before the sheet closes.
        bottomSheetDialogFragment.dismiss();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TrackerDistanceItem tracker;
        ConstraintLayout rootView;
        TextView trackerDistanceTextView;
        TextView vehicleNameTextView;
        ImageView trackerStatusImageView;

        public ViewHolder(View itemView) {
            super(itemView);

            // The views are looked up once here and reused on every bind of this holder.
            rootView = itemView.findViewById(R.id.rootView);
            vehicleNameTextView = itemView.findViewById(R.id.vehicle_name_tv);
            trackerDistanceTextView = itemView.findViewById(R.id.tracker_distance_tv);
            trackerStatusImageView = itemView.findViewById(R.id.tracker_status_iv);
        }
    }
}
