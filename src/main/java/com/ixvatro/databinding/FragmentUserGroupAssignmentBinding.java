/*
 * Binds the fragment_user_group_assignment layout under a ConstraintLayout root: an app bar with a
 * toolbar, a search field made of a TextInputLayout and its edit text, and a RecyclerView. inflate
 * builds the view tree and passes its root to bind. bind finds the five child views by ID in order
 * and throws with the name of the first one it cannot find. The root is exposed through both
 * getRoot and the userGroupAssignmentRoot field, and both hold the same object.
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

public final class FragmentUserGroupAssignmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView groupAssignmentRecyclerView;

  @NonNull
  public final MaterialToolbar groupAssignmentToolbar;

  @NonNull
  public final AppBarLayout groupAssignmentToolbarLayout;

  @NonNull
  public final TextInputEditText searchTextInputEditText;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  /**
   * Holds the same view as rootView; it is taken from the root by a cast, not found by ID.
   */
  @NonNull
  public final ConstraintLayout userGroupAssignmentRoot;

  /**
   * Private, so an instance exists only once bind has found all five child views.
   */
  private FragmentUserGroupAssignmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView groupAssignmentRecyclerView,
      @NonNull MaterialToolbar groupAssignmentToolbar,
      @NonNull AppBarLayout groupAssignmentToolbarLayout,
      @NonNull TextInputEditText searchTextInputEditText,
      @NonNull TextInputLayout searchTextInputLayout,
      @NonNull ConstraintLayout userGroupAssignmentRoot) {
    this.rootView = rootView;
    this.groupAssignmentRecyclerView = groupAssignmentRecyclerView;
    this.groupAssignmentToolbar = groupAssignmentToolbar;
    this.groupAssignmentToolbarLayout = groupAssignmentToolbarLayout;
    this.searchTextInputEditText = searchTextInputEditText;
    this.searchTextInputLayout = searchTextInputLayout;
    this.userGroupAssignmentRoot = userGroupAssignmentRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserGroupAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached to anything, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserGroupAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself comes back for bind; the parent is still
    // passed so the inflater can build matching layout params.
    View root = inflater.inflate(R.layout.fragment_user_group_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserGroupAssignmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // Each step assigns id before searching, so a break leaves id on the view that was not found,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.groupAssignmentRecyclerView;
      RecyclerView groupAssignmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupAssignmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.groupAssignmentToolbar;
      MaterialToolbar groupAssignmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (groupAssignmentToolbar == null) {
        break missingId;
      }

      id = R.id.groupAssignmentToolbarLayout;
      AppBarLayout groupAssignmentToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupAssignmentToolbarLayout == null) {
        break missingId;
      }

      // The search field's edit text and layout are looked up separately from the root, in that
      // order.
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

      // The root is the view passed in and needs no lookup; the cast throws ClassCastException if
      // it is not a ConstraintLayout.
      ConstraintLayout userGroupAssignmentRoot = (ConstraintLayout) rootView;

      // The root object is passed twice, as rootView and as userGroupAssignmentRoot, so both
      // fields point at one view.
      return new FragmentUserGroupAssignmentBinding((ConstraintLayout) rootView,
          groupAssignmentRecyclerView, groupAssignmentToolbar, groupAssignmentToolbarLayout,
          searchTextInputEditText, searchTextInputLayout, userGroupAssignmentRoot);
    }
    // For example, if the recycler view is found but the toolbar is missing, id is
    // R.id.groupAssignmentToolbar and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
