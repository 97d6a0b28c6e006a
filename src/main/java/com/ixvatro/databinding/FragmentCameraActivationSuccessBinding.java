/*
 * Wraps the inflated fragment_camera_activation_success layout in an object that exposes the root
 * ConstraintLayout and ten child views through final fields. These include two MaterialButtons, a
 * ConstraintLayout Group, a check image, and title and subtitle texts. Either inflate overload
 * inflates the layout, optionally adds it to a parent, and passes the root to bind. bind resolves
 * every id in a fixed sequence and builds the binding only when none is missing; otherwise it
 * throws naming the absent view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ixvatro.R;

public final class FragmentCameraActivationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonAssignToExistingTracker;

  @NonNull
  public final MaterialButton buttonAssignToNewTracker;

  /**
   * A ConstraintLayout Group: a visibility or elevation set on it is applied to the views it
   * references in the layout, so one call can change several views at once.
   */
  @NonNull
  public final Group buttonsGroup;

  @NonNull
  public final TextView or;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  @NonNull
  public final ImageView successCheck;

  @NonNull
  public final TextView successSubtitle;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reachable only from bind, which guarantees every argument is a view found under the root.
   */
  private FragmentCameraActivationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton buttonAssignToExistingTracker,
      @NonNull MaterialButton buttonAssignToNewTracker, @NonNull Group buttonsGroup,
      @NonNull TextView or, @NonNull ConstraintLayout progressBarLayout,
      @NonNull ImageView successCheck, @NonNull TextView successSubtitle,
      @NonNull TextView successTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonAssignToExistingTracker = buttonAssignToExistingTracker;
    this.buttonAssignToNewTracker = buttonAssignToNewTracker;
    this.buttonsGroup = buttonsGroup;
    this.or = or;
    this.progressBarLayout = progressBarLayout;
    this.successCheck = successCheck;
    this.successSubtitle = successSubtitle;
    this.successTitle = successTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraActivationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the returned binding's root has no
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraActivationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters for the root.
    // The false flag keeps the inflater from attaching, so the next step controls attachment and
    // the inflated root is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_camera_activation_success, parent, false);
    // Requires a non-null parent when true, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraActivationSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id left at the failing
    // resource. Example: with app_bar_layout, both buttons and buttonsGroup present but or absent,
    // id is R.id.or when the error path runs. Views later in the sequence are not checked once one
    // is missing.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_assign_to_existing_tracker;
      MaterialButton buttonAssignToExistingTracker = ViewBindings.findChildViewById(rootView, id);
      if (buttonAssignToExistingTracker == null) {
        break missingId;
      }

      id = R.id.button_assign_to_new_tracker;
      MaterialButton buttonAssignToNewTracker = ViewBindings.findChildViewById(rootView, id);
      if (buttonAssignToNewTracker == null) {
        break missingId;
      }

      id = R.id.buttonsGroup;
      Group buttonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGroup == null) {
        break missingId;
      }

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

      id = R.id.success_check;
      ImageView successCheck = ViewBindings.findChildViewById(rootView, id);
      if (successCheck == null) {
        break missingId;
      }

      id = R.id.success_subtitle;
      TextView successSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (successSubtitle == null) {
        break missingId;
      }

      id = R.id.success_title;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the layout's top element is one; another type
      // throws ClassCastException here.
      return new FragmentCameraActivationSuccessBinding((ConstraintLayout) rootView, appBarLayout,
          buttonAssignToExistingTracker, buttonAssignToNewTracker, buttonsGroup, or,
          progressBarLayout, successCheck, successSubtitle, successTitle, toolbar);
    }
    // Only reached through a break, so id names a view that findChildViewById did not find under
    // rootView; getResourceName maps that integer to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
