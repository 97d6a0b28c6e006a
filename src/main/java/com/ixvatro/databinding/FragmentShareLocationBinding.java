/*
 * Gives typed access to the fragment_share_location layout: an app bar with its toolbar, an info
 * text and a progress container. It also covers four groups of views named for tracker name,
 * tracker alias, start tracking and stop tracking. Each group has a layout, a label and a value
 * text, and every group but the tracker name group also has a caret image. Both inflate overloads
 * pass the inflated root to bind, which looks up all nineteen required children in a fixed order
 * before calling the private constructor. A single missing child aborts the whole bind with a
 * NullPointerException naming that id.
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

public final class FragmentShareLocationBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; this binding has no public field for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  @NonNull
  public final TextView shareLocationInfoTextView;

  @NonNull
  public final TextView startTracking;

  @NonNull
  public final ImageView startTrackingCaret;

  @NonNull
  public final TextView startTrackingLabel;

  @NonNull
  public final ConstraintLayout startTrackingLayout;

  @NonNull
  public final TextView stopTracking;

  @NonNull
  public final ImageView stopTrackingCaret;

  @NonNull
  public final TextView stopTrackingLabel;

  @NonNull
  public final ConstraintLayout stopTrackingLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView trackerAlias;

  @NonNull
  public final ImageView trackerAliasCaret;

  @NonNull
  public final TextView trackerAliasLabel;

  @NonNull
  public final ConstraintLayout trackerAliasLayout;

  @NonNull
  public final TextView trackerName;

  @NonNull
  public final TextView trackerNameLabel;

  @NonNull
  public final ConstraintLayout trackerNameLayout;

  private FragmentShareLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout progressBarLayout,
      @NonNull TextView shareLocationInfoTextView, @NonNull TextView startTracking,
      @NonNull ImageView startTrackingCaret, @NonNull TextView startTrackingLabel,
      @NonNull ConstraintLayout startTrackingLayout, @NonNull TextView stopTracking,
      @NonNull ImageView stopTrackingCaret, @NonNull TextView stopTrackingLabel,
      @NonNull ConstraintLayout stopTrackingLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView trackerAlias, @NonNull ImageView trackerAliasCaret,
      @NonNull TextView trackerAliasLabel, @NonNull ConstraintLayout trackerAliasLayout,
      @NonNull TextView trackerName, @NonNull TextView trackerNameLabel,
      @NonNull ConstraintLayout trackerNameLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.progressBarLayout = progressBarLayout;
    this.shareLocationInfoTextView = shareLocationInfoTextView;
    this.startTracking = startTracking;
    this.startTrackingCaret = startTrackingCaret;
    this.startTrackingLabel = startTrackingLabel;
    this.startTrackingLayout = startTrackingLayout;
    this.stopTracking = stopTracking;
    this.stopTrackingCaret = stopTrackingCaret;
    this.stopTrackingLabel = stopTrackingLabel;
    this.stopTrackingLayout = stopTrackingLayout;
    this.toolbar = toolbar;
    this.trackerAlias = trackerAlias;
    this.trackerAliasCaret = trackerAliasCaret;
    this.trackerAliasLabel = trackerAliasLabel;
    this.trackerAliasLayout = trackerAliasLayout;
    this.trackerName = trackerName;
    this.trackerNameLabel = trackerNameLabel;
    this.trackerNameLayout = trackerNameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container-derived layout params, and the returned root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so inflate returns the layout root rather than the parent,
    // while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_share_location, parent, false);
    // A true flag with a null parent makes this addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id is overwritten before each lookup, so at a break it holds the child that was not found,
    // and all lookups after it are skipped.
    missingId: {
      // Lookups go in alphabetical id order starting with app_bar_layout; if both it and toolbar
      // are missing, the error names app_bar_layout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      ConstraintLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.share_location_info_text_view;
      TextView shareLocationInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationInfoTextView == null) {
        break missingId;
      }

      id = R.id.start_tracking;
      TextView startTracking = ViewBindings.findChildViewById(rootView, id);
      if (startTracking == null) {
        break missingId;
      }

      id = R.id.start_tracking_caret;
      ImageView startTrackingCaret = ViewBindings.findChildViewById(rootView, id);
      if (startTrackingCaret == null) {
        break missingId;
      }

      id = R.id.start_tracking_label;
      TextView startTrackingLabel = ViewBindings.findChildViewById(rootView, id);
      if (startTrackingLabel == null) {
        break missingId;
      }

      id = R.id.start_tracking_layout;
      ConstraintLayout startTrackingLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTrackingLayout == null) {
        break missingId;
      }

      id = R.id.stop_tracking;
      TextView stopTracking = ViewBindings.findChildViewById(rootView, id);
      if (stopTracking == null) {
        break missingId;
      }

      id = R.id.stop_tracking_caret;
      ImageView stopTrackingCaret = ViewBindings.findChildViewById(rootView, id);
      if (stopTrackingCaret == null) {
        break missingId;
      }

      id = R.id.stop_tracking_label;
      TextView stopTrackingLabel = ViewBindings.findChildViewById(rootView, id);
      if (stopTrackingLabel == null) {
        break missingId;
      }

      id = R.id.stop_tracking_layout;
      ConstraintLayout stopTrackingLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopTrackingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tracker_alias;
      TextView trackerAlias = ViewBindings.findChildViewById(rootView, id);
      if (trackerAlias == null) {
        break missingId;
      }

      id = R.id.tracker_alias_caret;
      ImageView trackerAliasCaret = ViewBindings.findChildViewById(rootView, id);
      if (trackerAliasCaret == null) {
        break missingId;
      }

      id = R.id.tracker_alias_label;
      TextView trackerAliasLabel = ViewBindings.findChildViewById(rootView, id);
      if (trackerAliasLabel == null) {
        break missingId;
      }

      id = R.id.tracker_alias_layout;
      ConstraintLayout trackerAliasLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackerAliasLayout == null) {
        break missingId;
      }

      id = R.id.tracker_name;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      id = R.id.tracker_name_label;
      TextView trackerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (trackerNameLabel == null) {
        break missingId;
      }

      id = R.id.tracker_name_layout;
      ConstraintLayout trackerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackerNameLayout == null) {
        break missingId;
      }

      // rootView is cast here with no earlier check, so a root that is not a ConstraintLayout
      // throws ClassCastException even after every child was found.
      return new FragmentShareLocationBinding((ConstraintLayout) rootView, appBarLayout,
          progressBarLayout, shareLocationInfoTextView, startTracking, startTrackingCaret,
          startTrackingLabel, startTrackingLayout, stopTracking, stopTrackingCaret,
          stopTrackingLabel, stopTrackingLayout, toolbar, trackerAlias, trackerAliasCaret,
          trackerAliasLabel, trackerAliasLayout, trackerName, trackerNameLabel, trackerNameLayout);
    }
    // getResourceName turns the failed int id into its full resource name; a missing
    // stop_tracking_caret, for example, is reported by that name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
