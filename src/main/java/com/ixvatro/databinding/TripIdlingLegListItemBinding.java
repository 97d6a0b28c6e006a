/*
 * Gives typed access to the nineteen named views inside one inflated list-item layout, together
 * with its ConstraintLayout root. Both inflate overloads inflate the layout resource and pass the
 * result to bind, which can also be used on its own for a root inflated elsewhere. bind looks up
 * each id in a fixed order inside a labeled block, and the first miss breaks out and becomes a
 * NullPointerException naming that id. A returned instance therefore always has every field set.
 * No state exists beyond the final view references.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class TripIdlingLegListItemBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, whose return type narrows View to
   * ConstraintLayout for callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView betweenDotLine;

  @NonNull
  public final ConstraintLayout detailSection;

  @NonNull
  public final TextView endTimeStamp;

  @NonNull
  public final TextView endTitle;

  @NonNull
  public final ImageView endingDot;

  @NonNull
  public final ConstraintLayout idleAlertGroup;

  @NonNull
  public final ImageView idleAlertIcon;

  @NonNull
  public final TextView idleAlertLabel;

  @NonNull
  public final TextView idleAlertLabelValue;

  @NonNull
  public final TextView idleTime;

  @NonNull
  public final ConstraintLayout idleTimeGroup;

  @NonNull
  public final TextView idleTimeValue;

  @NonNull
  public final ConstraintLayout startStopSection;

  @NonNull
  public final TextView startTimeStamp;

  @NonNull
  public final TextView startTitle;

  @NonNull
  public final ImageView startingDot;

  @NonNull
  public final ConstraintLayout titleSection;

  @NonNull
  public final TextView titleTextview;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private TripIdlingLegListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ImageView betweenDotLine, @NonNull ConstraintLayout detailSection,
      @NonNull TextView endTimeStamp, @NonNull TextView endTitle, @NonNull ImageView endingDot,
      @NonNull ConstraintLayout idleAlertGroup, @NonNull ImageView idleAlertIcon,
      @NonNull TextView idleAlertLabel, @NonNull TextView idleAlertLabelValue,
      @NonNull TextView idleTime, @NonNull ConstraintLayout idleTimeGroup,
      @NonNull TextView idleTimeValue, @NonNull ConstraintLayout startStopSection,
      @NonNull TextView startTimeStamp, @NonNull TextView startTitle,
      @NonNull ImageView startingDot, @NonNull ConstraintLayout titleSection,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.address = address;
    this.betweenDotLine = betweenDotLine;
    this.detailSection = detailSection;
    this.endTimeStamp = endTimeStamp;
    this.endTitle = endTitle;
    this.endingDot = endingDot;
    this.idleAlertGroup = idleAlertGroup;
    this.idleAlertIcon = idleAlertIcon;
    this.idleAlertLabel = idleAlertLabel;
    this.idleAlertLabelValue = idleAlertLabelValue;
    this.idleTime = idleTime;
    this.idleTimeGroup = idleTimeGroup;
    this.idleTimeValue = idleTimeValue;
    this.startStopSection = startStopSection;
    this.startTimeStamp = startTimeStamp;
    this.startTitle = startTitle;
    this.startingDot = startingDot;
    this.titleSection = titleSection;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripIdlingLegListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's layout attributes are not matched
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripIdlingLegListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for LayoutParams. Passing false and then calling addView
    // separately keeps a single place where the view is attached, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.trip_idling_leg_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a layout that lacks a required view is still attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static TripIdlingLegListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every break lands after this block with id naming the failed lookup; the block itself can
    // only finish through its return.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.between_dot_line;
      ImageView betweenDotLine = ViewBindings.findChildViewById(rootView, id);
      if (betweenDotLine == null) {
        break missingId;
      }

      id = R.id.detail_section;
      // The generic lookup result is cast to the declared type on assignment. A view with this id
      // that is not a ConstraintLayout therefore fails with ClassCastException rather than the
      // missing-view message.
      ConstraintLayout detailSection = ViewBindings.findChildViewById(rootView, id);
      if (detailSection == null) {
        break missingId;
      }

      id = R.id.end_time_stamp;
      TextView endTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (endTimeStamp == null) {
        break missingId;
      }

      id = R.id.end_title;
      TextView endTitle = ViewBindings.findChildViewById(rootView, id);
      if (endTitle == null) {
        break missingId;
      }

      id = R.id.ending_dot;
      ImageView endingDot = ViewBindings.findChildViewById(rootView, id);
      if (endingDot == null) {
        break missingId;
      }

      id = R.id.idle_alert_group;
      ConstraintLayout idleAlertGroup = ViewBindings.findChildViewById(rootView, id);
      if (idleAlertGroup == null) {
        break missingId;
      }

      id = R.id.idle_alert_icon;
      ImageView idleAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (idleAlertIcon == null) {
        break missingId;
      }

      id = R.id.idle_alert_label;
      TextView idleAlertLabel = ViewBindings.findChildViewById(rootView, id);
      if (idleAlertLabel == null) {
        break missingId;
      }

      id = R.id.idle_alert_label_value;
      TextView idleAlertLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (idleAlertLabelValue == null) {
        break missingId;
      }

      id = R.id.idle_time;
      TextView idleTime = ViewBindings.findChildViewById(rootView, id);
      if (idleTime == null) {
        break missingId;
      }

      id = R.id.idle_time_group;
      ConstraintLayout idleTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (idleTimeGroup == null) {
        break missingId;
      }

      // Worked case: if the layout lacks idle_time_value, the twelve lookups before it succeed,
      // this one returns null, and the exception names idle_time_value. A later missing id such as
      // start_title is never reached.
      id = R.id.idle_time_value;
      TextView idleTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (idleTimeValue == null) {
        break missingId;
      }

      id = R.id.start_stop_section;
      ConstraintLayout startStopSection = ViewBindings.findChildViewById(rootView, id);
      if (startStopSection == null) {
        break missingId;
      }

      id = R.id.start_time_stamp;
      TextView startTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (startTimeStamp == null) {
        break missingId;
      }

      id = R.id.start_title;
      TextView startTitle = ViewBindings.findChildViewById(rootView, id);
      if (startTitle == null) {
        break missingId;
      }

      id = R.id.starting_dot;
      ImageView startingDot = ViewBindings.findChildViewById(rootView, id);
      if (startingDot == null) {
        break missingId;
      }

      id = R.id.title_section;
      ConstraintLayout titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Casting rootView requires the inflated root to be a ConstraintLayout; otherwise this
      // throws ClassCastException after all child lookups have passed.
      return new TripIdlingLegListItemBinding((ConstraintLayout) rootView, address, betweenDotLine,
          detailSection, endTimeStamp, endTitle, endingDot, idleAlertGroup, idleAlertIcon,
          idleAlertLabel, idleAlertLabelValue, idleTime, idleTimeGroup, idleTimeValue,
          startStopSection, startTimeStamp, startTitle, startingDot, titleSection, titleTextview);
    }
    // Reached only through a break; getResourceName converts the stored numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
