/*
 * Binds the fragment_unassigned_driver layout's main title, two subtitles, map icon and route
 * replay button to final fields on a ConstraintLayout root. Callers get an instance either through
 * an inflate overload or by calling bind on a view tree they already have; inflate inflates the
 * layout and passes its root to bind. bind checks the five views in a fixed order and stops at the
 * first missing one, so a returned binding never holds a null field.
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

import com.google.android.material.button.MaterialButton;
import com.ixvatro.R;

public final class FragmentUnassignedDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstSubtitle;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final MaterialButton routeReplayButton;

  @NonNull
  public final TextView secondSubtitle;

  /**
   * Private, so the only way to build an instance is through bind, after every lookup has
   * succeeded.
   */
  private FragmentUnassignedDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstSubtitle, @NonNull TextView mainTitle, @NonNull ImageView mapIcon,
      @NonNull MaterialButton routeReplayButton, @NonNull TextView secondSubtitle) {
    this.rootView = rootView;
    this.firstSubtitle = firstSubtitle;
    this.mainTitle = mainTitle;
    this.mapIcon = mapIcon;
    this.routeReplayButton = routeReplayButton;
    this.secondSubtitle = secondSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnassignedDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnassignedDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it even though attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.fragment_unassigned_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnassignedDriverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // Each step sets id before searching, so a break always leaves id holding the view that
    // failed, and no later view is searched.
    missingId: {
      id = R.id.firstSubtitle;
      // ViewBindings.findChildViewById searches the root's children and their descendants and
      // returns null, not an exception, when no view has the ID.
      TextView firstSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (firstSubtitle == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.map_icon;
      ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.routeReplayButton;
      MaterialButton routeReplayButton = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayButton == null) {
        break missingId;
      }

      id = R.id.secondSubtitle;
      TextView secondSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (secondSubtitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other root type throws ClassCastException.
      return new FragmentUnassignedDriverBinding((ConstraintLayout) rootView, firstSubtitle,
          mainTitle, mapIcon, routeReplayButton, secondSubtitle);
    }
    // For example, if mainTitle, mapIcon and the button exist but secondSubtitle does not, id is
    // R.id.secondSubtitle and that full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
