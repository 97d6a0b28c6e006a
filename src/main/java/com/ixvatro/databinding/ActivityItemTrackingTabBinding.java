/*
 * Binds the item tracking tab layout. inflate builds R.layout.activity_item_tracking_tab, and bind
 * finds a fragment container and a bottom navigation view under a ConstraintLayout root. Both are
 * required, and the first one not found makes bind throw a NullPointerException naming its ID.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvatro.R;

public final class ActivityItemTrackingTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView ItemTrackingTabActivityFragmentContainerView;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityItemTrackingTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView ItemTrackingTabActivityFragmentContainerView,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.ItemTrackingTabActivityFragmentContainerView = ItemTrackingTabActivityFragmentContainerView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemTrackingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemTrackingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only provides layout params. Attaching happens
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_item_tracking_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemTrackingTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ItemTrackingTabActivityFragmentContainerView;
      FragmentContainerView ItemTrackingTabActivityFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (ItemTrackingTabActivityFragmentContainerView == null) {
        break missingId;
      }

      // nav_view is the same ID that ActivityGeofencesTabBinding resolves as a
      // BottomNavigationView, so both layouts expose it as navView.
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityItemTrackingTabBinding((ConstraintLayout) rootView,
          ItemTrackingTabActivityFragmentContainerView, navView);
    }
    // getResourceName yields package:type/entry form, so a missing navigation view gives a message
    // ending in id/nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
