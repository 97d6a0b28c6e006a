/*
 * Wraps the fragment_camera_setup layout: a root ConstraintLayout holding a search field with its
 * layout and a clear image, a SwipeRefreshLayout, a RecyclerView, an empty-state TextView, an app
 * bar and a toolbar. The inflate overloads inflate the layout, optionally attach it to a parent,
 * then pass the root to bind. bind resolves all eight views by id and constructs the binding only
 * if every one is found. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvatro.R;

public final class FragmentCameraSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cameraSetupEmptyState;

  /**
   * A RecyclerView; it needs an adapter and a layout manager set by the caller before it shows any
   * rows.
   */
  @NonNull
  public final RecyclerView cameraSetupRecyclerView;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final TextInputEditText search;

  @NonNull
  public final TextInputLayout searchLayout;

  /**
   * A SwipeRefreshLayout, which reports a pull-to-refresh gesture to a listener the caller
   * registers; it does not load anything itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so a binding exists only after bind has confirmed all eight views.
   */
  private FragmentCameraSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView cameraSetupEmptyState,
      @NonNull RecyclerView cameraSetupRecyclerView, @NonNull ImageView clearSearch,
      @NonNull TextInputEditText search, @NonNull TextInputLayout searchLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cameraSetupEmptyState = cameraSetupEmptyState;
    this.cameraSetupRecyclerView = cameraSetupRecyclerView;
    this.clearSearch = clearSearch;
    this.search = search;
    this.searchLayout = searchLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still yields layout parameters fitted to parent, while
    // leaving the attach to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_camera_setup, parent, false);
    // parent is dereferenced here, so it must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Views are looked up in the order listed; on the first null, control breaks out with id set
    // to that view's resource. Example: if search_layout is missing, the five lookups before it
    // succeed and id ends as R.id.search_layout.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.camera_setup_empty_state;
      TextView cameraSetupEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (cameraSetupEmptyState == null) {
        break missingId;
      }

      id = R.id.camera_setup_recycler_view;
      RecyclerView cameraSetupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cameraSetupRecyclerView == null) {
        break missingId;
      }

      id = R.id.clear_search;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.search;
      TextInputEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_layout;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one or a
      // ClassCastException is thrown here.
      return new FragmentCameraSetupBinding((ConstraintLayout) rootView, appBarLayout,
          cameraSetupEmptyState, cameraSetupRecyclerView, clearSearch, search, searchLayout,
          swipeRefresh, toolbar);
    }
    // id still holds the id whose lookup failed; getResourceName converts it to the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
