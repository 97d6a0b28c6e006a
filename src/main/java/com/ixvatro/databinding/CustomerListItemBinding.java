/*
 * Binds the customer list item layout: a root ConstraintLayout, a caret image, and name and
 * locations text views. bind checks caret, locations and name by ID in that order and throws on
 * the first absent one. customerListItem is not looked up; it is the root itself, so it and
 * getRoot return the same layout.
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

public final class CustomerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an ID lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout customerListItem;

  @NonNull
  public final TextView locations;

  @NonNull
  public final TextView name;

  private CustomerListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView caret,
      @NonNull ConstraintLayout customerListItem, @NonNull TextView locations,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.caret = caret;
    this.customerListItem = customerListItem;
    this.locations = locations;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return this item's root so bind can search it. The addView below runs
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      // This cast runs after caret is found, so a non-ConstraintLayout root throws
      // ClassCastException before locations or name are checked.
      ConstraintLayout customerListItem = (ConstraintLayout) rootView;

      id = R.id.locations;
      TextView locations = ViewBindings.findChildViewById(rootView, id);
      if (locations == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new CustomerListItemBinding((ConstraintLayout) rootView, caret, customerListItem,
          locations, name);
    }
    // id still holds the last ID tried, for example R.id.locations when caret was found but
    // locations was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
