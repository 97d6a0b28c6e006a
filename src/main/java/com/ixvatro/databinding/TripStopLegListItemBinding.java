/*
 * Binds the views of the trip_stop_leg_list_item layout to typed fields, so callers can reach each
 * text, dot image and section without looking them up themselves. Either inflate overload inflates
 * the layout and hands its root to bind. bind finds all fourteen child views by id and throws on
 * the first one that is absent, and only after that calls the private constructor. Every field is
 * therefore set once and is non-null for the life of the object, and getRoot returns the view to
 * place in a container.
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

public final class TripStopLegListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the root view to that class before storing it.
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
  public final ConstraintLayout startStopSection;

  @NonNull
  public final TextView startTimeStamp;

  @NonNull
  public final TextView startTitle;

  @NonNull
  public final ImageView startingDot;

  @NonNull
  public final TextView stopDuration;

  @NonNull
  public final TextView stopTime;

  @NonNull
  public final ConstraintLayout titleSection;

  @NonNull
  public final TextView titleTextview;

  /**
   * Private so that an instance can only come from bind, after every view has been found; the
   * constructor itself just stores the references and checks nothing.
   */
  private TripStopLegListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ImageView betweenDotLine, @NonNull ConstraintLayout detailSection,
      @NonNull TextView endTimeStamp, @NonNull TextView endTitle, @NonNull ImageView endingDot,
      @NonNull ConstraintLayout startStopSection, @NonNull TextView startTimeStamp,
      @NonNull TextView startTitle, @NonNull ImageView startingDot, @NonNull TextView stopDuration,
      @NonNull TextView stopTime, @NonNull ConstraintLayout titleSection,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.address = address;
    this.betweenDotLine = betweenDotLine;
    this.detailSection = detailSection;
    this.endTimeStamp = endTimeStamp;
    this.endTitle = endTitle;
    this.endingDot = endingDot;
    this.startStopSection = startStopSection;
    this.startTimeStamp = startTimeStamp;
    this.startTitle = startTitle;
    this.startingDot = startingDot;
    this.stopDuration = stopDuration;
    this.stopTime = stopTime;
    this.titleSection = titleSection;
    this.titleTextview = titleTextview;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere
   * until the caller adds it.
   */
  @NonNull
  public static TripStopLegListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's layout params from it even when the root
   * is not attached; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static TripStopLegListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so that this call returns the layout's own root rather
    // than the parent, which bind needs; any attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.trip_stop_leg_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripStopLegListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Views are looked up in declaration order, so when several are missing the error names the
    // first one checked. For example, with end_title and stop_time both absent, the loop breaks at
    // end_title and the message reports that id.
    missingId: {
      id = R.id.address;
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

      id = R.id.stop_duration;
      TextView stopDuration = ViewBindings.findChildViewById(rootView, id);
      if (stopDuration == null) {
        break missingId;
      }

      id = R.id.stop_time;
      TextView stopTime = ViewBindings.findChildViewById(rootView, id);
      if (stopTime == null) {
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

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new TripStopLegListItemBinding((ConstraintLayout) rootView, address, betweenDotLine,
          detailSection, endTimeStamp, endTitle, endingDot, startStopSection, startTimeStamp,
          startTitle, startingDot, stopDuration, stopTime, titleSection, titleTextview);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
