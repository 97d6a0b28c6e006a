/*
 * Binds the views of the user details screen layout: a ConstraintLayout root, a toolbar inside an
 * app bar, and a RecyclerView. Both inflate overloads funnel into bind, which looks up the three
 * child views by id in order. It either returns the binding or throws, naming the first id it
 * could not find.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

public final class FragmentUserManagementDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView userDetailsRecyclerView;

  /**
   * Same object as rootView; bind casts the root for both fields rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout userDetailsRoot;

  @NonNull
  public final MaterialToolbar userDetailsToolbar;

  @NonNull
  public final AppBarLayout userDetailsToolbarLayout;

  private FragmentUserManagementDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView userDetailsRecyclerView, @NonNull ConstraintLayout userDetailsRoot,
      @NonNull MaterialToolbar userDetailsToolbar,
      @NonNull AppBarLayout userDetailsToolbarLayout) {
    this.rootView = rootView;
    this.userDetailsRecyclerView = userDetailsRecyclerView;
    this.userDetailsRoot = userDetailsRoot;
    this.userDetailsToolbar = userDetailsToolbar;
    this.userDetailsToolbarLayout = userDetailsToolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserManagementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserManagementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attach false the inflater returns the
    // layout root, which is added to the parent here only on request, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_management_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserManagementDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.userDetailsRecyclerView;
      RecyclerView userDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsRecyclerView == null) {
        break missingId;
      }

      // Cast instead of looked up, because the root is this view; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout userDetailsRoot = (ConstraintLayout) rootView;

      id = R.id.userDetailsToolbar;
      MaterialToolbar userDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.userDetailsToolbarLayout;
      AppBarLayout userDetailsToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsToolbarLayout == null) {
        break missingId;
      }

      return new FragmentUserManagementDetailsBinding((ConstraintLayout) rootView,
          userDetailsRecyclerView, userDetailsRoot, userDetailsToolbar, userDetailsToolbarLayout);
    }
    // id still holds the last attempted lookup, for example R.id.userDetailsToolbar when the
    // toolbar was missing, so the exception names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
