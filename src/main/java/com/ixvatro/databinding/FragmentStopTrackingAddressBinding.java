/*
 * Gives typed access to the views of the stop tracking address screen: its app bar and toolbar,
 * the link expiry and manage address rows with their labels and caret icons, a label about
 * reaching the address, and a progress bar container. inflate builds the tree and hands it to
 * bind, which looks up all eleven required ids under the root and only then calls the private
 * constructor. Nothing is stored beyond these final references, so an instance simply mirrors one
 * inflated layout.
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

public final class FragmentStopTrackingAddressBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view bind received, cast to ConstraintLayout.
   */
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
  public final TextView manageAddress;

  @NonNull
  public final ImageView manageAddressCaret;

  @NonNull
  public final ConstraintLayout manageAddressLayout;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView whenItReachesThisAddressLabel;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private FragmentStopTrackingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView linkExpires,
      @NonNull ImageView linkExpiresCaret, @NonNull TextView linkExpiresLabel,
      @NonNull ConstraintLayout linkExpiresLayout, @NonNull TextView manageAddress,
      @NonNull ImageView manageAddressCaret, @NonNull ConstraintLayout manageAddressLayout,
      @NonNull ConstraintLayout progressBarLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView whenItReachesThisAddressLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.linkExpires = linkExpires;
    this.linkExpiresCaret = linkExpiresCaret;
    this.linkExpiresLabel = linkExpiresLabel;
    this.linkExpiresLayout = linkExpiresLayout;
    this.manageAddress = manageAddress;
    this.manageAddressCaret = manageAddressCaret;
    this.manageAddressLayout = manageAddressLayout;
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
  public static FragmentStopTrackingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopTrackingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root, not the parent; a
    // non-null parent only lends its layout params.
    View root = inflater.inflate(R.layout.fragment_stop_tracking_address, parent, false);
    // If attachToParent is true the parent cannot be null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so both paths share the same id
    // checks.
    return bind(root);
  }

  /**
   * Checks ids alphabetically and stops at the first miss; a layout lacking both
   * link_expires_caret and toolbar reports link_expires_caret, the earlier one.
   */
  @NonNull
  public static FragmentStopTrackingAddressBinding bind(@NonNull View rootView) {
    // Always the id of the latest lookup, which the error path reads after a break.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // The lookup returns the type the variable asks for, so a view with this id that is not an
      // AppBarLayout throws ClassCastException here rather than breaking out.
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

      id = R.id.manage_address;
      TextView manageAddress = ViewBindings.findChildViewById(rootView, id);
      if (manageAddress == null) {
        break missingId;
      }

      id = R.id.manage_address_caret;
      ImageView manageAddressCaret = ViewBindings.findChildViewById(rootView, id);
      if (manageAddressCaret == null) {
        break missingId;
      }

      id = R.id.manage_address_layout;
      ConstraintLayout manageAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageAddressLayout == null) {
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

      // Reached only if every lookup succeeded; the cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new FragmentStopTrackingAddressBinding((ConstraintLayout) rootView, appBarLayout,
          linkExpires, linkExpiresCaret, linkExpiresLabel, linkExpiresLayout, manageAddress,
          manageAddressCaret, manageAddressLayout, progressBarLayout, toolbar,
          whenItReachesThisAddressLabel);
    }
    // The message uses the full resource name, e.g. "com.ixvatro:id/link_expires" when that text
    // view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
