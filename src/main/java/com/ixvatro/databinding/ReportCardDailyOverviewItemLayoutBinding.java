/*
 * Ties the daily overview row layout to typed view references. inflate builds the view tree from
 * the layout resource and passes it to bind. bind looks up the six text views by id and hands
 * them, with the root ConstraintLayout, to the private constructor. Every field is final and set
 * once, so each binding stays tied to the one tree it was built from.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class ReportCardDailyOverviewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accel;

  @NonNull
  public final TextView brake;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView miles;

  @NonNull
  public final TextView speed;

  private ReportCardDailyOverviewItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accel, @NonNull TextView brake, @NonNull TextView date,
      @NonNull TextView grade, @NonNull TextView miles, @NonNull TextView speed) {
    this.rootView = rootView;
    this.accel = accel;
    this.brake = brake;
    this.date = date;
    this.grade = grade;
    this.miles = miles;
    this.speed = speed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportCardDailyOverviewItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the row gets no layout params from a parent and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportCardDailyOverviewItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be made from it. attachToRoot stays false so
    // inflate returns the new row rather than the parent, and bind needs that row. Asking to
    // attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.report_card_daily_overview_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportCardDailyOverviewItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order, and the first null jumps past the return to the error code.
    // Only the first missing view is reported: a tree with accel and brake but no date reports
    // date, even if speed is missing too.
    missingId: {
      id = R.id.accel;
      TextView accel = ViewBindings.findChildViewById(rootView, id);
      if (accel == null) {
        break missingId;
      }

      id = R.id.brake;
      TextView brake = ViewBindings.findChildViewById(rootView, id);
      if (brake == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.miles;
      TextView miles = ViewBindings.findChildViewById(rootView, id);
      if (miles == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ReportCardDailyOverviewItemLayoutBinding((ConstraintLayout) rootView, accel,
          brake, date, grade, miles, speed);
    }
    // getResourceName returns the package:type/entry form, so a missing date gives a message
    // ending in id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
