/*
 * Holds typed references to the views of the customers_map_tools_fragment layout, whose root is a
 * ScrollView: a MaterialToolbar with an image button, a text view, and a RadioGroup with four
 * radio buttons. The inflate overloads inflate that layout and pass its root to bind, which can
 * also be called directly on an already inflated view. bind looks up all eight children by id in
 * order, builds the binding only when each is present, and otherwise throws with the name of the
 * first id it could not find.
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

/**
 * Instances come only from bind because the constructor is private, so all fields are non-null on
 * any binding that exists.
 */
public final class CustomersMapToolsFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; set by casting the view given to bind, so the layout root must be a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton hybridRadioButton;

  @NonNull
  public final MaterialToolbar mapToolsToolbar;

  @NonNull
  public final ImageButton mapToolsToolbarCloseButton;

  /**
   * Found by its own id like the radio buttons; bind does not check that the four buttons sit
   * inside this group, only that each id exists below the root.
   */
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

  private CustomersMapToolsFragmentBinding(@NonNull ScrollView rootView,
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
  public static CustomersMapToolsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the caller gets a detached root that can still carry layout params
   * derived from parent, if one is given.
   */
  @NonNull
  public static CustomersMapToolsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the root view is returned whether or not
    // it was attached.
    View root = inflater.inflate(R.layout.customers_map_tools_fragment, parent, false);
    // A true flag with a null parent fails on addView, so callers attaching must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the missing id, or with ClassCastException if rootView
   * is not a ScrollView or an id belongs to a view of another class.
   */
  @NonNull
  public static CustomersMapToolsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the throw, with id left at the value that
    // failed; if map_tools_toolbar is missing, hybridRadioButton has already been found and the
    // message names map_tools_toolbar.
    missingId: {
      id = R.id.hybridRadioButton;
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

      // The ScrollView cast happens only after all eight lookups, so a missing child is reported
      // before a wrong root type.
      return new CustomersMapToolsFragmentBinding((ScrollView) rootView, hybridRadioButton,
          mapToolsToolbar, mapToolsToolbarCloseButton, mapTypeRadioGroup, mapTypeTitleTextview,
          satelliteRadioButton, streetsRadioButton, terrainRadioButton);
    }
    // The int id is turned back into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
