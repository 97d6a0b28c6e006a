/*
 * Ties the tracker report row layout to typed view references. inflate builds the view tree and
 * passes it to bind. bind looks up the caret image, four title/value text pairs, a position text
 * and a driver text by id, then gives them with the ConstraintLayout root to the private
 * constructor. Callers fill the public fields and place getRoot(). Because the fields are final, a
 * recycled row reuses the same binding instead of looking its views up again.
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

public final class ReportTrackerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView firstTitleValue;

  @NonNull
  public final TextView fourthTitle;

  @NonNull
  public final TextView fourthTitleValue;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView secondTitleValue;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final TextView thirdTitleValue;

  @NonNull
  public final TextView trackerDriver;

  private ReportTrackerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView caret,
      @NonNull TextView firstTitle, @NonNull TextView firstTitleValue,
      @NonNull TextView fourthTitle, @NonNull TextView fourthTitleValue,
      @NonNull TextView position, @NonNull TextView secondTitle,
      @NonNull TextView secondTitleValue, @NonNull TextView thirdTitle,
      @NonNull TextView thirdTitleValue, @NonNull TextView trackerDriver) {
    this.rootView = rootView;
    this.caret = caret;
    this.firstTitle = firstTitle;
    this.firstTitleValue = firstTitleValue;
    this.fourthTitle = fourthTitle;
    this.fourthTitleValue = fourthTitleValue;
    this.position = position;
    this.secondTitle = secondTitle;
    this.secondTitleValue = secondTitleValue;
    this.thirdTitle = thirdTitle;
    this.thirdTitleValue = thirdTitleValue;
    this.trackerDriver = trackerDriver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportTrackerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent, so it has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportTrackerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToRoot false, inflate returns the row
    // itself rather than the parent, which bind needs. Passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.report_tracker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTrackerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The eleven lookups run in the order written, and any null leaves the block at once. A tree
    // missing both position and tracker_driver reports only position, since it is checked first.
    missingId: {
      id = R.id.caret;
      // The caret is the only lookup here typed as an ImageView. The other ten are TextViews.
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.first_title;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.first_title_value;
      TextView firstTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (firstTitleValue == null) {
        break missingId;
      }

      id = R.id.fourth_title;
      TextView fourthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthTitle == null) {
        break missingId;
      }

      id = R.id.fourth_title_value;
      TextView fourthTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (fourthTitleValue == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.second_title_value;
      TextView secondTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleValue == null) {
        break missingId;
      }

      id = R.id.third_title;
      TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = R.id.third_title_value;
      TextView thirdTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitleValue == null) {
        break missingId;
      }

      id = R.id.tracker_driver;
      TextView trackerDriver = ViewBindings.findChildViewById(rootView, id);
      if (trackerDriver == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException. Constructor
      // arguments follow the same order as the lookups.
      return new ReportTrackerItemBinding((ConstraintLayout) rootView, caret, firstTitle,
          firstTitleValue, fourthTitle, fourthTitleValue, position, secondTitle, secondTitleValue,
          thirdTitle, thirdTitleValue, trackerDriver);
    }
    // Builds the message from the full resource name of the last id tried, for example one ending
    // in id/first_title_value when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
