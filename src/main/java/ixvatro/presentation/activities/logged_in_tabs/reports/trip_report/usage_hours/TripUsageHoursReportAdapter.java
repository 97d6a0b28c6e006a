/*
 * Binds each trip leg of a usage-hours report to one row of a RecyclerView. Each row shows the
 * leg's addresses, start and end times, usage hours and time at location, and passes taps on the
 * row to a listener. The leg list comes from the report once, at construction. getItemCount and
 * onBindViewHolder read that list, and clear calls clear on it and then redraws. Rows use a shared
 * layout with five detail slots, and only the first two are filled here.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours;

import android.annotation.SuppressLint;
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

import ixvatro.util.DateUtil;

public class TripUsageHoursReportAdapter extends RecyclerView.Adapter<TripUsageHoursReportAdapter.ViewHolder>{
    /**
     * The list returned by getUsageReportLegs. It is indexed by adapter position.
     */
    private List<UsageReportTripLeg> usageReports;
    private int themeColor;
    private UsageHoursSelectedTripLegListener listener;
    /**
     * Pattern gives month/day/two-digit year, then the hour on a 12-hour clock, minutes and an
     * AM/PM marker. It uses the default locale and time zone.
     */
    private SimpleDateFormat DateTimeFormatter = new SimpleDateFormat("M/d/yy h:mm aa");
    private Context context;

    public TripUsageHoursReportAdapter(Context context, UsageHoursAdvancedReport usageReport, UsageHoursSelectedTripLegListener listener){
        this.usageReports = usageReport.getUsageReportLegs();
        // Passing a null theme resolves the color resource without theme attributes. The result is
        // applied to every row header on bind.
        this.themeColor = context.getResources().getColor(R.color.usage_hours_report_purple_primary, null);
        this.listener = listener;
        this.context = context;
    }

    /**
     * Empties the shared leg list, then asks the RecyclerView to redraw, so getItemCount reports 0
     * afterwards.
     */
    public void clear(){
        usageReports.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TripUsageHoursReportAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trip_miles_leg_list_item, parent, false);
        return new TripUsageHoursReportAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull TripUsageHoursReportAdapter.ViewHolder holder, int position) {
        UsageReportTripLeg tripLeg = usageReports.get(position);
        holder.report = tripLeg;
        // Positions start at 0, so position 1 in a list of 5 reads "Trip 2 of 5".
        holder.titleTextView.setText("Trip " +(position+1)+" of "+ usageReports.size());
        holder.startAddressTextView.setText(tripLeg.getStartAddress());
        // Only the literal text "null" is shown as "--". equals is called on the value itself, so
        // the end address must not be a null reference.
        if(tripLeg.getEndAddress().equals("null"))
            holder.endAddressTextView.setText("--");
        else
            holder.endAddressTextView.setText(tripLeg.getEndAddress());

        // SimpleDateFormat.format accepts a Number as milliseconds since the epoch. The start
        // value goes through Long.valueOf first, while the end value is passed as it is.
        holder.startDateTimeTextView.setText(DateTimeFormatter.format(Long.valueOf(tripLeg.getStartDateTime())));
        holder.endDateTimeTextView.setText(DateTimeFormatter.format(tripLeg.getEndDateTime()));
        holder.headerBackgroundView.setBackgroundColor(themeColor);

        holder.firstTitleTextView.setText("Usage Hours");
        // longValue drops any fraction before DateUtil formats the value.
        holder.firstTitleTextViewValue.setText(DateUtil.formatTimeInHoursAndMinutes(tripLeg.getUsageHours().longValue(), true));

        holder.secondTitleTextView.setText("Time at Location");
        holder.secondTitleTextViewValue.setText(DateUtil.formatTimeInHoursAndMinutes(tripLeg.getTimeAtLocation().longValue(), true));

        // The shared layout has five detail slots, and this report fills two. Slots three to five
        // are set GONE so they take no space.
        holder.thirdTitleTextView.setVisibility(View.GONE);
        holder.thirdTitleTextViewValue.setVisibility(View.GONE);
        holder.fourthTitleTextView.setVisibility(View.GONE);
        holder.fourthTitleTextViewValue.setVisibility(View.GONE);
        holder.fifthTitleTextView.setVisibility(View.GONE);
        holder.fifthImageView.setVisibility(View.GONE);

        holder.startingDotImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_usage_hours_starting_address_dot));

        // The lambda captures the leg bound here. A recycled row gets a new listener on its next
        // bind.
        holder.rootView.setOnClickListener(v -> listener.onTripLegSelected(tripLeg));
    }

    @Override
    public int getItemCount() {
        return usageReports.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an id follows the slot in the list rather than a
        // particular leg.
        return position;
    }

    /**
     * Looks up every child view once per inflated row, so binding only sets values.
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
        TextView fifthTitleTextView;
        ImageView fifthImageView;

        /**
         * Set to the leg last bound to this row.
         */
        UsageReportTripLeg report;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast requires the layout's root view to be a ConstraintLayout. Any other root
            // throws ClassCastException.
            rootView = (ConstraintLayout)itemView;
            headerBackgroundView = itemView.findViewById(R.id.title_section);
            titleTextView = itemView.findViewById(R.id.title_textview);
            startAddressTextView = itemView.findViewById(R.id.start_address);
            endAddressTextView = itemView.findViewById(R.id.end_address);
            startDateTimeTextView = itemView.findViewById(R.id.start_time_stamp);
            endDateTimeTextView = itemView.findViewById(R.id.end_time_stamp);
            startingDotImageView = itemView.findViewById(R.id.starting_dot);
            firstTitleTextView = itemView.findViewById(R.id.first_detail_title);
            firstTitleTextViewValue = itemView.findViewById(R.id.first_detail_title_value);
            secondTitleTextView = itemView.findViewById(R.id.second_detail_title);
            secondTitleTextViewValue = itemView.findViewById(R.id.second_detail_title_value);
            thirdTitleTextView = itemView.findViewById(R.id.third_detail_title);
            thirdTitleTextViewValue = itemView.findViewById(R.id.third_detail_title_value);
            fourthTitleTextView = itemView.findViewById(R.id.fourth_detail_title);
            fourthTitleTextViewValue = itemView.findViewById(R.id.fourth_detail_title_value);
            fifthTitleTextView = itemView.findViewById(R.id.fifth_detail_title);
            // The fifth slot's value view is an ImageView, unlike the TextViews used for slots one
            // to four.
            fifthImageView = itemView.findViewById(R.id.fifth_detail_title_value);
        }
    }

    /**
     * Receives the leg whose row was tapped.
     */
    public interface UsageHoursSelectedTripLegListener{
        void onTripLegSelected(UsageReportTripLeg tripLeg);
    }
}
