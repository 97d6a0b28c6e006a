/*
 * Binds the multi_selection_list_item resource, a ConstraintLayout row holding an ImageView and a
 * TextView, and exposes both as final fields. inflate builds the row and delegates to bind. bind
 * verifies both ids in order before calling the private constructor, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class MultiSelectionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final TextView optionTitle;

  private MultiSelectionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkmark, @NonNull TextView optionTitle) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.optionTitle = optionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.multi_selection_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectionListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break out of this block carries the failing id in id to the throw below.
    missingId: {
      id = R.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      // Looked up only if checkmark was found, so the error always names the first absent view.
      id = R.id.option_title;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      // Both lookups succeeded here. A root that is not a ConstraintLayout still fails at this
      // cast with a ClassCastException.
      return new MultiSelectionListItemBinding((ConstraintLayout) rootView, checkmark, optionTitle);
    }
    // Converts the id to its full resource name, such as one ending in id/checkmark, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
