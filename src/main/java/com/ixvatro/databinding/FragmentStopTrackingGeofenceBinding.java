/*
 * Gives direct references to the views of the fragment_stop_tracking_geofence layout. Either
 * inflate overload inflates the layout and passes the root to bind, which looks up eleven child
 * views by id, stopping at the first one that is absent, and hands them to the private
 * constructor. Any instance therefore has all of its fields set to views inside the tree that
 * getRoot returns. A layout change that renames or drops one of these ids makes every bind call
 * throw until the id is restored.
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

/**
 * Read-only holder: each field is final and set once in the constructor.
 */
public final class FragmentStopTrackingGeofenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView linkExpires;

  @NonNull
  public final ImageView linkExpiresCaret;

  @NonNull
  public final TextView linkExpiresLabel;

  @NonNull
  public final ConstraintLayout linkExpiresLayout;

  @NonNull
  public final TextView manageGeofence;

  @NonNull
  public final ImageView manageGeofenceCaret;

  @NonNull
  public final ConstraintLayout manageGeofenceLayout;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView whenItReachesThisAddressLabel;

  /**
   * Only bind calls this, and only after every lookup returned a view, so the arguments are never
   * null.
   */
  private FragmentStopTrackingGeofenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView linkExpires,
      @NonNull ImageView linkExpiresCaret, @NonNull TextView linkExpiresLabel,
      @NonNull ConstraintLayout linkExpiresLayout, @NonNull TextView manageGeofence,
      @NonNull ImageView manageGeofenceCaret, @NonNull ConstraintLayout manageGeofenceLayout,
      @NonNull ConstraintLayout progressBarLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView whenItReachesThisAddressLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.linkExpires = linkExpires;
    this.linkExpiresCaret = linkExpiresCaret;
    this.linkExpiresLabel = linkExpiresLabel;
    this.linkExpiresLayout = linkExpiresLayout;
    this.manageGeofence = manageGeofence;
    this.manageGeofenceCaret = manageGeofenceCaret;
    this.manageGeofenceLayout = manageGeofenceLayout;
    this.progressBarLayout = progressBarLayout;
    this.toolbar = toolbar;
    this.whenItReachesThisAddressLabel = whenItReachesThisAddressLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopTrackingGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the result has no parent until the caller adds
    // getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopTrackingGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value even when a parent is given; the
    // parent still supplies the layout params for it.
    View root = inflater.inflate(R.layout.fragment_stop_tracking_geofence, parent, false);
    if (attachToParent) {
      // Fails if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView's descendants in a fixed order; a miss ends the search, so later
   * views are not looked up at all.
   */
  @NonNull
  public static FragmentStopTrackingGeofenceBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so breaking out reports the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // null means this id has no view below rootView in the given tree.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.link_expires;
      TextView linkExpires = ViewBindings.findChildViewById(rootView, id);
      if (linkExpires == null) {
        break missingId;
      }

      id = R.id.link_expires_caret;
      ImageView linkExpiresCaret = ViewBindings.findChildViewById(rootView, id);
      if (linkExpiresCaret == null) {
        break missingId;
      }

      id = R.id.link_expires_label;
      TextView linkExpiresLabel = ViewBindings.findChildViewById(rootView, id);
      if (linkExpiresLabel == null) {
        break missingId;
      }

      id = R.id.link_expires_layout;
      ConstraintLayout linkExpiresLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkExpiresLayout == null) {
        break missingId;
      }

      // The manage-geofence views are checked after the link-expires group, so if both groups have
      // a view missing, the error names a link-expires view.
      id = R.id.manage_geofence;
      TextView manageGeofence = ViewBindings.findChildViewById(rootView, id);
      if (manageGeofence == null) {
        break missingId;
      }

      id = R.id.manage_geofence_caret;
      ImageView manageGeofenceCaret = ViewBindings.findChildViewById(rootView, id);
      if (manageGeofenceCaret == null) {
        break missingId;
      }

      id = R.id.manage_geofence_layout;
      ConstraintLayout manageGeofenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageGeofenceLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      ConstraintLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.when_it_reaches_this_address_label;
      TextView whenItReachesThisAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (whenItReachesThisAddressLabel == null) {
        break missingId;
      }

      // Only reached once all eleven views are found; the cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentStopTrackingGeofenceBinding((ConstraintLayout) rootView, appBarLayout,
          linkExpires, linkExpiresCaret, linkExpiresLabel, linkExpiresLayout, manageGeofence,
          manageGeofenceCaret, manageGeofenceLayout, progressBarLayout, toolbar,
          whenItReachesThisAddressLabel);
    }
    // id still holds the failed lookup, e.g. a tree missing only toolbar yields a message naming
    // toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
