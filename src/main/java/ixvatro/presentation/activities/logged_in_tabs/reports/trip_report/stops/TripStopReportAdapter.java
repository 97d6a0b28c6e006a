/*
 * Shows a list of stop legs in a RecyclerView, with one row per leg. Each row shows the leg's
 * position in the list, its duration, its formatted start and end times and its address. A tap on
 * a row is passed to the listener given at construction. ViewHolder keeps the row's views, and
 * onBindViewHolder fills them from the list entry at that position. The adapter keeps the caller's
 * list rather than a copy, so the item count and the "of N" in each title follow that list's
 * current size.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import ixvatro.domain.model.report.StopLegDomain;

public class TripStopReportAdapter
    extends RecyclerView.Adapter<TripStopReportAdapter.ViewHolder> {
    
    /**
     * Looks up a row's views once when the row is inflated; report records the leg most recently
     * bound to this row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout rootView;
        TextView titleTextView;
        TextView durationTextView;
        TextView startTimeTextView;
        TextView endTimeTextView;
        TextView addressTextView;
        StopLegDomain report;
        
        public ViewHolder(View view) {
            super(view);
            // The root of trip_stop_leg_list_item must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            rootView = (ConstraintLayout) view;
            titleTextView = (TextView) view.findViewById(R.id.title_textview);
            durationTextView = (TextView) view.findViewById(R.id.stop_duration);
            startTimeTextView = (TextView) view.findViewById(R.id.start_time_stamp);
            endTimeTextView = (TextView) view.findViewById(R.id.end_time_stamp);
            addressTextView = (TextView) view.findViewById(R.id.address);
        }
    }
    
    private StopSelectedTripLegListener listener;
    private List<StopLegDomain> reports;
    
    public TripStopReportAdapter(List<StopLegDomain> reports, StopSelectedTripLegListener listener) {
        this.reports = reports;
        this.listener = listener;
    }
    
    /**
     * Receives the leg whose row was tapped.
     */
    public interface StopSelectedTripLegListener {
        void onTripLegSelected(StopLegDomain report);
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.trip_stop_leg_list_item, parent, false);
        
        return new ViewHolder(v);
    }
    
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Formats as month/day/two-digit year and a 12-hour time with an AM/PM marker, using the
        // device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("M/d/yy h:mm aa");
        
        StopLegDomain report = reports.get(position);
        holder.report = report;
        
        // Positions start at zero, so the first of three rows reads "Stop Event 1 of 3".
        String title = "Stop Event " + (position + 1) + " of " + reports.size();
        holder.titleTextView.setText(title);
        
        if (report.getDuration() == null) {
            holder.durationTextView.setText("-");
        } else {
            holder.durationTextView.setText(report.getDuration());
        }
        
        if (report.getStartDateTime() != null) {
            // The stored value is handed to Date, which reads it as milliseconds since the epoch.
            holder.startTimeTextView.setText(sdf.format(new Date(report.getStartDateTime())));
        } else {
            // Rows are recycled, so the text must be cleared here; otherwise a row would keep the
            // start time of the leg it showed before.
            holder.startTimeTextView.setText("");
        }
        
        if (report.getEndDateTime() != null) {
            holder.endTimeTextView.setText(sdf.format(new Date(report.getEndDateTime())));
        } else {
            // A leg with no end time is shown as still running.
            holder.endTimeTextView.setText("In Progress");
        }
        
        holder.addressTextView.setText(report.getAddressRemoveMarkup());
        
        // The lambda captures this call's report, so a tap reports the leg that was bound when the
        // listener was set.
        holder.rootView.setOnClickListener(v -> listener.onTripLegSelected(report));
        
        holder.titleTextView.setContentDescription("trip stop report title");
        holder.durationTextView.setContentDescription("trip stop report duration");
        holder.startTimeTextView.setContentDescription("trip stop report start time");
        holder.endTimeTextView.setContentDescription("trip stop report end time");
        holder.addressTextView.setContentDescription("trip stop report address");
    }
    
    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids move with their rows when entries are inserted or
        // removed.
        return position;
    }
    
    @Override
    public int getItemCount() {
        return reports.size();
    }
}
