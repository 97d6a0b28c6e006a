/*
 * Binds the customer location marker layout, giving typed access to a background layout, icon and
 * notch images, and a title text. bind looks up background_view, icon, notch and title in that
 * order and throws with the first missing ID. The root ConstraintLayout is kept twice, as private
 * rootView_ for getRoot and as public rootView; both are the same cast object.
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

public final class CustomerLocationMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * A ConstraintLayout located by ID, unlike rootView, which is the cast root itself.
   */
  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView notch;

  /**
   * Public copy of the root reference, set from the same rootView argument as rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  private CustomerLocationMarkerBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout backgroundView, @NonNull ImageView icon, @NonNull ImageView notch,
      @NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.backgroundView = backgroundView;
    this.icon = icon;
    this.notch = notch;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CustomerLocationMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerLocationMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the marker root rather than the parent, because attaching is left to the addView
    // below. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.customer_location_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerLocationMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_view;
      ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.notch;
      ImageView notch = ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      // This cast runs only after background, icon and notch are found, so a wrong root type
      // surfaces here as ClassCastException before title is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The first and fifth arguments are the same root, once through a fresh cast and once
      // through rootLayout.
      return new CustomerLocationMarkerBinding((ConstraintLayout) rootView, backgroundView, icon,
          notch, rootLayout, title);
    }
    // Names the failed lookup, for example R.id.notch when background_view and icon were found but
    // notch was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
