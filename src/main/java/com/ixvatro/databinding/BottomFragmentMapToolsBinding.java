/*
 * Holds typed references to the views of the bottom_fragment_map_tools layout, so callers reach
 * each radio button, switch, toolbar and label through a field instead of repeated id lookups.
 * Callers either use an inflate method, which builds the view tree and hands it to bind, or call
 * bind directly on a tree that already exists. bind looks up all eighteen child views in a fixed
 * order. It either builds the binding from them or stops at the first missing one and throws an
 * exception naming its id. Every field is final and set only by the private constructor, so a
 * built binding never changes.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvatro.R;

public final class BottomFragmentMapToolsBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed through getRoot. bind casts whatever view it receives to
   * ScrollView, so a tree with another root class fails with ClassCastException before any binding
   * exists.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is non-null for the life of the binding, because bind throws rather
   * than construct an instance with a view it could not find.
   */
  @NonNull
  public final RadioButton closeRadioButton;

  @NonNull
  public final SwitchMaterial clusteringSwitch;

  @NonNull
  public final RadioGroup defaultZoomLevelRadioGroup;

  @NonNull
  public final TextView defaultZoomLevelTitleTextview;

  @NonNull
  public final RadioButton farRadioButton;

  @NonNull
  public final RadioButton hybridRadioButton;

  @NonNull
  public final TextView mapToolsOtherTitleTextview;

  @NonNull
  public final MaterialToolbar mapToolsToolbar;

  @NonNull
  public final ImageButton mapToolsToolbarCloseButton;

  @NonNull
  public final TextView mapToolsTrackerLabel;

  @NonNull
  public final RadioGroup mapTypeRadioGroup;

  @NonNull
  public final TextView mapTypeTitleTextview;

  @NonNull
  public final RadioButton mediumRadioButton;

  @NonNull
  public final RadioButton satelliteRadioButton;

  @NonNull
  public final RadioButton streetsRadioButton;

  @NonNull
  public final RadioButton terrainRadioButton;

  @NonNull
  public final SwitchMaterial trackerLabelSwitch;

  @NonNull
  public final SwitchMaterial trafficSwitch;

  /**
   * Private, so bind is the only way to get an instance. Its parameter order must match the
   * argument order in bind's call: several parameters share a type, so a swap would still compile
   * and bind the wrong view.
   */
  private BottomFragmentMapToolsBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton closeRadioButton, @NonNull SwitchMaterial clusteringSwitch,
      @NonNull RadioGroup defaultZoomLevelRadioGroup,
      @NonNull TextView defaultZoomLevelTitleTextview, @NonNull RadioButton farRadioButton,
      @NonNull RadioButton hybridRadioButton, @NonNull TextView mapToolsOtherTitleTextview,
      @NonNull MaterialToolbar mapToolsToolbar, @NonNull ImageButton mapToolsToolbarCloseButton,
      @NonNull TextView mapToolsTrackerLabel, @NonNull RadioGroup mapTypeRadioGroup,
      @NonNull TextView mapTypeTitleTextview, @NonNull RadioButton mediumRadioButton,
      @NonNull RadioButton satelliteRadioButton, @NonNull RadioButton streetsRadioButton,
      @NonNull RadioButton terrainRadioButton, @NonNull SwitchMaterial trackerLabelSwitch,
      @NonNull SwitchMaterial trafficSwitch) {
    this.rootView = rootView;
    this.closeRadioButton = closeRadioButton;
    this.clusteringSwitch = clusteringSwitch;
    this.defaultZoomLevelRadioGroup = defaultZoomLevelRadioGroup;
    this.defaultZoomLevelTitleTextview = defaultZoomLevelTitleTextview;
    this.farRadioButton = farRadioButton;
    this.hybridRadioButton = hybridRadioButton;
    this.mapToolsOtherTitleTextview = mapToolsOtherTitleTextview;
    this.mapToolsToolbar = mapToolsToolbar;
    this.mapToolsToolbarCloseButton = mapToolsToolbarCloseButton;
    this.mapToolsTrackerLabel = mapToolsTrackerLabel;
    this.mapTypeRadioGroup = mapTypeRadioGroup;
    this.mapTypeTitleTextview = mapTypeTitleTextview;
    this.mediumRadioButton = mediumRadioButton;
    this.satelliteRadioButton = satelliteRadioButton;
    this.streetsRadioButton = streetsRadioButton;
    this.terrainRadioButton = terrainRadioButton;
    this.trackerLabelSwitch = trackerLabelSwitch;
    this.trafficSwitch = trafficSwitch;
  }

  /**
   * Returns the same view bind received, not a new lookup.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is built detached and its root receives no layout
   * params from any parent; placing it is left to the caller.
   */
  @NonNull
  public static BottomFragmentMapToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since the code calls
   * parent.addView on it directly.
   */
  @NonNull
  public static BottomFragmentMapToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attach is always false here, so the root gets layout
    // params built from the parent while the adding is left to the next step.
    View root = inflater.inflate(R.layout.bottom_fragment_map_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose ids match this layout, whether just inflated or obtained elsewhere; it
   * looks up the eighteen child views one by one and needs every one present.
   */
  @NonNull
  public static BottomFragmentMapToolsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Every break inside this labeled block skips the return and lands on the name lookup below,
    // so reaching the return proves all lookups succeeded.
    missingId: {
      id = R.id.closeRadioButton;
      // findChildViewById returns null for an absent id, which triggers the break. A view that has
      // the id but another class instead fails on this assignment with ClassCastException, which
      // is not turned into the missing-view message.
      RadioButton closeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (closeRadioButton == null) {
        break missingId;
      }

      id = R.id.clusteringSwitch;
      SwitchMaterial clusteringSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clusteringSwitch == null) {
        break missingId;
      }

      id = R.id.default_zoom_level_radio_group;
      RadioGroup defaultZoomLevelRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (defaultZoomLevelRadioGroup == null) {
        break missingId;
      }

      id = R.id.default_zoom_level_title_textview;
      TextView defaultZoomLevelTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (defaultZoomLevelTitleTextview == null) {
        break missingId;
      }

      id = R.id.farRadioButton;
      RadioButton farRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (farRadioButton == null) {
        break missingId;
      }

      id = R.id.hybridRadioButton;
      RadioButton hybridRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hybridRadioButton == null) {
        break missingId;
      }

      id = R.id.map_tools_other_title_textview;
      TextView mapToolsOtherTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (mapToolsOtherTitleTextview == null) {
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

      id = R.id.map_tools_tracker_label;
      TextView mapToolsTrackerLabel = ViewBindings.findChildViewById(rootView, id);
      if (mapToolsTrackerLabel == null) {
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

      id = R.id.mediumRadioButton;
      RadioButton mediumRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (mediumRadioButton == null) {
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

      id = R.id.trackerLabelSwitch;
      SwitchMaterial trackerLabelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trackerLabelSwitch == null) {
        break missingId;
      }

      id = R.id.trafficSwitch;
      SwitchMaterial trafficSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trafficSwitch == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the arguments follow the same
      // order as the lookups and the constructor parameters.
      return new BottomFragmentMapToolsBinding((ScrollView) rootView, closeRadioButton,
          clusteringSwitch, defaultZoomLevelRadioGroup, defaultZoomLevelTitleTextview,
          farRadioButton, hybridRadioButton, mapToolsOtherTitleTextview, mapToolsToolbar,
          mapToolsToolbarCloseButton, mapToolsTrackerLabel, mapTypeRadioGroup,
          mapTypeTitleTextview, mediumRadioButton, satelliteRadioButton, streetsRadioButton,
          terrainRadioButton, trackerLabelSwitch, trafficSwitch);
    }
    // Example: if the layout lacked map_tools_toolbar, the first seven lookups pass and the eighth
    // breaks with id still holding R.id.map_tools_toolbar. getResourceName turns that id into its
    // full package:id/entry name for the message, and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not an inflation or resource exception, so
    // a handler for this case has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
