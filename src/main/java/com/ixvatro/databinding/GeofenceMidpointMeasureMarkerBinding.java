/*
 * Binds a marker layout made of a root container, an inner background container and a text label.
 * The root is held twice: as the private root returned by getRoot and as the public rootView
 * field, which are the same object. bind resolves the background first, then casts the root, then
 * finds the text. It fails with the resource name of the first child that is absent.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

@SuppressWarnings("ALL")
public final class GeofenceMidpointMeasureMarkerBinding implements ViewBinding {
  /**
   * Same instance as the public rootView field; kept separately to back getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout backgroundView;

  /**
   * The root itself, not a child; bind fills it by a cast instead of a lookup, so it has no
   * missing-id check.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  private GeofenceMidpointMeasureMarkerBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout backgroundView, @NonNull ConstraintLayout rootView,
      @NonNull TextView text) {
    this.root = root;
    this.backgroundView = backgroundView;
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GeofenceMidpointMeasureMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeofenceMidpointMeasureMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.geofence_midpoint_measure_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeofenceMidpointMeasureMarkerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.background_view;
      ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing background_view is reported before a
      // wrong root type is detected, while a wrong root type throws ClassCastException before text
      // is searched.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root goes in twice, once cast here and once as rootView_, so root and rootView hold
      // the same instance.
      return new GeofenceMidpointMeasureMarkerBinding((ConstraintLayout) rootView, backgroundView, rootView_, text);
    }
    // id holds background_view or text, whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
