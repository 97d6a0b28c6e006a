/*
 * Holds typed references to a filter row's divider and two text views under a ConstraintLayout
 * root. Both inflate methods end in bind, and a view inflated elsewhere can be passed to bind
 * directly. bind looks up each child by id and throws if any is absent, so any binding it returns
 * has every field set.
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

public final class ANewGlobalFilterRowListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView globalRowTitle;

  @NonNull
  public final TextView globalSelectedValueTitle;

  private ANewGlobalFilterRowListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView globalRowTitle,
      @NonNull TextView globalSelectedValueTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.globalRowTitle = globalRowTitle;
    this.globalSelectedValueTitle = globalSelectedValueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ANewGlobalFilterRowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANewGlobalFilterRowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the parent supply layout params for the root. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.a_new_global_filter_row_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANewGlobalFilterRowListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view. For example, if global_row_title is absent, the block exits with id equal to
    // R.id.global_row_title and the third lookup never runs.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.global_row_title;
      TextView globalRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (globalRowTitle == null) {
        break missingId;
      }

      id = R.id.global_selected_value_title;
      TextView globalSelectedValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (globalSelectedValueTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ANewGlobalFilterRowListItemBinding((ConstraintLayout) rootView, divider,
          globalRowTitle, globalSelectedValueTitle);
    }
    // The message carries the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
