/*
 * Binds a layout whose LinearLayout root doubles as dispatchContentView and must contain a
 * FragmentContainerView and a BottomNavigationView. bind checks the root type first, then the two
 * ids in order, and throws a NullPointerException naming the first one absent.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvatro.R;

public final class ActivityDispatchTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root that getRoot returns; no separate child view stands behind this name.
   */
  @NonNull
  public final LinearLayout dispatchContentView;

  @NonNull
  public final FragmentContainerView dispatchTabActivityFragmentContainerView;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityDispatchTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dispatchContentView,
      @NonNull FragmentContainerView dispatchTabActivityFragmentContainerView,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.dispatchContentView = dispatchContentView;
    this.dispatchTabActivityFragmentContainerView = dispatchTabActivityFragmentContainerView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dispatch_tab, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist; this step can never break out of the
      // block.
      LinearLayout dispatchContentView = (LinearLayout) rootView;

      id = R.id.dispatchTabActivityFragmentContainerView;
      FragmentContainerView dispatchTabActivityFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (dispatchTabActivityFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // rootView and dispatchContentView are the same object, passed twice.
      return new ActivityDispatchTabBinding((LinearLayout) rootView, dispatchContentView,
          dispatchTabActivityFragmentContainerView, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only nav_view is absent, the fragment container check passes and the message
    // names nav_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
