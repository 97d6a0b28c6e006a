/*
 * Binds the item_recycler_view_geofences layout: a ConstraintLayout root with a divider View, a
 * caret ImageView and a value TextView. The inflate overloads inflate the layout and delegate to
 * bind. bind looks up divider, item_caret and item_value in that order and throws a
 * NullPointerException with the resource name of the first absent id. Otherwise it builds a
 * binding whose fields are all non-null.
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

public final class ItemRecyclerViewGeofencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView itemCaret;

  @NonNull
  public final TextView itemValue;

  private ItemRecyclerViewGeofencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView itemCaret, @NonNull TextView itemValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemCaret = itemCaret;
    this.itemValue = itemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewGeofencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewGeofencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the parent's layout params while letting
    // the code below decide whether to add the view. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_recycler_view_geofences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewGeofencesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With divider present and item_caret absent, the break leaves id as R.id.item_caret.
    // item_value is then never checked, and the message names item_caret.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_caret;
      ImageView itemCaret = ViewBindings.findChildViewById(rootView, id);
      if (itemCaret == null) {
        break missingId;
      }

      id = R.id.item_value;
      TextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      return new ItemRecyclerViewGeofencesBinding((ConstraintLayout) rootView, divider, itemCaret,
          itemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
