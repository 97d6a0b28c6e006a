/*
 * Binds a customer location row made of a root container, a location label and a checkbox. The
 * root is exposed both through getRoot and as the public customerListItem field, which hold the
 * same instance. bind casts the root before any lookup, then resolves the label and the checkbox
 * in order. It fails with the resource name of the first one absent.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

@SuppressWarnings("ALL")
public final class ItemCustomerLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, filled by a cast rather than a lookup, so it always exists once bind
   * succeeds.
   */
  @NonNull
  public final ConstraintLayout customerListItem;

  @NonNull
  public final TextView customerLocation;

  @NonNull
  public final CheckBox locationCheckbox;

  private ItemCustomerLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customerListItem, @NonNull TextView customerLocation,
      @NonNull CheckBox locationCheckbox) {
    this.rootView = rootView;
    this.customerListItem = customerListItem;
    this.customerLocation = customerLocation;
    this.locationCheckbox = locationCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_location, parent, false);
    // The row is added only when attachToParent is true, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerLocationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException here before any
      // child is searched.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.customerLocation;
      TextView customerLocation = ViewBindings.findChildViewById(rootView, id);
      if (customerLocation == null) {
        break missingId;
      }

      id = R.id.locationCheckbox;
      CheckBox locationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (locationCheckbox == null) {
        break missingId;
      }

      // rootView_ fills customerListItem, so that field and getRoot return the same object.
      return new ItemCustomerLocationBinding((ConstraintLayout) rootView, rootView_,
          customerLocation, locationCheckbox);
    }
    // id names customerLocation or locationCheckbox, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
