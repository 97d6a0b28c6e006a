/*
 * Inflates or binds the alerts_daily_section_layout layout, whose root must be a ConstraintLayout.
 * It exposes that root twice, as getRoot and as rootSectionHeaderView, plus one TextView found by
 * id. Both inflate overloads end in bind, which throws NullPointerException naming the id when
 * that TextView is missing.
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

public final class AlertsDailySectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootSectionHeaderView;

  @NonNull
  public final TextView sectionTitleTextView;

  private AlertsDailySectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootSectionHeaderView, @NonNull TextView sectionTitleTextView) {
    this.rootView = rootView;
    this.rootSectionHeaderView = rootSectionHeaderView;
    this.sectionTitleTextView = sectionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertsDailySectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertsDailySectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alerts_daily_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertsDailySectionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The root itself, cast without a lookup, so it can never trigger the missing-view error; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootSectionHeaderView = (ConstraintLayout) rootView;

      id = R.id.section_title_text_view;
      TextView sectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextView == null) {
        break missingId;
      }

      return new AlertsDailySectionLayoutBinding((ConstraintLayout) rootView,
          rootSectionHeaderView, sectionTitleTextView);
    }
    // Only the section title lookup can break out of the block, so here id always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
