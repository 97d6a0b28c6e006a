/*
 * Wraps the fragment_setup_tab layout and exposes its item list, toolbar and toolbar container as
 * typed fields. The inflate methods create the layout and delegate to bind, which resolves each
 * required child by id. If a child is not found, bind fails with that id's resource name. The root
 * ConstraintLayout is held privately for getRoot and also publicly as setupTabRoot.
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

public final class FragmentSetupTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView setupTabItemsRecyclerView;

  /**
   * Refers to the same view as rootView: the root passed into bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout setupTabRoot;

  @NonNull
  public final MaterialToolbar setupTabToolbar;

  @NonNull
  public final AppBarLayout setupTabToolbarLayout;

  private FragmentSetupTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView setupTabItemsRecyclerView, @NonNull ConstraintLayout setupTabRoot,
      @NonNull MaterialToolbar setupTabToolbar, @NonNull AppBarLayout setupTabToolbarLayout) {
    this.rootView = rootView;
    this.setupTabItemsRecyclerView = setupTabItemsRecyclerView;
    this.setupTabRoot = setupTabRoot;
    this.setupTabToolbar = setupTabToolbar;
    this.setupTabToolbarLayout = setupTabToolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToRoot stays false; attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setup_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupTabBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.setupTabItemsRecyclerView;
      RecyclerView setupTabItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (setupTabItemsRecyclerView == null) {
        break missingId;
      }

      // Here the root cast comes after the list lookup, so a root that lacks the list is reported
      // as a missing view before the cast is ever reached.
      ConstraintLayout setupTabRoot = (ConstraintLayout) rootView;

      id = R.id.setupTabToolbar;
      MaterialToolbar setupTabToolbar = ViewBindings.findChildViewById(rootView, id);
      if (setupTabToolbar == null) {
        break missingId;
      }

      id = R.id.setupTabToolbarLayout;
      AppBarLayout setupTabToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (setupTabToolbarLayout == null) {
        break missingId;
      }

      return new FragmentSetupTabBinding((ConstraintLayout) rootView, setupTabItemsRecyclerView,
          setupTabRoot, setupTabToolbar, setupTabToolbarLayout);
    }
    // id names whichever lookup failed first, in the fixed order list, toolbar, toolbar layout;
    // later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
