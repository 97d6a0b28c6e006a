/*
 * Ties the route replay map-tools settings panel to typed references. Its root is a ScrollView
 * holding a toolbar with a close button, a title text, a radio group and four radio buttons.
 * inflate builds the tree from the layout resource and passes it to bind. bind looks up each view
 * by id and builds the binding only when all eight are present. Callers read and set the radio
 * choices and wire the close button through the public fields.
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

public final class RouteReplayMapToolsSettingsLayoutBinding implements ViewBinding {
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

  private RouteReplayMapToolsSettingsLayoutBinding(@NonNull ScrollView rootView,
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
  public static RouteReplayMapToolsSettingsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the panel has no parent layout params and starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteReplayMapToolsSettingsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot is false so inflate returns the
    // ScrollView rather than the parent, which bind needs. Attaching with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.route_replay_map_tools_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteReplayMapToolsSettingsLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The eight lookups run in the order written, and any null jumps to the error code. A tree
    // lacking both the toolbar and the terrain button reports map_tools_toolbar, since it is
    // checked first.
    missingId: {
      id = R.id.hybrid_radio_button;
      RadioButton hybridRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hybridRadioButton == null) {
        break missingId;
      }

      id = R.id.map_tools_toolbar;
      // The toolbar is looked up as a MaterialToolbar, and the close button separately as an
      // ImageButton, so callers get both without walking the toolbar's children.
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
      // The radio group and each of its options are kept as separate fields, so callers can read
      // the group's checked state or set a single button directly.
      RadioGroup mapTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.map_type_title_textview;
      TextView mapTypeTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeTitleTextview == null) {
        break missingId;
      }

      id = R.id.satellite_radio_button;
      RadioButton satelliteRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (satelliteRadioButton == null) {
        break missingId;
      }

      id = R.id.streets_radio_button;
      RadioButton streetsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (streetsRadioButton == null) {
        break missingId;
      }

      id = R.id.terrain_radio_button;
      RadioButton terrainRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (terrainRadioButton == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException. Arguments follow
      // the lookup order.
      return new RouteReplayMapToolsSettingsLayoutBinding((ScrollView) rootView, hybridRadioButton,
          mapToolsToolbar, mapToolsToolbarCloseButton, mapTypeRadioGroup, mapTypeTitleTextview,
          satelliteRadioButton, streetsRadioButton, terrainRadioButton);
    }
    // The message ends with the full resource name of the first id not found, for example one
    // ending in id/hybrid_radio_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
