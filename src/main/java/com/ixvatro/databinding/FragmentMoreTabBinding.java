/*
 * Binds the fragment_more_tab layout's edit button, tabs list, toolbar and toolbar section to
 * non-null fields on a ConstraintLayout root. inflate inflates the layout and delegates to bind.
 * bind looks up the four ids in order and throws, naming the first one missing.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

public final class FragmentMoreTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the element with the editButton id must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView editButton;

  @NonNull
  public final RecyclerView tabsRecycleView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarSection;

  /**
   * Private, so instances come only from bind with all four views present.
   */
  private FragmentMoreTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView editButton,
      @NonNull RecyclerView tabsRecycleView, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout toolbarSection) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.tabsRecycleView = tabsRecycleView;
    this.toolbar = toolbar;
    this.toolbarSection = toolbarSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, which bind requires, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_more_tab, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks here, skipping the return and reaching the throw below.
    missingId: {
      id = R.id.editButton;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.tabsRecycleView;
      RecyclerView tabsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (tabsRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_section;
      AppBarLayout toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have succeeded.
      return new FragmentMoreTabBinding((ConstraintLayout) rootView, editButton, tabsRecycleView,
          toolbar, toolbarSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking toolbar_section leaves id at R.id.toolbar_section, and its
    // resource name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
