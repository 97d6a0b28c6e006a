/*
 * Gives typed access to the activity_messaging_tab layout: a LinearLayout root holding a
 * FragmentContainerView and a BottomNavigationView. Callers use inflate to create the views or
 * bind to wrap an existing tree. bind checks each required child in turn and either returns a
 * fully set binding or throws for the first missing one. Because the fields are final and public,
 * callers read the views directly after binding.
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

public final class ActivityMessagingTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView messagingTabActivityFragmentContainerView;

  /**
   * The same object as rootView; two names point at one LinearLayout.
   */
  @NonNull
  public final LinearLayout messagingTabRoot;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMessagingTabBinding(@NonNull LinearLayout rootView,
                                      @NonNull FragmentContainerView messagingTabActivityFragmentContainerView,
                                      @NonNull LinearLayout messagingTabRoot,
                                      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.messagingTabActivityFragmentContainerView = messagingTabActivityFragmentContainerView;
    this.messagingTabRoot = messagingTabRoot;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagingTabBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added with addView after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_messaging_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagingTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the error if it is missing.
    int id;
    missingId: {
      // Each lookup is preceded by its id assignment so that a failure at any step leaves id
      // pointing at that step's view.
      id = R.id.messagingTabActivityFragmentContainerView;
      FragmentContainerView messagingTabActivityFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (messagingTabActivityFragmentContainerView == null) {
        break missingId;
      }

      // This reuses the root instead of searching for a child, so the layout's root must be a
      // LinearLayout or the cast throws ClassCastException.
      LinearLayout messagingTabRoot = (LinearLayout) rootView;
      // Only reached once the fragment container was found. A null here breaks out with id equal
      // to nav_view, so the message names nav_view.
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMessagingTabBinding((LinearLayout) rootView,
          messagingTabActivityFragmentContainerView, messagingTabRoot, navView);
    }
    // For example, a layout without nav_view yields "Missing required view with ID: " plus
    // nav_view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
