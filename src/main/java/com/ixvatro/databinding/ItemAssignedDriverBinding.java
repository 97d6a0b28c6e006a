/*
 * Binds a driver row that holds a caret image and a title label beneath a ConstraintLayout root.
 * inflate creates the row and hands it to bind. bind finds the caret, then the title, and either
 * returns a complete holder or throws naming the first absent id.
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

/**
 * Instances come only from the static factories, because the constructor is private.
 */
@SuppressWarnings("ALL")
public final class ItemAssignedDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final TextView title;

  private ItemAssignedDriverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView caret,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.caret = caret;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignedDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignedDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here regardless; the manual addView below does the attaching, so
    // bind gets the same root in both cases.
    View root = inflater.inflate(R.layout.item_assigned_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignedDriverBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view, skipping construction.
    missingId: {
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast fails for a root that isn't a
      // ConstraintLayout.
      return new ItemAssignedDriverBinding((ConstraintLayout) rootView, caret, title);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
