/*
 * Shows a list of trip records as cards in a RecyclerView, one card per entry, with start and end
 * place and time, three event counts and a score with grade. onCreateViewHolder inflates a card,
 * and its ViewHolder looks up the child views once. onBindViewHolder then fills those views from
 * the entry at the given position. Tapping a card hands that entry to the listener given to the
 * constructor.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.text.SimpleDateFormat;
import java.util.List;

import ixvatro.domain.model.report.TripDomain;
import ixvatro.util.StringUtil;

public class TripSafetyReportAdapter extends RecyclerView.Adapter<TripSafetyReportAdapter.ViewHolder> {

    /**
     * The list passed in is kept by reference, so later edits the caller makes to it show up on
     * the next bind.
     */
    private List<TripDomain> reports;

    /**
     * Shared by every bind call. The pattern gives month and day without leading zeros, a
     * two-digit year, a 12-hour clock and an AM/PM marker.
     */
    private SimpleDateFormat DateTimeFormatter = new SimpleDateFormat("M/d/yy h:mm aa");

    /**
     * Receives the tapped trip. onBindViewHolder calls it without a null check, so it must be
     * non-null whenever cards can be tapped.
     */
    private SafetySelectedTripLegListener listener;

    public TripSafetyReportAdapter(List<TripDomain> trips, SafetySelectedTripLegListener listener) {
        this.reports = trips;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself. The layout's
        // root has to be a ConstraintLayout, since the ViewHolder casts to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trip_safety_leg_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TripSafetyReportAdapter.ViewHolder holder, int position) {
        TripDomain report = reports.get(position);
        holder.report = report;
        // Numbering is 1-based over the whole list, so position 2 in a list of 5 reads "Trip 3 of
        // 5".
        holder.titleTextView.setText(("Trip " + (position + 1) + " of " + reports.size()));

        holder.startAddressTextView.setText(report.getStartLocationAndRemoveMarkup());
        // A missing or empty end location counts as a trip still under way, so the field reads In
        // Progress instead of an address.
        if (StringUtil.isNotNullOrEmpty(report.getEndLocation())) {
            holder.endAddressTextView.setText(report.getEndLocationAndRemoveMarkup());
        } else {
            holder.endAddressTextView.setText("In Progress");
        }

        // The three counts appear as bare integers via String.valueOf.
        holder.firstTitleTextViewValue.setText(String.valueOf(report.getRapidAccelerationCount()));
        holder.secondTitleTextViewValue.setText(String.valueOf(report.getHarshBrakingCount()));
        holder.thirdTitleTextViewValue.setText(String.valueOf(report.getSpeedingCount()));
        // Score and grade share one field, so a score of 87 with grade B shows as "87% (B)".
        holder.fourthTitleTextViewValue.setText(report.getScore() + "% (" + report.getGrade() + ")");

        // Each timestamp is cleared when absent, because a recycled holder would otherwise keep
        // the text of the trip it showed before.
        if (report.getStartDateTime() != null) {
            holder.startDateTimeTextView.setText(DateTimeFormatter.format(report.getStartDateTime()));
        } else {
            holder.startDateTimeTextView.setText("");
        }

        if (report.getEndDateTime() != null) {
            holder.endDateTimeTextView.setText(DateTimeFormatter.format(report.getEndDateTime()));
        } else {
            holder.endDateTimeTextView.setText("");
        }

        // A new click listener is set on every bind, so a tap always reports the trip this holder
        // shows now, not one from an earlier bind.
        holder.rootView.setOnClickListener(view -> listener.onTripLegSelected(report));

        // These accessibility labels are the same for every row and are simply reapplied on each
        // bind.
        holder.titleTextView.setContentDescription("trip safety report title");
        holder.startAddressTextView.setContentDescription("trip safety report start address");
        holder.startDateTimeTextView.setContentDescription("trip safety report start time");
        holder.endAddressTextView.setContentDescription("trip safety report end address");
        holder.endDateTimeTextView.setContentDescription("trip safety report end time");

        holder.firstTitleTextViewValue.setContentDescription("trip safety report rapid acceleration count");
        holder.secondTitleTextViewValue.setContentDescription("trip safety report harsh braking count");
        holder.thirdTitleTextViewValue.setContentDescription("trip safety report speeding count");
        holder.fourthTitleTextViewValue.setContentDescription("trip safety report score/grade");
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so ids follow positions rather than trips.
        return position;
    }

    /**
     * Keeps references to the card's child views, found once in the constructor so that binding
     * does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout rootView;
        FrameLayout headerBackgroundView;
        TextView titleTextView;
        TextView startAddressTextView;
        TextView endAddressTextView;
        TextView startDateTimeTextView;
        TextView endDateTimeTextView;
        ImageView startingDotImageView;
        TextView firstTitleTextView;
        TextView firstTitleTextViewValue;
        TextView secondTitleTextView;
        TextView secondTitleTextViewValue;
        TextView thirdTitleTextView;
        TextView thirdTitleTextViewValue;
        TextView fourthTitleTextView;
        TextView fourthTitleTextViewValue;

        /**
         * Set on each bind to the trip currently shown in this holder.
         */
        TripDomain report;

        public ViewHolder(View view) {
            super(view);
            // The inflated root itself is the click target that onBindViewHolder uses.
            rootView = (ConstraintLayout) view;
            headerBackgroundView = view.findViewById(R.id.title_section);
            titleTextView = view.findViewById(R.id.title_textview);
            startAddressTextView = view.findViewById(R.id.start_address);
            endAddressTextView = view.findViewById(R.id.end_address);
            startDateTimeTextView = view.findViewById(R.id.start_time_stamp);
            endDateTimeTextView = view.findViewById(R.id.end_time_stamp);
            startingDotImageView = view.findViewById(R.id.starting_dot);
            firstTitleTextView = view.findViewById(R.id.first_detail_title);
            firstTitleTextViewValue = view.findViewById(R.id.first_detail_title_value);
            secondTitleTextView = view.findViewById(R.id.second_detail_title);
            secondTitleTextViewValue = view.findViewById(R.id.second_detail_title_value);
            thirdTitleTextView = view.findViewById(R.id.third_detail_title);
            thirdTitleTextViewValue = view.findViewById(R.id.third_detail_title_value);
            fourthTitleTextView = view.findViewById(R.id.fourth_detail_title);
            fourthTitleTextViewValue = view.findViewById(R.id.fourth_detail_title_value);
        }
    }

    /**
     * Implemented by the code that shows the list, to react when a card is tapped; it receives
     * that card's trip.
     */
    public interface SafetySelectedTripLegListener {
        void onTripLegSelected(TripDomain trip);
    }
}
