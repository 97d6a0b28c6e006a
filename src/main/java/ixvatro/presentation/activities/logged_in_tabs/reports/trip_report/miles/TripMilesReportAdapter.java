/*
 * Binds a list of TripDomain trips into cards of a RecyclerView, one card per trip. Each card
 * shows a "Trip n of N" header, start and end addresses and times, distance, travel, idle and stop
 * times, and an authorized icon. A tap on a card passes that card's trip to the listener given at
 * construction. The adapter keeps the caller's list by reference, so the row count and bound rows
 * always follow the current contents of that list, and clear() empties that same list.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles;

import android.content.Context;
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

public class TripMilesReportAdapter
    extends RecyclerView.Adapter<TripMilesReportAdapter.ViewHolder> {
  /**
   * Pattern gives month and day without leading zeros, a two-digit year, a 12-hour clock hour
   * without a leading zero, and an AM/PM marker. One instance is reused for every bind.
   */
  private SimpleDateFormat DateTimeFormatter =
      new SimpleDateFormat("M/d/yy h:mm aa");
  /**
   * Same list object the caller passed in, not a copy; changes made by the caller show up at the
   * next bind or count, and clear() empties the caller's list.
   */
  private List<TripDomain> reports;
  private Context context;
  /**
   * Resolved once in the constructor so each bind only applies the stored int.
   */
  private int milesOrangeColor;
  /**
   * Called from each card's click handler with no null check, so it must be non-null whenever
   * cards can be tapped.
   */
  private MilesSelectedTripLegListener listener;

  public interface MilesSelectedTripLegListener {
    void onTripLegSelected(TripDomain tripDomain);
  }

  /**
   * Looks up every child view once when a row is inflated, so binds do not repeat findViewById;
   * report is reassigned on each bind.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    TripDomain report;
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
    TextView fifthTitleTextView;
    ImageView fifthImageView;

    public ViewHolder(View itemView) {
      super(itemView);
      // The root of trip_miles_leg_list_item must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      rootView = (ConstraintLayout) itemView;
      headerBackgroundView = itemView.findViewById(R.id.title_section);
      titleTextView = itemView.findViewById(R.id.title_textview);
      startAddressTextView = itemView.findViewById(R.id.start_address);
      endAddressTextView = itemView.findViewById(R.id.end_address);
      startDateTimeTextView = itemView.findViewById(R.id.start_time_stamp);
      endDateTimeTextView = itemView.findViewById(R.id.end_time_stamp);
      startingDotImageView = itemView.findViewById(R.id.starting_dot);
      firstTitleTextView = itemView.findViewById(R.id.first_detail_title);
      firstTitleTextViewValue =
          itemView.findViewById(R.id.first_detail_title_value);
      secondTitleTextView = itemView.findViewById(R.id.second_detail_title);
      secondTitleTextViewValue =
          itemView.findViewById(R.id.second_detail_title_value);
      thirdTitleTextView = itemView.findViewById(R.id.third_detail_title);
      thirdTitleTextViewValue =
          itemView.findViewById(R.id.third_detail_title_value);
      fourthTitleTextView = itemView.findViewById(R.id.fourth_detail_title);
      fourthTitleTextViewValue =
          itemView.findViewById(R.id.fourth_detail_title_value);
      fifthTitleTextView = itemView.findViewById(R.id.fifth_detail_title);
      fifthImageView = itemView.findViewById(R.id.fifth_detail_title_value);
    }
  }

  /**
   * The context is kept for resource lookups in binds. getColor and getDrawable with a null theme
   * use the API 23 overloads.
   */
  public TripMilesReportAdapter(Context context,
                                List<TripDomain> reports,
                                MilesSelectedTripLegListener listener) {
    this.context = context;
    this.reports = reports;
    this.milesOrangeColor =
        context.getResources().getColor(R.color.miles_report, null);
    this.listener = listener;
  }

  /**
   * Empties the shared list, then refreshes every row so the RecyclerView shows no items.
   */
  public void clear() {
    reports.clear();
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                       int viewType) {
    // attachToRoot is false because the RecyclerView attaches the row itself; passing the parent
    // still applies its layout params.
    View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.trip_miles_leg_list_item, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull TripMilesReportAdapter.ViewHolder holder,
                               int position) {
    TripDomain entry = reports.get(position);
    holder.report = entry;

    // The header counts from 1: position 0 in a list of 3 shows "Trip 1 of 3".
    holder.titleTextView.setText("Trip " + (position + 1) + " of " +
                                 reports.size());
    holder.startAddressTextView.setText(
        entry.getStartLocationAndRemoveMarkup());
    // A trip with a null or empty end location is shown as "In Progress". The end time is cleared
    // in that case because recycled holders would otherwise still show an earlier trip's end time.
    if (StringUtil.isNotNullOrEmpty(entry.getEndLocation())) {
      holder.endAddressTextView.setText(
          entry.getEndLocationAndRemoveMarkup());
      holder.endDateTimeTextView.setText(
          DateTimeFormatter.format(entry.getEndDateTime()));
    } else {
      holder.endAddressTextView.setText("In Progress");
      holder.endDateTimeTextView.setText("");
    }
    holder.startDateTimeTextView.setText(
        DateTimeFormatter.format(entry.getStartDateTime()));

    holder.headerBackgroundView.setBackgroundColor(milesOrangeColor);

    holder.firstTitleTextView.setText("Distance");
    // Value and unit are joined with one space, so miles 12.5 with unit "mi" shows "12.5 mi".
    holder.firstTitleTextViewValue.setText(entry.getMiles() + " " +
                                           entry.getDistanceMeasuringUnit());

    holder.secondTitleTextView.setText("Travel Time");
    holder.secondTitleTextViewValue.setText(entry.getTravelTime());

    holder.thirdTitleTextView.setText("Idle Time");
    // Only idle time swaps an empty value for "-"; travel and stop time are shown exactly as
    // returned.
    if (entry.getIdleTime().isEmpty())
      holder.thirdTitleTextViewValue.setText("-");
    else
      holder.thirdTitleTextViewValue.setText(entry.getIdleTime());

    holder.fourthTitleTextView.setText("Stop Time");
    holder.fourthTitleTextViewValue.setText(entry.getStopTime());

    holder.fifthTitleTextView.setText("Authorized");
    // A null Authorized value gets the alert icon, the same as false; only an explicit TRUE gets
    // the ok icon.
    if (Boolean.TRUE.equals(
            entry.getAuthorized())) {
      holder.fifthImageView.setImageDrawable(
          context.getResources().getDrawable(R.drawable.ok, null));
    } else {
      holder.fifthImageView.setImageDrawable(
          context.getResources().getDrawable(R.drawable.alert, null));
    }

    // Event listeners
    holder.rootView.setOnClickListener(
        (v) -> { listener.onTripLegSelected(entry); });

    // Accessibility
    holder.titleTextView.setContentDescription("trip miles report title");
    // The accessibility labels are fixed strings, identical on every row. They are set on each
    // bind, not once per holder.
    holder.startAddressTextView.setContentDescription(
        "trip miles report start address");
    holder.startDateTimeTextView.setContentDescription(
        "trip miles report start time");
    holder.endAddressTextView.setContentDescription(
        "trip miles report end address");
    holder.endDateTimeTextView.setContentDescription(
        "trip miles report end time");

    holder.firstTitleTextView.setContentDescription(
        "trip miles report distance label");
    holder.firstTitleTextViewValue.setContentDescription(
        "trip miles report distance value");
    holder.secondTitleTextView.setContentDescription(
        "trip miles report travel time label");
    holder.secondTitleTextViewValue.setContentDescription(
        "trip miles report travel time value");
    holder.thirdTitleTextView.setContentDescription(
        "trip miles report idle time label");
    holder.thirdTitleTextViewValue.setContentDescription(
        "trip miles report idle time value");
    holder.fourthTitleTextView.setContentDescription(
        "trip miles report stop time label");
    holder.fourthTitleTextViewValue.setContentDescription(
        "trip miles report stop time value");
    holder.fifthTitleTextView.setContentDescription(
        "trip miles report authorized label");
    holder.fifthImageView.setContentDescription(
        "trip miles report authorized icon");
  }

  @Override
  public int getItemCount() {
    return reports.size();
  }

  @Override
  public long getItemId(int position) {
    // The item id is the row index, so ids follow list position, not trip identity.
    return position;
  }
}
