/*
 * Gives typed access to the stop tracking screen's views: an app bar with toolbar, four groups of
 * container, label and caret for address, customer, geofence and time, and four divider views.
 * inflate builds the layout and passes it to bind, which requires all eighteen ids to be present
 * under the root before the private constructor runs. The object holds only final view references,
 * and getRoot returns the view bind received.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

public final class FragmentStopTrackingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressCaret;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView customerCaret;

  @NonNull
  public final TextView customerLabel;

  @NonNull
  public final ConstraintLayout customerLayout;

  /**
   * Declared as plain View, so any widget type carrying this id passes the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View dividerAfterAddress;

  @NonNull
  public final View dividerAfterCustomer;

  @NonNull
  public final View dividerAfterGeofence;

  @NonNull
  public final View dividerAfterTime;

  @NonNull
  public final ImageView geofenceCaret;

  @NonNull
  public final TextView geofenceLabel;

  @NonNull
  public final ConstraintLayout geofenceLayout;

  @NonNull
  public final ImageView timeCaret;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after each of the eighteen views has been found
   * non-null.
   */
  private FragmentStopTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressCaret, @NonNull TextView addressLabel,
      @NonNull ConstraintLayout addressLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView customerCaret, @NonNull TextView customerLabel,
      @NonNull ConstraintLayout customerLayout, @NonNull View dividerAfterAddress,
      @NonNull View dividerAfterCustomer, @NonNull View dividerAfterGeofence,
      @NonNull View dividerAfterTime, @NonNull ImageView geofenceCaret,
      @NonNull TextView geofenceLabel, @NonNull ConstraintLayout geofenceLayout,
      @NonNull ImageView timeCaret, @NonNull TextView timeLabel,
      @NonNull ConstraintLayout timeLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addressCaret = addressCaret;
    this.addressLabel = addressLabel;
    this.addressLayout = addressLayout;
    this.appBarLayout = appBarLayout;
    this.customerCaret = customerCaret;
    this.customerLabel = customerLabel;
    this.customerLayout = customerLayout;
    this.dividerAfterAddress = dividerAfterAddress;
    this.dividerAfterCustomer = dividerAfterCustomer;
    this.dividerAfterGeofence = dividerAfterGeofence;
    this.dividerAfterTime = dividerAfterTime;
    this.geofenceCaret = geofenceCaret;
    this.geofenceLabel = geofenceLabel;
    this.geofenceLayout = geofenceLayout;
    this.timeCaret = timeCaret;
    this.timeLabel = timeLabel;
    this.timeLayout = timeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the result is always the layout's root rather than the
    // parent; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_stop_tracking, parent, false);
    // Attaching needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching was asked for it happens before bind runs, so a missing id throws with the
    // root already in the parent.
    return bind(root);
  }

  /**
   * Looks up the eighteen ids in alphabetical order and stops at the first one missing; because of
   * that order a layout lacking both time_label and address_caret reports address_caret, and the
   * rest are never checked.
   */
  @NonNull
  public static FragmentStopTrackingBinding bind(@NonNull View rootView) {
    // Tracks the latest lookup so the error path knows which id failed.
    int id;
    // Breaking out of this block skips the remaining lookups and the constructor, going straight
    // to the error.
    missingId: {
      id = R.id.address_caret;
      // The generic lookup is cast to the variable's type, so a view with this id that is not an
      // ImageView throws ClassCastException here instead of reaching the missing-id path.
      ImageView addressCaret = ViewBindings.findChildViewById(rootView, id);
      if (addressCaret == null) {
        break missingId;
      }

      id = R.id.address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.address_layout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.customer_caret;
      ImageView customerCaret = ViewBindings.findChildViewById(rootView, id);
      if (customerCaret == null) {
        break missingId;
      }

      id = R.id.customer_label;
      TextView customerLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerLabel == null) {
        break missingId;
      }

      id = R.id.customer_layout;
      ConstraintLayout customerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.divider_after_address;
      View dividerAfterAddress = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterAddress == null) {
        break missingId;
      }

      id = R.id.divider_after_customer;
      View dividerAfterCustomer = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterCustomer == null) {
        break missingId;
      }

      id = R.id.divider_after_geofence;
      View dividerAfterGeofence = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterGeofence == null) {
        break missingId;
      }

      id = R.id.divider_after_time;
      View dividerAfterTime = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterTime == null) {
        break missingId;
      }

      id = R.id.geofence_caret;
      ImageView geofenceCaret = ViewBindings.findChildViewById(rootView, id);
      if (geofenceCaret == null) {
        break missingId;
      }

      id = R.id.geofence_label;
      TextView geofenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (geofenceLabel == null) {
        break missingId;
      }

      id = R.id.geofence_layout;
      ConstraintLayout geofenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (geofenceLayout == null) {
        break missingId;
      }

      id = R.id.time_caret;
      ImageView timeCaret = ViewBindings.findChildViewById(rootView, id);
      if (timeCaret == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.time_layout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when every check passed; the cast throws ClassCastException if the layout's root
      // is some other type.
      return new FragmentStopTrackingBinding((ConstraintLayout) rootView, addressCaret,
          addressLabel, addressLayout, appBarLayout, customerCaret, customerLabel, customerLayout,
          dividerAfterAddress, dividerAfterCustomer, dividerAfterGeofence, dividerAfterTime,
          geofenceCaret, geofenceLabel, geofenceLayout, timeCaret, timeLabel, timeLayout, toolbar);
    }
    // The name has the "package:type/entry" form. For example, a layout without the time row's
    // caret gives "Missing required view with ID: com.ixvatro:id/time_caret".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by exception, so bind never hands back null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
