/*
 * Ties the route replay callout layout to typed references. inflate builds the view tree from the
 * layout resource and passes it to bind. bind finds four text views, a marker image and a nested
 * ConstraintLayout by id, then builds the binding around the outer ConstraintLayout root. Callers
 * fill the address, date/time, description and driver text and place getRoot(). Each binding is
 * bound once to one tree.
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

public final class RouteReplayCalloutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView dateTimeTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView driverNameTextView;

  @NonNull
  public final ImageView locationMarkerIcon;

  private RouteReplayCalloutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTextView, @NonNull ConstraintLayout content,
      @NonNull TextView dateTimeTextView, @NonNull TextView descriptionTextView,
      @NonNull TextView driverNameTextView, @NonNull ImageView locationMarkerIcon) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.content = content;
    this.dateTimeTextView = dateTimeTextView;
    this.descriptionTextView = descriptionTextView;
    this.driverNameTextView = driverNameTextView;
    this.locationMarkerIcon = locationMarkerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteReplayCalloutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the callout has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteReplayCalloutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot stays false so inflate returns the
    // callout root rather than the parent, and bind needs that root. Attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.route_replay_callout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteReplayCalloutLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order written, and the first null leaves the block. Only that id is
    // reported, even if later views are also missing.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      // content is a second ConstraintLayout found under the root. It is distinct from rootView,
      // which getRoot returns.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dateTimeTextView;
      TextView dateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.driverNameTextView;
      TextView driverNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTextView == null) {
        break missingId;
      }

      id = R.id.locationMarkerIcon;
      ImageView locationMarkerIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationMarkerIcon == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RouteReplayCalloutLayoutBinding((ConstraintLayout) rootView, addressTextView,
          content, dateTimeTextView, descriptionTextView, driverNameTextView, locationMarkerIcon);
    }
    // getResourceName gives the package:type/entry form, so a missing locationMarkerIcon yields a
    // message ending in id/locationMarkerIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
