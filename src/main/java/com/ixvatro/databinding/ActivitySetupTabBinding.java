/*
 * Binds the setup tab layout, exposing its bottom navigation bar and a fragment container; inflate
 * builds the tree from the layout resource and bind looks up both views by ID, nav_view first,
 * throwing if either is absent.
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

public final class ActivitySetupTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Container view for fragments; this binding only references it and adds no fragment itself.
   */
  @NonNull
  public final FragmentContainerView setupTabActivityFragmentContainerView;

  private ActivitySetupTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView navView,
      @NonNull FragmentContainerView setupTabActivityFragmentContainerView) {
    this.rootView = rootView;
    this.navView = navView;
    this.setupTabActivityFragmentContainerView = setupTabActivityFragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_setup_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupTabBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    // If both views are missing, the message names nav_view, since it is checked first and the
    // block exits at the first null.
    missingId: {
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.setupTabActivityFragmentContainerView;
      FragmentContainerView setupTabActivityFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (setupTabActivityFragmentContainerView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivitySetupTabBinding((ConstraintLayout) rootView, navView,
          setupTabActivityFragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
