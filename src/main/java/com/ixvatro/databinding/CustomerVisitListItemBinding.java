/*
 * Binds the customer visit list item layout: a root ConstraintLayout, a caret image, and date and
 * name text views. bind finds caret, date and name by ID in order and throws on the first absent
 * one. customerVisitListItem comes from casting the root itself, so it and getRoot refer to the
 * same layout.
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

public final class CustomerVisitListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  /**
   * Not found by ID: bind assigns the cast root here, so this field can never trigger the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout customerVisitListItem;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  private CustomerVisitListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caret, @NonNull ConstraintLayout customerVisitListItem,
      @NonNull TextView date, @NonNull TextView name) {
    this.rootView = rootView;
    this.caret = caret;
    this.customerVisitListItem = customerVisitListItem;
    this.date = date;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerVisitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerVisitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so this item's root is returned. Attaching is done
    // by addView only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.customer_visit_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerVisitListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      // Runs once caret is found. A root that is not a ConstraintLayout throws ClassCastException
      // here, before date and name are checked.
      ConstraintLayout customerVisitListItem = (ConstraintLayout) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new CustomerVisitListItemBinding((ConstraintLayout) rootView, caret,
          customerVisitListItem, date, name);
    }
    // After a break, id holds the ID that failed, for example R.id.date when caret was found and
    // date was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
