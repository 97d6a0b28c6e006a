/*
 * Gives typed access to the activity_reports_tab layout: a LinearLayout root with a
 * BottomNavigationView and a FragmentContainerView. inflate builds the view tree and calls bind.
 * bind checks the bottom navigation view before the container, so when both are absent, the error
 * names nav_view. On success every field is set once and stays fixed.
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

public final class ActivityReportsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Not a separate child: this holds the root view, which bind casts rather than looking up.
   */
  @NonNull
  public final LinearLayout reportContentView;

  @NonNull
  public final FragmentContainerView reportTabActivityFragmentContainerView;

  private ActivityReportsTabBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView navView, @NonNull LinearLayout reportContentView,
      @NonNull FragmentContainerView reportTabActivityFragmentContainerView) {
    this.rootView = rootView;
    this.navView = navView;
    this.reportContentView = reportContentView;
    this.reportTabActivityFragmentContainerView = reportTabActivityFragmentContainerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is attached by the addView
    // call rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_reports_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportsTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the error if it is missing.
    int id;
    missingId: {
      // nav_view is checked first here, unlike in the other tab layouts, so its absence is
      // reported even if the container is also missing.
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The cast runs only after nav_view is found, and it throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout reportContentView = (LinearLayout) rootView;
      id = R.id.reportTabActivityFragmentContainerView;
      FragmentContainerView reportTabActivityFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (reportTabActivityFragmentContainerView == null) {
        break missingId;
      }

      return new ActivityReportsTabBinding((LinearLayout) rootView, navView, reportContentView,
          reportTabActivityFragmentContainerView);
    }
    // Converts id to its full resource name so that the message reads "Missing required view with
    // ID: " followed by package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
