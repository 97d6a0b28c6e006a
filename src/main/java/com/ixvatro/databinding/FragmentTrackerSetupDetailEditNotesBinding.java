/*
 * Binds the five required views of the fragment_tracker_setup_detail_edit_notes layout to final
 * typed fields. inflate inflates the layout and hands its root to bind. bind looks up each view by
 * ID in a fixed order and throws a NullPointerException naming the first ID with no view, or else
 * builds the binding.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvatro.R;

public final class FragmentTrackerSetupDetailEditNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A Guideline is looked up and checked like the other views, so the layout must keep
   * center_guideline for bind to succeed.
   */
  @NonNull
  public final Guideline centerGuideline;

  /**
   * The editable field sits inside editNotesLayout, and each has its own ID and lookup.
   */
  @NonNull
  public final TextInputEditText editNotes;

  @NonNull
  public final TextInputLayout editNotesLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentTrackerSetupDetailEditNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Guideline centerGuideline,
      @NonNull TextInputEditText editNotes, @NonNull TextInputLayout editNotesLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.centerGuideline = centerGuideline;
    this.editNotes = editNotes;
    this.editNotesLayout = editNotesLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerSetupDetailEditNotesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerSetupDetailEditNotesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root, and attaching to the parent happens
    // separately below. attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_tracker_setup_detail_edit_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * As in FragmentTrackerSetupDetailBinding, only the earliest missing ID in this order is
   * reported, and a view of the wrong type under an ID throws ClassCastException at its
   * assignment.
   */
  @NonNull
  public static FragmentTrackerSetupDetailEditNotesBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.edit_notes;
      TextInputEditText editNotes = ViewBindings.findChildViewById(rootView, id);
      if (editNotes == null) {
        break missingId;
      }

      id = R.id.edit_notes_layout;
      TextInputLayout editNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (editNotesLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all five lookups found a view. It throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentTrackerSetupDetailEditNotesBinding((ConstraintLayout) rootView,
          appBarLayout, centerGuideline, editNotes, editNotesLayout, toolbar);
    }
    // getResourceName gives the package:type/entry form, so a missing edit_notes yields a message
    // ending in id/edit_notes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
