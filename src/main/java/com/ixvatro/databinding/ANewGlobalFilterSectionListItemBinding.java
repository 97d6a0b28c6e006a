/*
 * Holds typed references to a section header's title text and divider, found under a
 * ConstraintLayout root. Inflating and binding work as a pair: each inflate variant creates the
 * view tree and passes it to bind. bind checks the two children in a fixed order before building
 * the binding.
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

import com.ixvatro.R;

public final class ANewGlobalFilterSectionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView globalSectionTitle;

  @NonNull
  public final View sectionDivider;

  private ANewGlobalFilterSectionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView globalSectionTitle, @NonNull View sectionDivider) {
    this.rootView = rootView;
    this.globalSectionTitle = globalSectionTitle;
    this.sectionDivider = sectionDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ANewGlobalFilterSectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANewGlobalFilterSectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is a separate step that runs only
    // when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.a_new_global_filter_section_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANewGlobalFilterSectionListItemBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw below, with id still holding the lookup that
    // failed. If both children are missing, only global_section_title is reported, because the
    // search stops at the first gap.
    missingId: {
      id = R.id.global_section_title;
      TextView globalSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (globalSectionTitle == null) {
        break missingId;
      }

      id = R.id.section_divider;
      View sectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (sectionDivider == null) {
        break missingId;
      }

      // Casting after the lookups means a wrong root type surfaces as ClassCastException only when
      // both children are present.
      return new ANewGlobalFilterSectionListItemBinding((ConstraintLayout) rootView,
          globalSectionTitle, sectionDivider);
    }
    // getResourceName resolves the failed id against the root's own resources to build the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
