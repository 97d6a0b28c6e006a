/*
 * Binds the fragment_global_filter_presets layout to typed fields: an extended floating button for
 * creating presets, a RecyclerView list, and a toolbar inside an app bar layout. inflate builds
 * the tree and passes its root to bind. bind searches for the four views in turn. It returns an
 * immutable holder only when all are found, and otherwise throws naming the first missing id.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixvatro.R;

public final class FragmentGlobalFilterPresetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton createPresetButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Private, so each holder comes from bind with all four views already checked.
   */
  private FragmentGlobalFilterPresetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton createPresetButton, @NonNull RecyclerView list,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.createPresetButton = createPresetButton;
    this.list = list;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalFilterPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalFilterPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. The parent only supplies layout parameters here, and a
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_global_filter_presets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalFilterPresetsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The four lookups run in this order and stop at the first null. With the button and list
      // present but no toolbar, the message names R.id.toolbar and toolbarLayout is never looked
      // up.
      id = R.id.create_preset_button;
      ExtendedFloatingActionButton createPresetButton = ViewBindings.findChildViewById(rootView, id);
      if (createPresetButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs only after all four lookups succeed and
      // throws ClassCastException otherwise.
      return new FragmentGlobalFilterPresetsBinding((ConstraintLayout) rootView, createPresetButton,
          list, toolbar, toolbarLayout);
    }
    // getResourceName expands the id of the failed lookup into the full resource name appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
