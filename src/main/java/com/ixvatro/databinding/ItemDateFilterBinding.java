/*
 * Binds a date filter row with a Material checkbox, a subtitle label and a title label. bind
 * searches for the checkbox, the subtitle and the title in that order. It builds the holder only
 * when all three are found and otherwise throws with the resource name of the first missing one.
 * inflate creates the row from its layout, optionally attaches it, then binds it the same way.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixvatro.R;

@SuppressWarnings("ALL")
public final class ItemDateFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id checkbox must be a MaterialCheckBox or subclass; a view of another type fails
   * with ClassCastException when assigned in bind.
   */
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemDateFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row stays detached and parent-based layout params are not produced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, and it needs a non-null parent when asked to.
    View root = inflater.inflate(R.layout.item_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateFilterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // Example: with checkbox present but subtitleTextView absent, the break leaves id at
    // R.id.subtitleTextView and titleTextView is never searched.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a ConstraintLayout.
      return new ItemDateFilterBinding((ConstraintLayout) rootView, checkbox, subtitleTextView,
          titleTextView);
    }
    // Reports the failed id by name and throws, so no holder is returned with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
