/*
 * Binds the global filter navigation layout. inflate builds
 * R.layout.activity_global_filter_navigation, and bind finds its one required child, a
 * FragmentContainerView, under a LinearLayout root. If that child is absent, bind throws a
 * NullPointerException naming its ID instead of returning a binding.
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

public final class ActivityGlobalFilterNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView globalFilterNavigationActivityFragmentContainerView;

  private ActivityGlobalFilterNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView globalFilterNavigationActivityFragmentContainerView) {
    this.rootView = rootView;
    this.globalFilterNavigationActivityFragmentContainerView = globalFilterNavigationActivityFragmentContainerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalFilterNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalFilterNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout params. When attaching is
    // requested, parent must be non-null, and it is given the root below.
    View root = inflater.inflate(R.layout.activity_global_filter_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalFilterNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw with id still set to the
    // fragment container's ID.
    missingId: {
      id = R.id.globalFilterNavigationActivityFragmentContainerView;
      FragmentContainerView globalFilterNavigationActivityFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (globalFilterNavigationActivityFragmentContainerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityGlobalFilterNavigationBinding((LinearLayout) rootView,
          globalFilterNavigationActivityFragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
