/*
 * Gives typed access to the views of the activity_maintenance_drawer_navigation layout, whose root
 * must be a LinearLayout holding one FragmentContainerView. Callers either inflate the layout with
 * inflate, which ends in bind, or pass an inflated view straight to bind. bind looks the child up
 * once, so the final fields can then be read with no further searching.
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

import com.ixvatro.R;

public final class ActivityMaintenanceDrawerNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView maintenanceDrawerNavigationActivityFragmentContainerView;

  private ActivityMaintenanceDrawerNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView maintenanceDrawerNavigationActivityFragmentContainerView) {
    this.rootView = rootView;
    this.maintenanceDrawerNavigationActivityFragmentContainerView = maintenanceDrawerNavigationActivityFragmentContainerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceDrawerNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceDrawerNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters for the
    // root from parent while this method decides on attaching. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_maintenance_drawer_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceDrawerNavigationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives failed lookups one exit: breaking out skips the return and reaches
    // the exception with id still naming the view that was not found.
    missingId: {
      id = R.id.maintenanceDrawerNavigationActivityFragmentContainerView;
      FragmentContainerView maintenanceDrawerNavigationActivityFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceDrawerNavigationActivityFragmentContainerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityMaintenanceDrawerNavigationBinding((LinearLayout) rootView,
          maintenanceDrawerNavigationActivityFragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
