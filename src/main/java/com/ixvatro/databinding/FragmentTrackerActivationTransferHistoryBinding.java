/*
 * Binds the views of the tracker activation transfer history layout to typed final fields,
 * including two MaterialButton fields, a progressBarLayout and the title and description text
 * views. inflate loads the layout resource and hands the root to bind, which looks up each child
 * by id in the order written and builds the instance only when all of them are found. The first
 * missing id stops the lookups and is reported by resource name in a NullPointerException, and a
 * root that is not a ConstraintLayout causes a ClassCastException.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ixvatro.R;

public final class FragmentTrackerActivationTransferHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView or;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  /**
   * Typed as MaterialButton, so bind throws ClassCastException instead of the missing-id exception
   * if the view with this id is some other class.
   */
  @NonNull
  public final MaterialButton selectATrackerButton;

  @NonNull
  public final MaterialButton setupAsNewButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView transferTrackingHistoryDescription;

  @NonNull
  public final TextView transferTrackingHistoryTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentTrackerActivationTransferHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView or,
      @NonNull ConstraintLayout progressBarLayout, @NonNull MaterialButton selectATrackerButton,
      @NonNull MaterialButton setupAsNewButton, @NonNull MaterialToolbar toolbar,
      @NonNull TextView transferTrackingHistoryDescription,
      @NonNull TextView transferTrackingHistoryTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.or = or;
    this.progressBarLayout = progressBarLayout;
    this.selectATrackerButton = selectATrackerButton;
    this.setupAsNewButton = setupAsNewButton;
    this.toolbar = toolbar;
    this.transferTrackingHistoryDescription = transferTrackingHistoryDescription;
    this.transferTrackingHistoryTitle = transferTrackingHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerActivationTransferHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerActivationTransferHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so root stays the inflated layout. Attaching is done by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tracker_activation_transfer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, so inflate never returns a binding with a null
    // field.
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerActivationTransferHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id, looks the view up and leaves the block on null. For example, with
    // both or and toolbar missing, id is R.id.or when the block exits, because or is checked
    // first.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The local variable or matches the field name and is a TextView like the others; the lookup
      // is the same as every other one in this block.
      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      ConstraintLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.select_a_tracker_button;
      MaterialButton selectATrackerButton = ViewBindings.findChildViewById(rootView, id);
      if (selectATrackerButton == null) {
        break missingId;
      }

      id = R.id.setup_as_new_button;
      MaterialButton setupAsNewButton = ViewBindings.findChildViewById(rootView, id);
      if (setupAsNewButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transfer_tracking_history_description;
      TextView transferTrackingHistoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (transferTrackingHistoryDescription == null) {
        break missingId;
      }

      id = R.id.transfer_tracking_history_title;
      TextView transferTrackingHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferTrackingHistoryTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast last, so a missing child is
      // reported before a wrong root type would be.
      return new FragmentTrackerActivationTransferHistoryBinding((ConstraintLayout) rootView,
          appBarLayout, or, progressBarLayout, selectATrackerButton, setupAsNewButton, toolbar,
          transferTrackingHistoryDescription, transferTrackingHistoryTitle);
    }
    // Builds the message from the resource name of the failing id, so a renamed or removed view
    // shows up as a name ending in id/setup_as_new_button, for example.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
