/*
 * Holds typed references to the 26 views of selected_dispatch_job_layout below its root
 * ConstraintLayout: an app bar with a toolbar, a share image, four extended floating action
 * buttons, several layouts that hold label and date text pairs, and a notes area inside a nested
 * scroll view. Both inflate overloads end in bind. bind resolves all 26 ids in a fixed order and
 * hands them to the private constructor, or throws for the first one absent. Callers therefore get
 * every field non-null or no binding at all.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixvatro.R;

/**
 * {@link ViewBinding} class for selected_dispatch_job_layout.xml.
 */
public final class SelectedDispatchJobLayoutBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot; it is the view that was inflated or passed to bind,
   * not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressShareButton;

  @NonNull
  public final TextView assignedDateTextView;

  @NonNull
  public final TextView assignedLabel;

  /**
   * Found by its own id among the root's descendants, so it is a ConstraintLayout nested inside
   * the root and never the root itself.
   */
  @NonNull
  public final ConstraintLayout assignedLayout;

  /**
   * One of the four ExtendedFloatingActionButton fields. bind checks only id and class, so
   * swapping two of these button ids in the layout would still bind without error.
   */
  @NonNull
  public final ExtendedFloatingActionButton cancelJobButton;

  @NonNull
  public final TextView completedDateLabel;

  @NonNull
  public final TextView completedDateTextView;

  @NonNull
  public final ConstraintLayout completedLayout;

  /**
   * The app bar and the toolbar are each looked up from the root independently; the binding does
   * not record which contains which.
   */
  @NonNull
  public final AppBarLayout dispatchAppBarLayout;

  @NonNull
  public final MaterialToolbar dispatchToolbar;

  @NonNull
  public final TextView locationAddressTextView;

  @NonNull
  public final ConstraintLayout locationButtonLayout;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final ExtendedFloatingActionButton markAsCompleteButton;

  @NonNull
  public final ExtendedFloatingActionButton markAsWorkingButton;

  @NonNull
  public final TextView notesLabel;

  @NonNull
  public final ConstraintLayout notesLayout;

  /**
   * Typed as NestedScrollView. A view of another class under this id makes bind throw
   * ClassCastException when the lookup result is assigned, rather than returning null.
   */
  @NonNull
  public final NestedScrollView notesScrollview;

  @NonNull
  public final TextView notesTextView;

  @NonNull
  public final ExtendedFloatingActionButton reassignButton;

  @NonNull
  public final TextView recievedDateLabel;

  @NonNull
  public final TextView recievedDateTextView;

  @NonNull
  public final ConstraintLayout recievedLayout;

  @NonNull
  public final TextView workingDateLabel;

  @NonNull
  public final TextView workingDateTextView;

  @NonNull
  public final ConstraintLayout workingLayout;

  /**
   * Private, so bind is the only way to build one. It stores each argument unchanged. Many
   * neighbouring parameters share a type, so their order must match the argument order in bind
   * exactly: a swap would still compile but leave fields pointing at the wrong views.
   */
  private SelectedDispatchJobLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressShareButton, @NonNull TextView assignedDateTextView,
      @NonNull TextView assignedLabel, @NonNull ConstraintLayout assignedLayout,
      @NonNull ExtendedFloatingActionButton cancelJobButton,
      @NonNull TextView completedDateLabel, @NonNull TextView completedDateTextView,
      @NonNull ConstraintLayout completedLayout, @NonNull AppBarLayout dispatchAppBarLayout,
      @NonNull MaterialToolbar dispatchToolbar, @NonNull TextView locationAddressTextView,
      @NonNull ConstraintLayout locationButtonLayout, @NonNull TextView locationLabel,
      @NonNull ExtendedFloatingActionButton markAsCompleteButton,
      @NonNull ExtendedFloatingActionButton markAsWorkingButton, @NonNull TextView notesLabel,
      @NonNull ConstraintLayout notesLayout, @NonNull NestedScrollView notesScrollview,
      @NonNull TextView notesTextView, @NonNull ExtendedFloatingActionButton reassignButton,
      @NonNull TextView recievedDateLabel, @NonNull TextView recievedDateTextView,
      @NonNull ConstraintLayout recievedLayout, @NonNull TextView workingDateLabel,
      @NonNull TextView workingDateTextView, @NonNull ConstraintLayout workingLayout) {
    this.rootView = rootView;
    this.addressShareButton = addressShareButton;
    this.assignedDateTextView = assignedDateTextView;
    this.assignedLabel = assignedLabel;
    this.assignedLayout = assignedLayout;
    this.cancelJobButton = cancelJobButton;
    this.completedDateLabel = completedDateLabel;
    this.completedDateTextView = completedDateTextView;
    this.completedLayout = completedLayout;
    this.dispatchAppBarLayout = dispatchAppBarLayout;
    this.dispatchToolbar = dispatchToolbar;
    this.locationAddressTextView = locationAddressTextView;
    this.locationButtonLayout = locationButtonLayout;
    this.locationLabel = locationLabel;
    this.markAsCompleteButton = markAsCompleteButton;
    this.markAsWorkingButton = markAsWorkingButton;
    this.notesLabel = notesLabel;
    this.notesLayout = notesLayout;
    this.notesScrollview = notesScrollview;
    this.notesTextView = notesTextView;
    this.reassignButton = reassignButton;
    this.recievedDateLabel = recievedDateLabel;
    this.recievedDateTextView = recievedDateTextView;
    this.recievedLayout = recievedLayout;
    this.workingDateLabel = workingDateLabel;
    this.workingDateTextView = workingDateTextView;
    this.workingLayout = workingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until some caller
   * adds it to one.
   */
  @NonNull
  public static SelectedDispatchJobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedDispatchJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and returns the layout root; attaching
    // happens separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.selected_dispatch_job_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedDispatchJobLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical field order. On a layout missing several ids, only the first
      // missing one in this order is reported, and the lookups after it never run.
      id = R.id.address_share_button;
      ImageView addressShareButton = ViewBindings.findChildViewById(rootView, id);
      if (addressShareButton == null) {
        break missingId;
      }

      id = R.id.assigned_date_text_view;
      TextView assignedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (assignedDateTextView == null) {
        break missingId;
      }

      id = R.id.assigned_label;
      TextView assignedLabel = ViewBindings.findChildViewById(rootView, id);
      if (assignedLabel == null) {
        break missingId;
      }

      id = R.id.assigned_layout;
      // The declared type of each local decides the class the found view must have, because
      // findChildViewById returns whatever type the assignment expects.
      ConstraintLayout assignedLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignedLayout == null) {
        break missingId;
      }

      id = R.id.cancel_job_button;
      ExtendedFloatingActionButton cancelJobButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelJobButton == null) {
        break missingId;
      }

      id = R.id.completed_date_label;
      TextView completedDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (completedDateLabel == null) {
        break missingId;
      }

      id = R.id.completed_date_text_view;
      TextView completedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (completedDateTextView == null) {
        break missingId;
      }

      id = R.id.completed_layout;
      ConstraintLayout completedLayout = ViewBindings.findChildViewById(rootView, id);
      if (completedLayout == null) {
        break missingId;
      }

      // If this id is absent, the app bar and toolbar fields are not reached, and the error names
      // dispatch_app_bar_layout even when the toolbar id is also absent.
      id = R.id.dispatch_app_bar_layout;
      AppBarLayout dispatchAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (dispatchAppBarLayout == null) {
        break missingId;
      }

      id = R.id.dispatch_toolbar;
      MaterialToolbar dispatchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dispatchToolbar == null) {
        break missingId;
      }

      id = R.id.location_address_text_view;
      TextView locationAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressTextView == null) {
        break missingId;
      }

      id = R.id.location_button_layout;
      ConstraintLayout locationButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationButtonLayout == null) {
        break missingId;
      }

      id = R.id.location_label;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.mark_as_complete_button;
      ExtendedFloatingActionButton markAsCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (markAsCompleteButton == null) {
        break missingId;
      }

      id = R.id.mark_as_working_button;
      ExtendedFloatingActionButton markAsWorkingButton = ViewBindings.findChildViewById(rootView, id);
      if (markAsWorkingButton == null) {
        break missingId;
      }

      id = R.id.notes_label;
      TextView notesLabel = ViewBindings.findChildViewById(rootView, id);
      if (notesLabel == null) {
        break missingId;
      }

      id = R.id.notes_layout;
      ConstraintLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      // Checked before notes_text_view, so a layout with neither view reports notes_scrollview.
      id = R.id.notes_scrollview;
      NestedScrollView notesScrollview = ViewBindings.findChildViewById(rootView, id);
      if (notesScrollview == null) {
        break missingId;
      }

      id = R.id.notes_text_view;
      TextView notesTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesTextView == null) {
        break missingId;
      }

      id = R.id.reassign_button;
      ExtendedFloatingActionButton reassignButton = ViewBindings.findChildViewById(rootView, id);
      if (reassignButton == null) {
        break missingId;
      }

      // The recieved ids are spelled this way in the layout resources, and they must stay matched
      // to it for these lookups to succeed.
      id = R.id.recieved_date_label;
      TextView recievedDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (recievedDateLabel == null) {
        break missingId;
      }

      id = R.id.recieved_date_text_view;
      TextView recievedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (recievedDateTextView == null) {
        break missingId;
      }

      id = R.id.recieved_layout;
      ConstraintLayout recievedLayout = ViewBindings.findChildViewById(rootView, id);
      if (recievedLayout == null) {
        break missingId;
      }

      id = R.id.working_date_label;
      TextView workingDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (workingDateLabel == null) {
        break missingId;
      }

      id = R.id.working_date_text_view;
      TextView workingDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (workingDateTextView == null) {
        break missingId;
      }

      id = R.id.working_layout;
      ConstraintLayout workingLayout = ViewBindings.findChildViewById(rootView, id);
      if (workingLayout == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view. The cast throws ClassCastException if the
      // root given to bind is not a ConstraintLayout.
      return new SelectedDispatchJobLayoutBinding((ConstraintLayout) rootView, addressShareButton,
          assignedDateTextView, assignedLabel, assignedLayout, cancelJobButton, completedDateLabel,
          completedDateTextView, completedLayout, dispatchAppBarLayout, dispatchToolbar,
          locationAddressTextView, locationButtonLayout, locationLabel, markAsCompleteButton,
          markAsWorkingButton, notesLabel, notesLayout, notesScrollview, notesTextView,
          reassignButton, recievedDateLabel, recievedDateTextView, recievedLayout,
          workingDateLabel, workingDateTextView, workingLayout);
    }
    // id holds the value assigned just before the break, so the message names exactly the first id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
