/*
 * Binds the fragment_share_location_custom_time layout. Its typed fields cover an app bar and
 * toolbar, a custom time group (value, label, caret, layout) and a link expires group (value,
 * label, layout, switch). inflate creates the view tree, bind fetches the ten required children by
 * id in alphabetical order, and the private constructor stores them. Any missing child stops bind
 * with a NullPointerException naming the absent id.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvatro.R;

public final class FragmentShareLocationCustomTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView customTime;

  @NonNull
  public final ImageView customTimeCaret;

  @NonNull
  public final TextView customTimeLabel;

  @NonNull
  public final ConstraintLayout customTimeLayout;

  @NonNull
  public final TextView linkExpires;

  @NonNull
  public final TextView linkExpiresLabel;

  @NonNull
  public final ConstraintLayout linkExpiresLayout;

  /**
   * findChildViewById is generic, so if the view with id link_expires_switch is of another type,
   * this assignment fails in bind with ClassCastException rather than the missing view error.
   */
  @NonNull
  public final SwitchMaterial linkExpiresSwitch;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called only from bind, after each of the ten views has been checked non-null.
   */
  private FragmentShareLocationCustomTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView customTime,
      @NonNull ImageView customTimeCaret, @NonNull TextView customTimeLabel,
      @NonNull ConstraintLayout customTimeLayout, @NonNull TextView linkExpires,
      @NonNull TextView linkExpiresLabel, @NonNull ConstraintLayout linkExpiresLayout,
      @NonNull SwitchMaterial linkExpiresSwitch, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.customTime = customTime;
    this.customTimeCaret = customTimeCaret;
    this.customTimeLabel = customTimeLabel;
    this.customTimeLayout = customTimeLayout;
    this.linkExpires = linkExpires;
    this.linkExpiresLabel = linkExpiresLabel;
    this.linkExpiresLayout = linkExpiresLayout;
    this.linkExpiresSwitch = linkExpiresSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareLocationCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareLocationCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which is what bind expects
    // to receive.
    View root = inflater.inflate(R.layout.fragment_share_location_custom_time, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareLocationCustomTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each lookup reassigns id before searching, so the break leaves id set to the one that
    // failed; if custom_time_caret is absent, for example, the ids from custom_time_label onward
    // are never looked up.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.custom_time;
      TextView customTime = ViewBindings.findChildViewById(rootView, id);
      if (customTime == null) {
        break missingId;
      }

      id = R.id.custom_time_caret;
      ImageView customTimeCaret = ViewBindings.findChildViewById(rootView, id);
      if (customTimeCaret == null) {
        break missingId;
      }

      id = R.id.custom_time_label;
      TextView customTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (customTimeLabel == null) {
        break missingId;
      }

      id = R.id.custom_time_layout;
      ConstraintLayout customTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTimeLayout == null) {
        break missingId;
      }

      id = R.id.link_expires;
      TextView linkExpires = ViewBindings.findChildViewById(rootView, id);
      if (linkExpires == null) {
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

      id = R.id.link_expires_switch;
      SwitchMaterial linkExpiresSwitch = ViewBindings.findChildViewById(rootView, id);
      if (linkExpiresSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a ConstraintLayout; otherwise
      // ClassCastException is thrown here after all lookups have passed.
      return new FragmentShareLocationCustomTimeBinding((ConstraintLayout) rootView, appBarLayout,
          customTime, customTimeCaret, customTimeLabel, customTimeLayout, linkExpires,
          linkExpiresLabel, linkExpiresLayout, linkExpiresSwitch, toolbar);
    }
    // Converts the failed int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
