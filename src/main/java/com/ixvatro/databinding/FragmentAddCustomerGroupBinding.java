/*
 * Holds typed references to the ten required children of the fragment_add_customer_group layout
 * and its ConstraintLayout root, including the app's own CustomColorSlider. Callers inflate the
 * layout, or pass an existing root, and bind looks up each child by id in order. The first lookup
 * that returns null ends the block, and bind throws a NullPointerException that carries that id's
 * resource name. Otherwise the private constructor stores the results in final fields, which stay
 * fixed for that view tree.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

import ixvatro.presentation.view.CustomColorSlider;

public final class FragmentAddCustomerGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView colorLabel;

  /**
   * The custom slider is found the same way as the standard widgets, so the layout must declare
   * this exact class or a subclass for the typed assignment in bind to succeed.
   */
  @NonNull
  public final CustomColorSlider colorSlider;

  @NonNull
  public final ConstraintLayout colorSliderRow;

  @NonNull
  public final TextView customerGroupNameLabel;

  @NonNull
  public final EditText groupName;

  @NonNull
  public final ConstraintLayout groupNameLayout;

  /**
   * Typed as CardView; the layout's progress_bar view must be a CardView, or its lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CardView progressBar;

  @NonNull
  public final TextView save;

  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentAddCustomerGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull TextView colorLabel,
      @NonNull CustomColorSlider colorSlider, @NonNull ConstraintLayout colorSliderRow,
      @NonNull TextView customerGroupNameLabel, @NonNull EditText groupName,
      @NonNull ConstraintLayout groupNameLayout, @NonNull CardView progressBar,
      @NonNull TextView save, @NonNull ConstraintLayout toolbar) {
    // Stores the references found by bind; no check is repeated here.
    this.rootView = rootView;
    this.cancel = cancel;
    this.colorLabel = colorLabel;
    this.colorSlider = colorSlider;
    this.colorSliderRow = colorSliderRow;
    this.customerGroupNameLabel = customerGroupNameLabel;
    this.groupName = groupName;
    this.groupNameLayout = groupNameLayout;
    this.progressBar = progressBar;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCustomerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCustomerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is the layout's root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.fragment_add_customer_group, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCustomerGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order; the first missing id is the only one reported.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.color_label;
      TextView colorLabel = ViewBindings.findChildViewById(rootView, id);
      if (colorLabel == null) {
        break missingId;
      }

      // The generic lookup is cast to CustomColorSlider when it is assigned here, so a different
      // view class under this id fails at this line instead of breaking out.
      id = R.id.color_slider;
      CustomColorSlider colorSlider = ViewBindings.findChildViewById(rootView, id);
      if (colorSlider == null) {
        break missingId;
      }

      id = R.id.color_slider_row;
      ConstraintLayout colorSliderRow = ViewBindings.findChildViewById(rootView, id);
      if (colorSliderRow == null) {
        break missingId;
      }

      id = R.id.customer_group_name_label;
      TextView customerGroupNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerGroupNameLabel == null) {
        break missingId;
      }

      id = R.id.group_name;
      EditText groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_name_layout;
      ConstraintLayout groupNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupNameLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CardView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, because findChildViewById searches only below it.
      return new FragmentAddCustomerGroupBinding((ConstraintLayout) rootView, cancel, colorLabel,
          colorSlider, colorSliderRow, customerGroupNameLabel, groupName, groupNameLayout,
          progressBar, save, toolbar);
    }
    // id still holds the failing lookup, for example color_slider_row if that row is absent, even
    // when save and toolbar are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
