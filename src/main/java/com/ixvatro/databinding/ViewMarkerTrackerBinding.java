/*
 * Holds references to the views of the view_marker_tracker layout, whose root must be a
 * ConstraintLayout. inflate turns the layout into views, optionally adds the root to a parent, and
 * passes the root to bind. bind checks six ids under the root in order and throws, naming the
 * first one missing. The container view is not looked up; it is taken from the root itself, so
 * markerContainerView and getRoot return the same object.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class ViewMarkerTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clusterMarker;

  @NonNull
  public final TextView clusterText;

  /**
   * This is the same object as rootView, because bind sets both from the root it was given.
   */
  @NonNull
  public final ConstraintLayout markerContainerView;

  @NonNull
  public final ImageView markerStatusIcon;

  @NonNull
  public final ImageView markerStatusIconFrame;

  @NonNull
  public final TextView markerTitle;

  @NonNull
  public final ImageView markerTitleNotch;

  private ViewMarkerTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clusterMarker, @NonNull TextView clusterText,
      @NonNull ConstraintLayout markerContainerView, @NonNull ImageView markerStatusIcon,
      @NonNull ImageView markerStatusIconFrame, @NonNull TextView markerTitle,
      @NonNull ImageView markerTitleNotch) {
    this.rootView = rootView;
    this.clusterMarker = clusterMarker;
    this.clusterText = clusterText;
    this.markerContainerView = markerContainerView;
    this.markerStatusIcon = markerStatusIcon;
    this.markerStatusIconFrame = markerStatusIconFrame;
    this.markerTitle = markerTitle;
    this.markerTitleNotch = markerTitleNotch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkerTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not turned into LayoutParams until
    // the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkerTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout's root is returned; attaching happens below, and
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_marker_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkerTrackerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clusterMarker;
      ImageView clusterMarker = ViewBindings.findChildViewById(rootView, id);
      if (clusterMarker == null) {
        break missingId;
      }

      id = R.id.clusterText;
      TextView clusterText = ViewBindings.findChildViewById(rootView, id);
      if (clusterText == null) {
        break missingId;
      }

      // The container is the root itself. This cast runs after the first two lookups, so a root
      // that is not a ConstraintLayout still reports a missing clusterMarker or clusterText first,
      // and otherwise throws ClassCastException here.
      ConstraintLayout markerContainerView = (ConstraintLayout) rootView;

      id = R.id.markerStatusIcon;
      ImageView markerStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerStatusIcon == null) {
        break missingId;
      }

      id = R.id.markerStatusIconFrame;
      ImageView markerStatusIconFrame = ViewBindings.findChildViewById(rootView, id);
      if (markerStatusIconFrame == null) {
        break missingId;
      }

      id = R.id.markerTitle;
      TextView markerTitle = ViewBindings.findChildViewById(rootView, id);
      if (markerTitle == null) {
        break missingId;
      }

      id = R.id.markerTitleNotch;
      ImageView markerTitleNotch = ViewBindings.findChildViewById(rootView, id);
      if (markerTitleNotch == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already held as
      // markerContainerView.
      return new ViewMarkerTrackerBinding((ConstraintLayout) rootView, clusterMarker, clusterText,
          markerContainerView, markerStatusIcon, markerStatusIconFrame, markerTitle,
          markerTitleNotch);
    }
    // Reached only through a break, with id holding the last id tried. For example, if
    // clusterMarker through markerStatusIconFrame were found but markerTitle was not, the message
    // names markerTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
