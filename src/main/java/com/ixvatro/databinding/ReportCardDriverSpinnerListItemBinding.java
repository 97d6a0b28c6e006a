/*
 * Wraps a spinner row whose whole layout is one TextView. inflate creates it and bind wraps it, so
 * rootView and name refer to the same view object.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvatro.R;

public final class ReportCardDriverSpinnerListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private ReportCardDriverSpinnerListItemBinding(@NonNull TextView rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportCardDriverSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportCardDriverSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the TextView itself. Attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.report_card_driver_spinner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportCardDriverSpinnerListItemBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException naming rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here. A root that is not a TextView throws ClassCastException.
    TextView name = (TextView) rootView;

    return new ReportCardDriverSpinnerListItemBinding((TextView) rootView, name);
  }
}
