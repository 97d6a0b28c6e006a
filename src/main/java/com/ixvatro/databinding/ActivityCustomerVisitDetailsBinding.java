/*
 * Gives typed, non-null handles to every view of one inflated layout, so callers read them as
 * fields instead of searching the tree themselves. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by id in a fixed order and throws on
 * the first one it cannot find. Only a complete set of views reaches the private constructor,
 * which stores them in final fields. The root must be a ConstraintLayout, and the binding keeps
 * the views found at bind time for its whole life.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

/**
 * Instances come only from inflate or bind, because the constructor is private, so no field of a
 * built binding is ever null.
 */
public final class ActivityCustomerVisitDetailsBinding implements ViewBinding {
  /**
   * The exact view given to bind, narrowed to ConstraintLayout and exposed through getRoot rather
   * than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addPhotoButton;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView customerDetailsSectionTitle;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ConstraintLayout customerNameLayout;

  @NonNull
  public final TextView customerNameTitle;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final ConstraintLayout driverNameLayout;

  @NonNull
  public final TextView driverNameTitle;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ConstraintLayout durationLayout;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final ConstraintLayout locationNameLayout;

  @NonNull
  public final TextView locationSectionTitle;

  @NonNull
  public final TextView notes;

  @NonNull
  public final ConstraintLayout notesLayout;

  @NonNull
  public final TextView notesSectionTitle;

  @NonNull
  public final ProgressBar photosProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView trackerName;

  @NonNull
  public final ConstraintLayout trackerNameLayout;

  @NonNull
  public final TextView trackerNameTitle;

  /**
   * Stores the references without checking them; bind has already rejected every null, which is
   * why this stays private.
   */
  private ActivityCustomerVisitDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addPhotoButton, @NonNull ImageView back,
      @NonNull TextView customerDetailsSectionTitle, @NonNull TextView customerName,
      @NonNull ConstraintLayout customerNameLayout, @NonNull TextView customerNameTitle,
      @NonNull ConstraintLayout dateLayout, @NonNull TextView dateRange,
      @NonNull TextView dateTitle, @NonNull TextView driverName,
      @NonNull ConstraintLayout driverNameLayout, @NonNull TextView driverNameTitle,
      @NonNull TextView duration, @NonNull ConstraintLayout durationLayout,
      @NonNull TextView durationTitle, @NonNull TextView locationAddress,
      @NonNull ConstraintLayout locationNameLayout, @NonNull TextView locationSectionTitle,
      @NonNull TextView notes, @NonNull ConstraintLayout notesLayout,
      @NonNull TextView notesSectionTitle, @NonNull ProgressBar photosProgressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull TextView trackerName,
      @NonNull ConstraintLayout trackerNameLayout, @NonNull TextView trackerNameTitle) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.back = back;
    this.customerDetailsSectionTitle = customerDetailsSectionTitle;
    this.customerName = customerName;
    this.customerNameLayout = customerNameLayout;
    this.customerNameTitle = customerNameTitle;
    this.dateLayout = dateLayout;
    this.dateRange = dateRange;
    this.dateTitle = dateTitle;
    this.driverName = driverName;
    this.driverNameLayout = driverNameLayout;
    this.driverNameTitle = driverNameTitle;
    this.duration = duration;
    this.durationLayout = durationLayout;
    this.durationTitle = durationTitle;
    this.locationAddress = locationAddress;
    this.locationNameLayout = locationNameLayout;
    this.locationSectionTitle = locationSectionTitle;
    this.notes = notes;
    this.notesLayout = notesLayout;
    this.notesSectionTitle = notesSectionTitle;
    this.photosProgressBar = photosProgressBar;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
    this.trackerName = trackerName;
    this.trackerNameLayout = trackerNameLayout;
    this.trackerNameTitle = trackerNameTitle;
  }

  /**
   * Returns the top of the bound tree, the same object bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place it itself.
   */
  @NonNull
  public static ActivityCustomerVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityCustomerVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached, so the step below attaches it once and only on request.
    View root = inflater.inflate(R.layout.activity_customer_visit_details, parent, false);
    if (attachToParent) {
      // Attaching here, after inflating with false, adds the root as the last child of parent.
      parent.addView(root);
    }
    // Both overloads end in bind, so a layout file lacking any required id fails here as well.
    return bind(root);
  }

  /**
   * Walks the 28 child ids in field order, from add_photo_button to tracker_name_title, and
   * returns a binding only when all of them resolve.
   */
  @NonNull
  public static ActivityCustomerVisitDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every successful path returns from inside the block, so the code after it runs only after a
    // break, with id holding the id that failed.
    missingId: {
      // id is assigned before each lookup so that, if this lookup fails, the message below names
      // this exact view.
      id = R.id.add_photo_button;
      // findChildViewById returns null when nothing under rootView has this id; because it is
      // generic, a view found with this id but of another class fails here with ClassCastException
      // instead of the missing-view error.
      FloatingActionButton addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      // Example: with both back and title absent, the block exits at this check with id set to
      // R.id.back and title is never looked up, so once back is present the next run reports
      // title.
      if (back == null) {
        break missingId;
      }

      id = R.id.customer_details_section_title;
      TextView customerDetailsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsSectionTitle == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customer_name_layout;
      ConstraintLayout customerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerNameLayout == null) {
        break missingId;
      }

      id = R.id.customer_name_title;
      TextView customerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTitle == null) {
        break missingId;
      }

      id = R.id.date_layout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_range;
      TextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driver_name_layout;
      ConstraintLayout driverNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverNameLayout == null) {
        break missingId;
      }

      id = R.id.driver_name_title;
      TextView driverNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTitle == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_layout;
      ConstraintLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.duration_title;
      TextView durationTitle = ViewBindings.findChildViewById(rootView, id);
      if (durationTitle == null) {
        break missingId;
      }

      id = R.id.location_address;
      TextView locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.location_name_layout;
      ConstraintLayout locationNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationNameLayout == null) {
        break missingId;
      }

      id = R.id.location_section_title;
      TextView locationSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationSectionTitle == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notes_layout;
      ConstraintLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      id = R.id.notes_section_title;
      TextView notesSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (notesSectionTitle == null) {
        break missingId;
      }

      id = R.id.photos_progress_bar;
      // As with every lookup, the declared type is enforced on assignment, before the null check
      // runs, so a view of the wrong class never reaches the break.
      ProgressBar photosProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (photosProgressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      // The lookup searches only under rootView, so a view with the title id elsewhere in the
      // window does not satisfy it.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tracker_name;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      id = R.id.tracker_name_layout;
      ConstraintLayout trackerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackerNameLayout == null) {
        break missingId;
      }

      id = R.id.tracker_name_title;
      TextView trackerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackerNameTitle == null) {
        // trackerNameTitle is the last check; getting past it means all 28 lookups succeeded.
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have already passed.
      return new ActivityCustomerVisitDetailsBinding((ConstraintLayout) rootView, addPhotoButton,
          back, customerDetailsSectionTitle, customerName, customerNameLayout, customerNameTitle,
          dateLayout, dateRange, dateTitle, driverName, driverNameLayout, driverNameTitle, duration,
          durationLayout, durationTitle, locationAddress, locationNameLayout, locationSectionTitle,
          notes, notesLayout, notesSectionTitle, photosProgressBar, recyclerView, title, toolbar,
          trackerName, trackerNameLayout, trackerNameTitle);
    }
    // Turns the numeric id into its full name, such as "com.ixvatro:id/back", so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so only the message, not the type, tells which
    // view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
