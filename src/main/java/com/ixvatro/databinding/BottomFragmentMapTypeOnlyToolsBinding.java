/*
 * Binds the bottom_fragment_map_type_only_tools layout. The inflate methods build the tree and
 * pass it to bind, which finds the toolbar, its close button, the map type radio group, its title
 * and four radio buttons, and wraps them in an immutable binding. Lookups run in a fixed order,
 * and the first missing id ends the process with an exception naming it.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

public final class BottomFragmentMapTypeOnlyToolsBinding implements ViewBinding {
  /**
   * Set from the view handed to bind and cast to ScrollView; a root of another class makes bind
   * fail with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton hybridRadioButton;

  @NonNull
  public final MaterialToolbar mapToolsToolbar;

  @NonNull
  public final ImageButton mapToolsToolbarCloseButton;

  @NonNull
  public final RadioGroup mapTypeRadioGroup;

  @NonNull
  public final TextView mapTypeTitleTextview;

  @NonNull
  public final RadioButton satelliteRadioButton;

  @NonNull
  public final RadioButton streetsRadioButton;

  @NonNull
  public final RadioButton terrainRadioButton;

  /**
   * Only bind calls this. Several parameters are RadioButtons, so their order must match bind's
   * argument list exactly, because a swap would still compile.
   */
  private BottomFragmentMapTypeOnlyToolsBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton hybridRadioButton, @NonNull MaterialToolbar mapToolsToolbar,
      @NonNull ImageButton mapToolsToolbarCloseButton, @NonNull RadioGroup mapTypeRadioGroup,
      @NonNull TextView mapTypeTitleTextview, @NonNull RadioButton satelliteRadioButton,
      @NonNull RadioButton streetsRadioButton, @NonNull RadioButton terrainRadioButton) {
    this.rootView = rootView;
    this.hybridRadioButton = hybridRadioButton;
    this.mapToolsToolbar = mapToolsToolbar;
    this.mapToolsToolbarCloseButton = mapToolsToolbarCloseButton;
    this.mapTypeRadioGroup = mapTypeRadioGroup;
    this.mapTypeTitleTextview = mapTypeTitleTextview;
    this.satelliteRadioButton = satelliteRadioButton;
    this.streetsRadioButton = streetsRadioButton;
    this.terrainRadioButton = terrainRadioButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFragmentMapTypeOnlyToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFragmentMapTypeOnlyToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true with a null parent fails at parent.addView. Inflating with attach
    // false and adding afterwards gives the root parent-based layout params either way.
    View root = inflater.inflate(R.layout.bottom_fragment_map_type_only_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs all eight child views. It returns only on full success and otherwise throws, so it never
   * returns a partial binding.
   */
  @NonNull
  public static BottomFragmentMapTypeOnlyToolsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hybridRadioButton;
      // A null result means the id is absent and breaks to the throw; a view with this id but a
      // different class fails here with ClassCastException instead.
      RadioButton hybridRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hybridRadioButton == null) {
        break missingId;
      }

      id = R.id.map_tools_toolbar;
      MaterialToolbar mapToolsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapToolsToolbar == null) {
        break missingId;
      }

      id = R.id.map_tools_toolbar_close_button;
      ImageButton mapToolsToolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (mapToolsToolbarCloseButton == null) {
        break missingId;
      }

      id = R.id.map_type_radio_group;
      RadioGroup mapTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.map_type_title_textview;
      TextView mapTypeTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeTitleTextview == null) {
        break missingId;
      }

      id = R.id.satelliteRadioButton;
      RadioButton satelliteRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (satelliteRadioButton == null) {
        break missingId;
      }

      id = R.id.streetsRadioButton;
      RadioButton streetsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (streetsRadioButton == null) {
        break missingId;
      }

      id = R.id.terrainRadioButton;
      RadioButton terrainRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (terrainRadioButton == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the argument order mirrors the lookup order.
      return new BottomFragmentMapTypeOnlyToolsBinding((ScrollView) rootView, hybridRadioButton,
          mapToolsToolbar, mapToolsToolbarCloseButton, mapTypeRadioGroup, mapTypeTitleTextview,
          satelliteRadioButton, streetsRadioButton, terrainRadioButton);
    }
    // Example: a layout missing satelliteRadioButton passes the first five lookups and breaks at
    // the sixth with id set to R.id.satelliteRadioButton, so the message names that entry; later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
