/*
 * Binds the item_filter layout: a ConstraintLayout root containing a MaterialCheckBox and a title
 * TextView. The inflate overloads inflate the layout and hand the root to bind. bind looks up the
 * two children by id and throws a NullPointerException naming the first one absent. The returned
 * binding exposes the root twice, through getRoot and as testtest.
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

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkboxRowDetailOption;

  @NonNull
  public final TextView optionTitleTextView;

  /**
   * This is the same object as rootView, not a separate child, so changes made through it apply to
   * the whole row.
   */
  @NonNull
  public final ConstraintLayout testtest;

  private ItemFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkboxRowDetailOption,
      @NonNull TextView optionTitleTextView, @NonNull ConstraintLayout testtest) {
    this.rootView = rootView;
    this.checkboxRowDetailOption = checkboxRowDetailOption;
    this.optionTitleTextView = optionTitleTextView;
    this.testtest = testtest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added to it by hand
    // below rather than by the inflater.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox_row_detail_option;
      MaterialCheckBox checkboxRowDetailOption = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRowDetailOption == null) {
        break missingId;
      }

      id = R.id.option_title_text_view;
      TextView optionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTitleTextView == null) {
        break missingId;
      }

      // The root needs no lookup and so has no missing-id case. Because of the order of checks, a
      // missing checkbox is reported even when the title is missing too.
      ConstraintLayout testtest = (ConstraintLayout) rootView;

      return new ItemFilterBinding((ConstraintLayout) rootView, checkboxRowDetailOption,
          optionTitleTextView, testtest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
