/*
 * Gives typed access to the views of the user management screen layout: a ConstraintLayout root
 * holding a toolbar inside an app bar, a search field with its text input layout, two
 * FilterButtonView controls, and a RecyclerView inside a SwipeRefreshLayout. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated view to
 * bind, and both paths end in bind. bind resolves every child by id in a fixed order. It builds
 * the immutable binding only when all children are found; otherwise it throws, naming the first id
 * that was missing.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class FragmentUserManagementBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as userManagementRoot
   * because bind casts the root view for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterButtonView groupFilterButton;

  @NonNull
  public final TextInputEditText searchTextInputEditText;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshUserList;

  @NonNull
  public final RecyclerView userManagementRecyclerView;

  @NonNull
  public final ConstraintLayout userManagementRoot;

  @NonNull
  public final MaterialToolbar userManagementToolbar;

  @NonNull
  public final AppBarLayout userManagementToolbarLayout;

  @NonNull
  public final FilterButtonView userRoleButton;

  private FragmentUserManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterButtonView groupFilterButton,
      @NonNull TextInputEditText searchTextInputEditText,
      @NonNull TextInputLayout searchTextInputLayout,
      @NonNull SwipeRefreshLayout swipeRefreshUserList,
      @NonNull RecyclerView userManagementRecyclerView,
      @NonNull ConstraintLayout userManagementRoot, @NonNull MaterialToolbar userManagementToolbar,
      @NonNull AppBarLayout userManagementToolbarLayout,
      @NonNull FilterButtonView userRoleButton) {
    this.rootView = rootView;
    this.groupFilterButton = groupFilterButton;
    this.searchTextInputEditText = searchTextInputEditText;
    this.searchTextInputLayout = searchTextInputLayout;
    this.swipeRefreshUserList = swipeRefreshUserList;
    this.userManagementRecyclerView = userManagementRecyclerView;
    this.userManagementRoot = userManagementRoot;
    this.userManagementToolbar = userManagementToolbar;
    this.userManagementToolbarLayout = userManagementToolbarLayout;
    this.userRoleButton = userRoleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so the inflater returns the layout root itself rather than
    // the parent; attaching is done by hand below, which means a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_user_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserManagementBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the block itself can only
    // end by returning, so the throw runs only after a break.
    missingId: {
      id = R.id.groupFilterButton;
      FilterButtonView groupFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (groupFilterButton == null) {
        break missingId;
      }

      id = R.id.searchTextInputEditText;
      TextInputEditText searchTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInputEditText == null) {
        break missingId;
      }

      id = R.id.searchTextInputLayout;
      TextInputLayout searchTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInputLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_user_list;
      SwipeRefreshLayout swipeRefreshUserList = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshUserList == null) {
        break missingId;
      }

      id = R.id.userManagementRecyclerView;
      RecyclerView userManagementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userManagementRecyclerView == null) {
        break missingId;
      }

      // The root is not looked up; it is itself the ConstraintLayout exposed as
      // userManagementRoot, and the cast fails with ClassCastException if bind gets a root of
      // another type.
      ConstraintLayout userManagementRoot = (ConstraintLayout) rootView;

      id = R.id.userManagementToolbar;
      MaterialToolbar userManagementToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userManagementToolbar == null) {
        break missingId;
      }

      id = R.id.userManagementToolbarLayout;
      AppBarLayout userManagementToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (userManagementToolbarLayout == null) {
        break missingId;
      }

      id = R.id.userRoleButton;
      FilterButtonView userRoleButton = ViewBindings.findChildViewById(rootView, id);
      if (userRoleButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new FragmentUserManagementBinding((ConstraintLayout) rootView, groupFilterButton,
          searchTextInputEditText, searchTextInputLayout, swipeRefreshUserList,
          userManagementRecyclerView, userManagementRoot, userManagementToolbar,
          userManagementToolbarLayout, userRoleButton);
    }
    // Example: if searchTextInputLayout is absent, id still holds R.id.searchTextInputLayout, the
    // later lookups never ran, and getResourceName turns that id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
