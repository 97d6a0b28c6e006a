/*
 * Turns the customer location details layout into one object that holds its root and four child
 * views. Both inflate overloads end in bind, which looks the children up by id in a fixed order
 * and calls the private constructor only after all four are found; otherwise it throws. The object
 * keeps no other state and makes no calls on the views, so the map view's lifecycle belongs to
 * whoever owns it.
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

import com.google.android.gms.maps.MapView;
import com.ixvatro.R;

/**
 * Binds fragment_customer_location_details. Every field is non-null once bind returns, because any
 * missing view aborts binding.
 */
public final class FragmentCustomerLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView location;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only path to an instance and every instance has passed its lookups.
   */
  private FragmentCustomerLocationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView location, @NonNull MapView map,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.location = location;
    this.map = map;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is applied by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerLocationDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a failed one, it still holds the id to report.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other type throws ClassCastException
      // here instead of returning.
      return new FragmentCustomerLocationDetailsBinding((ConstraintLayout) rootView, back, location,
          map, title);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with back, location and map found but title absent, id still holds R.id.title and
    // the message ends with a name of the form package:id/title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
