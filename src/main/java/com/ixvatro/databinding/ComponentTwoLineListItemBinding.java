/*
 * Binds the two-line list item layout, exposing its root ConstraintLayout, a caret image and first
 * and second line text views as fields. inflate creates the view tree and hands it to bind, which
 * resolves the three children by ID in order and throws naming the first missing one.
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

public final class ComponentTwoLineListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final TextView secondLine;

  private ComponentTwoLineListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caret, @NonNull TextView firstLine, @NonNull TextView secondLine) {
    this.rootView = rootView;
    this.caret = caret;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTwoLineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTwoLineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false gives back the new root rather than the parent, so bind looks up children
    // under this item. The optional addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.component_two_line_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTwoLineListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run caret, first_line, second_line. A null at any step breaks to the throw with id
    // still set to that step's ID, so only the first absent view is reported.
    missingId: {
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.first_line;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.second_line;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      // The cast is reached only after all children are found; a root of another type throws
      // ClassCastException here.
      return new ComponentTwoLineListItemBinding((ConstraintLayout) rootView, caret, firstLine,
          secondLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
