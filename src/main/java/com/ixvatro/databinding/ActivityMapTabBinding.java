/*
 * Gives typed access to the activity_map_tab layout, whose LinearLayout root holds a
 * FragmentContainerView and a BottomNavigationView. inflate creates the view tree and passes it to
 * bind. bind fills every field or throws a NullPointerException naming the first required view it
 * could not find.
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

public final class ActivityMapTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView mapTabActivityFragmentContainerView;

  /**
   * Refers to the same object as the root view; bind casts the root rather than looking this view
   * up by id.
   */
  @NonNull
  public final LinearLayout mapTabContentView;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMapTabBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView mapTabActivityFragmentContainerView,
      @NonNull LinearLayout mapTabContentView, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.mapTabActivityFragmentContainerView = mapTabActivityFragmentContainerView;
    this.mapTabContentView = mapTabContentView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build layout parameters; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_map_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the error if it is missing.
    int id;
    missingId: {
      // The container is checked first, so if both it and nav_view are missing, the error names
      // the container.
      id = R.id.mapTabActivityFragmentContainerView;
      FragmentContainerView mapTabActivityFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mapTabActivityFragmentContainerView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise; it only runs
      // once the container lookup has succeeded.
      LinearLayout mapTabContentView = (LinearLayout) rootView;
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMapTabBinding((LinearLayout) rootView,
          mapTabActivityFragmentContainerView, mapTabContentView, navView);
    }
    // Reached only through a break, when id holds the last id tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
