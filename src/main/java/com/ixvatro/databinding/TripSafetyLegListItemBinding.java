/*
 * Binds the views of the trip_safety_leg_list_item layout to typed final fields. The fields cover
 * a start and end block with titles, addresses, time stamps and dot images, a title section, and
 * four detail title/value pairs. Both inflate methods end in bind, which finds all 21 required
 * child views by id and passes them to the private constructor. A missing view makes bind throw,
 * so a returned binding never has a null field. The root must be a ConstraintLayout, since bind
 * casts it.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class TripSafetyLegListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView betweenDotLine;

  @NonNull
  public final ConstraintLayout detailSection;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView endTimeStamp;

  @NonNull
  public final TextView endTitle;

  @NonNull
  public final ImageView endingDot;

  /**
   * All four detail title/value pairs are TextViews, and there is no fifth pair, so code filling
   * detail rows has to stop at the fourth.
   */
  @NonNull
  public final TextView firstDetailTitle;

  @NonNull
  public final TextView firstDetailTitleValue;

  @NonNull
  public final TextView fourthDetailTitle;

  @NonNull
  public final TextView fourthDetailTitleValue;

  @NonNull
  public final TextView secondDetailTitle;

  @NonNull
  public final TextView secondDetailTitleValue;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final ConstraintLayout startStopSection;

  @NonNull
  public final TextView startTimeStamp;

  @NonNull
  public final TextView startTitle;

  @NonNull
  public final ImageView startingDot;

  @NonNull
  public final TextView thirdDetailTitle;

  @NonNull
  public final TextView thirdDetailTitleValue;

  @NonNull
  public final FrameLayout titleSection;

  @NonNull
  public final TextView titleTextview;

  /**
   * Private, so the only way to get an instance is through bind, which verifies each view first.
   * The body just stores the references.
   */
  private TripSafetyLegListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView betweenDotLine, @NonNull ConstraintLayout detailSection,
      @NonNull TextView endAddress, @NonNull TextView endTimeStamp, @NonNull TextView endTitle,
      @NonNull ImageView endingDot, @NonNull TextView firstDetailTitle,
      @NonNull TextView firstDetailTitleValue, @NonNull TextView fourthDetailTitle,
      @NonNull TextView fourthDetailTitleValue, @NonNull TextView secondDetailTitle,
      @NonNull TextView secondDetailTitleValue, @NonNull TextView startAddress,
      @NonNull ConstraintLayout startStopSection, @NonNull TextView startTimeStamp,
      @NonNull TextView startTitle, @NonNull ImageView startingDot,
      @NonNull TextView thirdDetailTitle, @NonNull TextView thirdDetailTitleValue,
      @NonNull FrameLayout titleSection, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.betweenDotLine = betweenDotLine;
    this.detailSection = detailSection;
    this.endAddress = endAddress;
    this.endTimeStamp = endTimeStamp;
    this.endTitle = endTitle;
    this.endingDot = endingDot;
    this.firstDetailTitle = firstDetailTitle;
    this.firstDetailTitleValue = firstDetailTitleValue;
    this.fourthDetailTitle = fourthDetailTitle;
    this.fourthDetailTitleValue = fourthDetailTitleValue;
    this.secondDetailTitle = secondDetailTitle;
    this.secondDetailTitleValue = secondDetailTitleValue;
    this.startAddress = startAddress;
    this.startStopSection = startStopSection;
    this.startTimeStamp = startTimeStamp;
    this.startTitle = startTitle;
    this.startingDot = startingDot;
    this.thirdDetailTitle = thirdDetailTitle;
    this.thirdDetailTitleValue = thirdDetailTitleValue;
    this.titleSection = titleSection;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind; add this view to a parent, not any of the child fields.
    return rootView;
  }

  @NonNull
  public static TripSafetyLegListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the XML root's layout_* attributes are dropped, and the caller must
    // set layout params when adding the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripSafetyLegListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params match its type. attachToRoot is false, so the inflated
    // root, not the parent, comes back.
    View root = inflater.inflate(R.layout.trip_safety_leg_list_item, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a failure in bind leaves the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static TripSafetyLegListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      // Lookups follow this fixed order and end at the first miss, so only that id is reported.
      // For example, with detail_section and starting_dot both gone, the message names
      // detail_section.
      id = R.id.between_dot_line;
      // findChildViewById looks only at views below rootView, so an id set only on the root counts
      // as missing. A view of a different type under the id fails at this assignment with a
      // ClassCastException.
      ImageView betweenDotLine = ViewBindings.findChildViewById(rootView, id);
      if (betweenDotLine == null) {
        break missingId;
      }

      id = R.id.detail_section;
      ConstraintLayout detailSection = ViewBindings.findChildViewById(rootView, id);
      if (detailSection == null) {
        break missingId;
      }

      id = R.id.end_address;
      TextView endAddress = ViewBindings.findChildViewById(rootView, id);
      if (endAddress == null) {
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

      id = R.id.first_detail_title;
      TextView firstDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstDetailTitle == null) {
        break missingId;
      }

      id = R.id.first_detail_title_value;
      TextView firstDetailTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (firstDetailTitleValue == null) {
        break missingId;
      }

      id = R.id.fourth_detail_title;
      TextView fourthDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthDetailTitle == null) {
        break missingId;
      }

      id = R.id.fourth_detail_title_value;
      TextView fourthDetailTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (fourthDetailTitleValue == null) {
        break missingId;
      }

      id = R.id.second_detail_title;
      TextView secondDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondDetailTitle == null) {
        break missingId;
      }

      id = R.id.second_detail_title_value;
      TextView secondDetailTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (secondDetailTitleValue == null) {
        break missingId;
      }

      id = R.id.start_address;
      TextView startAddress = ViewBindings.findChildViewById(rootView, id);
      if (startAddress == null) {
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

      id = R.id.third_detail_title;
      TextView thirdDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdDetailTitle == null) {
        break missingId;
      }

      id = R.id.third_detail_title_value;
      TextView thirdDetailTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdDetailTitleValue == null) {
        break missingId;
      }

      id = R.id.title_section;
      FrameLayout titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; casting the root still throws a
      // ClassCastException if it is not a ConstraintLayout.
      return new TripSafetyLegListItemBinding((ConstraintLayout) rootView, betweenDotLine,
          detailSection, endAddress, endTimeStamp, endTitle, endingDot, firstDetailTitle,
          firstDetailTitleValue, fourthDetailTitle, fourthDetailTitleValue, secondDetailTitle,
          secondDetailTitleValue, startAddress, startStopSection, startTimeStamp, startTitle,
          startingDot, thirdDetailTitle, thirdDetailTitleValue, titleSection, titleTextview);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName renders it
    // as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name, e.g. ending in id/title_textview if that
    // view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
