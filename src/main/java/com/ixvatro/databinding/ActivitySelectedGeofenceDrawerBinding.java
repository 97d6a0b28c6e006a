/*
 * Binds the selected geofence drawer layout: the inflate overloads build the view tree and pass
 * its root to bind, which finds the map, the app bar, the selected geofence view and the toolbar
 * by ID in that order. The selected geofence view is wrapped in its own nested binding before
 * construction, and the first missing view ends binding with an exception naming it.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

public final class ActivitySelectedGeofenceDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView map;

  @NonNull
  public final AppBarLayout selectedGeofenceToolbar;

  /**
   * Nested binding over the view found under selected_geofence_view; its children are reached
   * through it.
   */
  @NonNull
  public final SelectedGeofenceViewBinding selectedGeofenceView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySelectedGeofenceDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView map, @NonNull AppBarLayout selectedGeofenceToolbar,
      @NonNull SelectedGeofenceViewBinding selectedGeofenceView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.map = map;
    this.selectedGeofenceToolbar = selectedGeofenceToolbar;
    this.selectedGeofenceView = selectedGeofenceView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedGeofenceDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedGeofenceDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it; inflating with
    // attach false still lets parent supply layout params.
    View root = inflater.inflate(R.layout.activity_selected_geofence_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedGeofenceDrawerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // This ID resolves to an AppBarLayout; the MaterialToolbar comes from R.id.toolbar below.
      id = R.id.selected_geofence_toolbar;
      AppBarLayout selectedGeofenceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectedGeofenceToolbar == null) {
        break missingId;
      }

      id = R.id.selected_geofence_view;
      View selectedGeofenceView = ViewBindings.findChildViewById(rootView, id);
      if (selectedGeofenceView == null) {
        break missingId;
      }
      // The nested bind runs its own checks, so a gap inside that layout throws from there before
      // toolbar is looked up.
      SelectedGeofenceViewBinding binding_selectedGeofenceView = SelectedGeofenceViewBinding.bind(selectedGeofenceView);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySelectedGeofenceDrawerBinding((ConstraintLayout) rootView, map,
          selectedGeofenceToolbar, binding_selectedGeofenceView, toolbar);
    }
    // id still holds the ID whose lookup returned null, for example R.id.toolbar when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
