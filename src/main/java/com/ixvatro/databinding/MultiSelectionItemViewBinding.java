/*
 * Binds the multi_selection_item_view resource, a ConstraintLayout row holding a CheckBox and a
 * title TextView, so list code can set the check state and label of one row. inflate creates the
 * row and hands it to bind. bind checks the two ids in order and throws a NullPointerException
 * naming the first one that is missing. The fields are final, so one binding always refers to the
 * views of one row.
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

public final class MultiSelectionItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxRowDetailOption;

  @NonNull
  public final TextView optionTitleTextView;

  private MultiSelectionItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static MultiSelectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so inflate returns the row root itself; addView below attaches
    // it only on request.
    View root = inflater.inflate(R.layout.multi_selection_item_view, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectionItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress, so a break reports exactly the view that was not found.
    missingId: {
      id = R.id.checkbox_row_detail_option;
      CheckBox checkboxRowDetailOption = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRowDetailOption == null) {
        break missingId;
      }

      // Checked only after the checkbox was found. If both are missing, the error names
      // checkbox_row_detail_option.
      id = R.id.option_title_text_view;
      TextView optionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTitleTextView == null) {
        break missingId;
      }

      // Reached only with both views non-null. The root must also be a ConstraintLayout, or this
      // cast throws.
      return new MultiSelectionItemViewBinding((ConstraintLayout) rootView,
          checkboxRowDetailOption, optionTitleTextView);
    }
    // The message ends with the resource name of the missing id, for example
    // id/option_title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
