/*
 * Binds a selectable option row made of a checkbox and a title label. bind resolves the checkbox
 * before the title and builds the holder only when both are present. Otherwise it throws with the
 * resource name of the first one missing. inflate creates the row from its layout, optionally adds
 * it to a parent, and routes it through bind.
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

/**
 * Only inflate and bind produce instances, through the private constructor.
 */
@SuppressWarnings("ALL")
public final class GeofenceSingleSelectionItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding keeps only the reference; checked state is read and set on the view itself.
   */
  @NonNull
  public final CheckBox checkboxRowDetailOption;

  @NonNull
  public final TextView optionTitleTextView;

  private GeofenceSingleSelectionItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxRowDetailOption, @NonNull TextView optionTitleTextView) {
    this.rootView = rootView;
    this.checkboxRowDetailOption = checkboxRowDetailOption;
    this.optionTitleTextView = optionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeofenceSingleSelectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeofenceSingleSelectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params suited to it; addView below
    // attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.geofence_single_selection_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeofenceSingleSelectionItemViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // If checkbox_row_detail_option is missing, the title is never searched and the message names
    // the checkbox; if only the title is missing, id has moved on to option_title_text_view.
    missingId: {
      id = R.id.checkbox_row_detail_option;
      CheckBox checkboxRowDetailOption = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRowDetailOption == null) {
        break missingId;
      }

      id = R.id.option_title_text_view;
      TextView optionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTitleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new GeofenceSingleSelectionItemViewBinding((ConstraintLayout) rootView,
          checkboxRowDetailOption, optionTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
