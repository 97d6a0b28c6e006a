/*
 * Binds the views of the visible groups screen layout: a ConstraintLayout root, a search field
 * with its text input layout, a RecyclerView, and a toolbar inside an app bar. Callers go through
 * inflate or bind. bind resolves five child views by id in the order of the fields and builds the
 * immutable binding, or throws a NullPointerException naming the first id it could not resolve.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvatro.R;

public final class FragmentUserVisibleGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText searchTextInputEditText;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  /**
   * Not a separate child: bind sets it to the root view, so it equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout userVisibleGroupsRoot;

  @NonNull
  public final RecyclerView visibleGroupsRecyclerView;

  @NonNull
  public final MaterialToolbar visibleGroupsToolbar;

  @NonNull
  public final AppBarLayout visibleGroupsToolbarLayout;

  private FragmentUserVisibleGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText searchTextInputEditText,
      @NonNull TextInputLayout searchTextInputLayout,
      @NonNull ConstraintLayout userVisibleGroupsRoot,
      @NonNull RecyclerView visibleGroupsRecyclerView,
      @NonNull MaterialToolbar visibleGroupsToolbar,
      @NonNull AppBarLayout visibleGroupsToolbarLayout) {
    this.rootView = rootView;
    this.searchTextInputEditText = searchTextInputEditText;
    this.searchTextInputLayout = searchTextInputLayout;
    this.userVisibleGroupsRoot = userVisibleGroupsRoot;
    this.visibleGroupsRecyclerView = visibleGroupsRecyclerView;
    this.visibleGroupsToolbar = visibleGroupsToolbar;
    this.visibleGroupsToolbarLayout = visibleGroupsToolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserVisibleGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller places getRoot where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserVisibleGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches here, so the returned view is the layout root that bind expects;
    // adding it afterwards keeps that true when attachToParent is set, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_user_visible_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserVisibleGroupsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw after it can read which lookup failed.
    int id;
    missingId: {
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

      // Taken from the root by cast rather than by id lookup, so it sits between the search views
      // and the list in the lookup order without any null check.
      ConstraintLayout userVisibleGroupsRoot = (ConstraintLayout) rootView;

      id = R.id.visibleGroupsRecyclerView;
      RecyclerView visibleGroupsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (visibleGroupsRecyclerView == null) {
        break missingId;
      }

      id = R.id.visibleGroupsToolbar;
      MaterialToolbar visibleGroupsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (visibleGroupsToolbar == null) {
        break missingId;
      }

      id = R.id.visibleGroupsToolbarLayout;
      AppBarLayout visibleGroupsToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (visibleGroupsToolbarLayout == null) {
        break missingId;
      }

      return new FragmentUserVisibleGroupsBinding((ConstraintLayout) rootView,
          searchTextInputEditText, searchTextInputLayout, userVisibleGroupsRoot,
          visibleGroupsRecyclerView, visibleGroupsToolbar, visibleGroupsToolbarLayout);
    }
    // Example: with the search views present but visibleGroupsRecyclerView absent, id holds
    // R.id.visibleGroupsRecyclerView, the toolbar lookups are skipped, and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
