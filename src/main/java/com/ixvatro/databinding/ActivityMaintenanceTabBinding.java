/*
 * Gives typed access to the activity_maintenance_tab layout: a LinearLayout root, a
 * FragmentContainerView and a BottomNavigationView. inflate builds the view tree and hands it to
 * bind. bind checks the two required children in a fixed order and throws on the first one
 * missing; otherwise it sets every field together, and they never change afterwards.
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

public final class ActivityMaintenanceTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout maintenanceContentView;

  @NonNull
  public final FragmentContainerView maintenanceTabActivityFragmentContainerView;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMaintenanceTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout maintenanceContentView,
      @NonNull FragmentContainerView maintenanceTabActivityFragmentContainerView,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.maintenanceContentView = maintenanceContentView;
    this.maintenanceTabActivityFragmentContainerView = maintenanceTabActivityFragmentContainerView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent but attached only by the explicit addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_maintenance_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the error if it is missing.
    int id;
    missingId: {
      // No lookup is made for this field: the root is cast and reused, so a root that is not a
      // LinearLayout throws ClassCastException before any child is checked.
      LinearLayout maintenanceContentView = (LinearLayout) rootView;
      id = R.id.maintenanceTabActivityFragmentContainerView;
      FragmentContainerView maintenanceTabActivityFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTabActivityFragmentContainerView == null) {
        break missingId;
      }

      // Setting id again before this lookup lets the error name the right view. If the container
      // is present but nav_view is absent, the exception message is "Missing required view with
      // ID: " followed by the full resource name of nav_view.
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMaintenanceTabBinding((LinearLayout) rootView, maintenanceContentView,
          maintenanceTabActivityFragmentContainerView, navView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
