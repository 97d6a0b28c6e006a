/*
 * Gathers the customer visit details layout's root and thirteen child views into one object: text
 * views, a map, a RecyclerView with a ProgressBar, an ImageView and a floating action button.
 * inflate creates the root detached, adds it to the parent when asked, and passes it to bind. bind
 * looks each child up by id in declaration order and builds the object only when all thirteen are
 * found. The first missing one ends the search and is named in a NullPointerException. The object
 * holds references only and runs no logic on the views.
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

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

/**
 * Binds fragment_customer_visit_details. Every field is non-null once bind returns, because any
 * missing view aborts binding.
 */
public final class FragmentCustomerVisitDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addPhotoButton;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView driver;

  @NonNull
  public final TextView driverLabel;

  @NonNull
  public final TextView location;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView notesLabel;

  @NonNull
  public final ProgressBar photosProgressBar;

  /**
   * Held next to photosProgressBar, but the binding sets neither visibility nor an adapter on
   * either.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tracker;

  /**
   * Eight parameters share the TextView type, so two swapped arguments compile unnoticed; the
   * order must match the call in bind.
   */
  private FragmentCustomerVisitDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addPhotoButton, @NonNull ImageView back, @NonNull TextView date,
      @NonNull TextView driver, @NonNull TextView driverLabel, @NonNull TextView location,
      @NonNull MapView map, @NonNull TextView name, @NonNull TextView notes,
      @NonNull TextView notesLabel, @NonNull ProgressBar photosProgressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tracker) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.back = back;
    this.date = date;
    this.driver = driver;
    this.driverLabel = driverLabel;
    this.location = location;
    this.map = map;
    this.name = name;
    this.notes = notes;
    this.notesLabel = notesLabel;
    this.photosProgressBar = photosProgressBar;
    this.recyclerView = recyclerView;
    this.tracker = tracker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached; the caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is applied by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_visit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerVisitDetailsBinding bind(@NonNull View rootView) {
    // With thirteen lookups, this one variable lets a single throw site report any of them.
    int id;
    missingId: {
      id = R.id.add_photo_button;
      FloatingActionButton addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // driver and driver_label are separate ids; each must be present on its own.
      id = R.id.driver;
      TextView driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.driver_label;
      TextView driverLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLabel == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.map;
      // The lookup is an unchecked generic cast: a view with this id that is not a MapView throws
      // ClassCastException on assignment rather than breaking out.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notes_label;
      TextView notesLabel = ViewBindings.findChildViewById(rootView, id);
      if (notesLabel == null) {
        break missingId;
      }

      id = R.id.photos_progress_bar;
      // A missing progress bar is reported only if all ten earlier views were found; an earlier
      // gap is named instead.
      ProgressBar photosProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (photosProgressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tracker;
      TextView tracker = ViewBindings.findChildViewById(rootView, id);
      if (tracker == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; where neighbouring types match,
      // reordering only one side binds views to the wrong fields without any error.
      return new FragmentCustomerVisitDetailsBinding((ConstraintLayout) rootView, addPhotoButton,
          back, date, driver, driverLabel, location, map, name, notes, notesLabel,
          photosProgressBar, recyclerView, tracker);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tracker is absent, twelve lookups succeed, id holds R.id.tracker, and the
    // message ends with a name of the form package:id/tracker.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
