/*
 * Binds the fragment_select_role_user_management layout: a RecyclerView, a MaterialToolbar and an
 * AppBarLayout under a ConstraintLayout root. Both inflate overloads delegate to bind. bind finds
 * the three children by ID and takes the root by cast as selectRoleRoot. The binding is built only
 * when all three are present, and the first missing one raises an exception naming its ID.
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

public final class FragmentSelectRoleUserManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as selectRoleRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView selectRoleRecyclerView;

  @NonNull
  public final ConstraintLayout selectRoleRoot;

  @NonNull
  public final MaterialToolbar selectRoleToolbar;

  @NonNull
  public final AppBarLayout selectRoleToolbarLayout;

  /**
   * Private, so bind's null checks always run before construction.
   */
  private FragmentSelectRoleUserManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView selectRoleRecyclerView, @NonNull ConstraintLayout selectRoleRoot,
      @NonNull MaterialToolbar selectRoleToolbar,
      @NonNull AppBarLayout selectRoleToolbarLayout) {
    this.rootView = rootView;
    this.selectRoleRecyclerView = selectRoleRecyclerView;
    this.selectRoleRoot = selectRoleRoot;
    this.selectRoleToolbar = selectRoleToolbar;
    this.selectRoleToolbarLayout = selectRoleToolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRoleUserManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRoleUserManagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_select_role_user_management, parent, false);
    // A true attachToParent needs a parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRoleUserManagementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id set to that view's ID. For example, a missing
    // selectRoleToolbar leaves id as R.id.selectRoleToolbar and skips the toolbar layout lookup.
    missingId: {
      id = R.id.selectRoleRecyclerView;
      RecyclerView selectRoleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectRoleRecyclerView == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the list lookup succeeds.
      ConstraintLayout selectRoleRoot = (ConstraintLayout) rootView;
      id = R.id.selectRoleToolbar;
      MaterialToolbar selectRoleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectRoleToolbar == null) {
        break missingId;
      }

      id = R.id.selectRoleToolbarLayout;
      AppBarLayout selectRoleToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectRoleToolbarLayout == null) {
        break missingId;
      }

      return new FragmentSelectRoleUserManagementBinding((ConstraintLayout) rootView,
          selectRoleRecyclerView, selectRoleRoot, selectRoleToolbar, selectRoleToolbarLayout);
    }
    // getResourceName gives the package:type/entry name of the failed ID, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
