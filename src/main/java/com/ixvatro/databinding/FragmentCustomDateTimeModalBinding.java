/*
 * Gives a date and time modal typed access to its toolbar and to three included list item layouts,
 * each wrapped in its own ComponentTwoLineListItemBinding. bind finds each include root under this
 * tree and binds it straight away, in the order date range, end time, start time, then looks up
 * the toolbar. Only when all four are found does the private constructor run.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

/**
 * Binds fragment_custom_date_time_modal. The dateRange, endTime, startTime fields are bindings of
 * included layouts, not plain views.
 */
public final class FragmentCustomDateTimeModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding, so the views of the included item are reached through this field
   * rather than directly.
   */
  @NonNull
  public final ComponentTwoLineListItemBinding dateRange;

  @NonNull
  public final ComponentTwoLineListItemBinding endTime;

  @NonNull
  public final ComponentTwoLineListItemBinding startTime;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCustomDateTimeModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentTwoLineListItemBinding dateRange,
      @NonNull ComponentTwoLineListItemBinding endTime,
      @NonNull ComponentTwoLineListItemBinding startTime, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.dateRange = dateRange;
    this.endTime = endTime;
    this.startTime = startTime;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomDateTimeModalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDateTimeModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is applied by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_date_time_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDateTimeModalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_range;
      // Looked up as a plain View because it only serves as the root handed to the nested bind.
      View dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }
      // Runs before end_time is looked up. Anything this nested call throws leaves bind directly
      // and never reaches the missing-view message below.
      ComponentTwoLineListItemBinding binding_dateRange = ComponentTwoLineListItemBinding.bind(dateRange);

      id = R.id.end_time;
      View endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }
      ComponentTwoLineListItemBinding binding_endTime = ComponentTwoLineListItemBinding.bind(endTime);

      id = R.id.start_time;
      View startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }
      ComponentTwoLineListItemBinding binding_startTime = ComponentTwoLineListItemBinding.bind(startTime);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the outer root is not a ConstraintLayout.
      return new FragmentCustomDateTimeModalBinding((ConstraintLayout) rootView, binding_dateRange,
          binding_endTime, binding_startTime, toolbar);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Names only ids looked up in this method. With date_range absent, the message names
    // date_range even if later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
