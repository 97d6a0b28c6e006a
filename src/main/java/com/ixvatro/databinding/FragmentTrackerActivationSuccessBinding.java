/*
 * Binds the views of the tracker activation success layout: inflate loads the layout and passes
 * its root to bind, which looks up each required child by id in a fixed order and stores it in a
 * final field. The first id not found ends the lookups and is named in a NullPointerException, so
 * an instance always holds every view.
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

public final class FragmentTrackerActivationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView successCheck;

  @NonNull
  public final TextView successSubtitle;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentTrackerActivationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView successCheck,
      @NonNull TextView successSubtitle, @NonNull TextView successTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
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
  public static FragmentTrackerActivationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerActivationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the inflated layout rather than parent,
    // while parent still supplies layout parameters. A true flag with a null parent makes the
    // addView call throw.
    View root = inflater.inflate(R.layout.fragment_tracker_activation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerActivationSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a null result breaks out of this block, id still holds
    // the failing view's id, for example R.id.success_title if that view is absent.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      // rootView is cast only here, after all lookups have succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new FragmentTrackerActivationSuccessBinding((ConstraintLayout) rootView, appBarLayout,
          successCheck, successSubtitle, successTitle, toolbar);
    }
    // Resolves the failing id to its resource name so the message shows which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
