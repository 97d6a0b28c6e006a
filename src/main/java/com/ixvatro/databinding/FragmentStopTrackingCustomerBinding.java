/*
 * Gives direct references to the views of the fragment_stop_tracking_customer layout so callers
 * can reach them without repeated lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind, which finds fifteen child views by id and passes them with
 * the root to the private constructor. bind fails fast: if any required view is absent it throws
 * rather than returning a partly filled object, so every public field is non-null once an instance
 * exists. getRoot returns the same root that was bound.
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
 * Instances hold only final references, so each one stays tied to the single view tree it was
 * bound to.
 */
public final class FragmentStopTrackingCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView customerNameCaret;

  @NonNull
  public final ConstraintLayout customerNameLayout;

  @NonNull
  public final TextView linkExpires;

  @NonNull
  public final ImageView linkExpiresCaret;

  @NonNull
  public final TextView linkExpiresLabel;

  @NonNull
  public final ConstraintLayout linkExpiresLayout;

  @NonNull
  public final ImageView locationCaret;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView whenItReachesThisCustomerLabel;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references and does no checks of its own.
   */
  private FragmentStopTrackingCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView customerNameCaret,
      @NonNull ConstraintLayout customerNameLayout, @NonNull TextView linkExpires,
      @NonNull ImageView linkExpiresCaret, @NonNull TextView linkExpiresLabel,
      @NonNull ConstraintLayout linkExpiresLayout, @NonNull ImageView locationCaret,
      @NonNull TextView locationLabel, @NonNull ConstraintLayout locationLayout,
      @NonNull ConstraintLayout progressBarLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvCustomerName, @NonNull TextView tvLocationName,
      @NonNull TextView whenItReachesThisCustomerLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.customerNameCaret = customerNameCaret;
    this.customerNameLayout = customerNameLayout;
    this.linkExpires = linkExpires;
    this.linkExpiresCaret = linkExpiresCaret;
    this.linkExpiresLabel = linkExpiresLabel;
    this.linkExpiresLayout = linkExpiresLayout;
    this.locationCaret = locationCaret;
    this.locationLabel = locationLabel;
    this.locationLayout = locationLayout;
    this.progressBarLayout = progressBarLayout;
    this.toolbar = toolbar;
    this.tvCustomerName = tvCustomerName;
    this.tvLocationName = tvLocationName;
    this.whenItReachesThisCustomerLabel = whenItReachesThisCustomerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopTrackingCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container to resolve against, and the
    // caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopTrackingCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than
    // parent, while parent still shapes the layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_stop_tracking_customer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants, not rootView itself, for each required id in a fixed order
   * and stops at the first one that is missing.
   */
  @NonNull
  public static FragmentStopTrackingCustomerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so breaking out reports the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // A null result means the layout has no view under this id beneath rootView.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.customer_name_caret;
      ImageView customerNameCaret = ViewBindings.findChildViewById(rootView, id);
      if (customerNameCaret == null) {
        break missingId;
      }

      id = R.id.customer_name_layout;
      ConstraintLayout customerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerNameLayout == null) {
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

      id = R.id.location_caret;
      ImageView locationCaret = ViewBindings.findChildViewById(rootView, id);
      if (locationCaret == null) {
        break missingId;
      }

      id = R.id.location_label;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.location_layout;
      ConstraintLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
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

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.when_it_reaches_this_customer_label;
      TextView whenItReachesThisCustomerLabel = ViewBindings.findChildViewById(rootView, id);
      if (whenItReachesThisCustomerLabel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is some other view type.
      return new FragmentStopTrackingCustomerBinding((ConstraintLayout) rootView, appBarLayout,
          customerNameCaret, customerNameLayout, linkExpires, linkExpiresCaret, linkExpiresLabel,
          linkExpiresLayout, locationCaret, locationLabel, locationLayout, progressBarLayout,
          toolbar, tvCustomerName, tvLocationName, whenItReachesThisCustomerLabel);
    }
    // Runs only after a break. For example, if the app bar is found but customer_name_caret is
    // not, the message names customer_name_caret, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time, instead of surfacing later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
