/*
 * Binds the fragment_multiselection_select_all layout to non-null fields. The fields are a
 * progress bar, a list, a toolbar, a toolbar section, and a select-all row made of a
 * ConstraintLayout, a switch and a text label. inflate inflates the layout and passes its root to
 * bind. bind runs seven lookups in a fixed order, builds the binding only if all succeed, and
 * otherwise throws, naming the first id it could not find. The root must be a ConstraintLayout and
 * is exposed only through getRoot.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvatro.R;

public final class FragmentMultiselectionSelectAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A child ConstraintLayout found by id, distinct from the root layout.
   */
  @NonNull
  public final ConstraintLayout selectAllListItem;

  /**
   * SwitchMaterial comes from Material Components. A view of an unrelated class under this id,
   * such as a plain platform Switch, throws ClassCastException in bind.
   */
  @NonNull
  public final SwitchMaterial selectAllSwitch;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarSection;

  /**
   * Private, so instances come only from bind after all seven views are found.
   */
  private FragmentMultiselectionSelectAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout selectAllListItem, @NonNull SwitchMaterial selectAllSwitch,
      @NonNull TextView selectAllText, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout toolbarSection) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.selectAllListItem = selectAllListItem;
    this.selectAllSwitch = selectAllSwitch;
    this.selectAllText = selectAllText;
    this.toolbar = toolbar;
    this.toolbarSection = toolbarSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiselectionSelectAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiselectionSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the returned view the layout root, and the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_multiselection_select_all, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiselectionSelectAllBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and leaving id at the view
    // that was not found.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The row container, switch and text label are looked up separately, so all three must exist
      // in the layout.
      id = R.id.select_all_list_item;
      ConstraintLayout selectAllListItem = ViewBindings.findChildViewById(rootView, id);
      if (selectAllListItem == null) {
        break missingId;
      }

      id = R.id.select_all_switch;
      SwitchMaterial selectAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (selectAllSwitch == null) {
        break missingId;
      }

      id = R.id.select_all_text;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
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

      // The root is cast last. A root that is not a ConstraintLayout throws ClassCastException
      // here, not the missing-view error.
      return new FragmentMultiselectionSelectAllBinding((ConstraintLayout) rootView, progressBar,
          recyclerView, selectAllListItem, selectAllSwitch, selectAllText, toolbar, toolbarSection);
    }
    // id names the first lookup that failed, e.g. "com.ixvatro:id/select_all_switch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
