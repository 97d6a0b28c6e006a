/*
 * Holds typed references to the views of the activity_geofence_edit layout, so callers reach them
 * without repeated id lookups. An instance comes from either inflate overload, which inflates the
 * layout and passes its root to bind, or from calling bind directly on a root that is already
 * inflated. bind looks up each required child by id in a fixed order. Only when all of them are
 * found does it hand them, with the root, to the private constructor. The first id that cannot be
 * found ends the lookup with a NullPointerException that names that id.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.naz013.colorslider.ColorSlider;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ixvatro.R;

/**
 * Implements ViewBinding so that generic code can ask any binding for its root through getRoot.
 * The constructor is private, so instances exist only through the static methods below.
 */
public final class ActivityGeofenceEditBinding implements ViewBinding {
  /**
   * The same view object bind received, after its cast to ConstraintLayout; it is private and is
   * read only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor. The NonNull marks hold
   * because bind builds a binding only after every lookup has returned a view, so callers need no
   * null checks.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ColorSlider colorSlider;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final CoordinatorLayout coordinatorContentLayout;

  @NonNull
  public final ImageView drawerHeader;

  @NonNull
  public final ConstraintLayout drawerHeaderRow;

  @NonNull
  public final TextView fenceColorLabel;

  @NonNull
  public final ConstraintLayout fenceColorRow;

  @NonNull
  public final TextView fenceShapeLabel;

  @NonNull
  public final ConstraintLayout fenceShapeRow;

  @NonNull
  public final TextView fenceShapeValue;

  @NonNull
  public final TextView fenceTypeLabel;

  @NonNull
  public final ConstraintLayout fenceTypeRow;

  @NonNull
  public final TextView fenceTypeValue;

  /**
   * The floating menu views come in sets of a background frame, a button frame and an icon. Each
   * of the three is a separate required lookup, so the absence of any one of them makes bind fail.
   */
  @NonNull
  public final FrameLayout floatingMenuDeleteBackground;

  @NonNull
  public final FrameLayout floatingMenuDeleteButton;

  @NonNull
  public final ImageView floatingMenuDeleteIcon;

  @NonNull
  public final FrameLayout floatingMenuMyLocationBackground;

  @NonNull
  public final FrameLayout floatingMenuMyLocationButton;

  @NonNull
  public final ImageView floatingMenuMyLocationIcon;

  @NonNull
  public final FrameLayout floatingMenuResetMapBackground;

  @NonNull
  public final FrameLayout floatingMenuResetMapButton;

  @NonNull
  public final ImageView floatingMenuResetMapIcon;

  @NonNull
  public final FrameLayout floatingMenuSearchBackground;

  @NonNull
  public final FrameLayout floatingMenuSearchButton;

  @NonNull
  public final ImageView floatingMenuSearchIcon;

  @NonNull
  public final LinearLayout geofenceBottomSheet;

  @NonNull
  public final MaterialButton groupCurrentlySelectedButton;

  @NonNull
  public final TextView groupLabel;

  @NonNull
  public final ConstraintLayout groupRow;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final TextView instructionsTextView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ConstraintLayout nameRow;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so every argument arrives from bind as a view that was found. The parameter order
   * must match the order bind passes them in: many neighbouring parameters share a type, so a swap
   * would still compile and silently bind the wrong view to a field.
   */
  private ActivityGeofenceEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ColorSlider colorSlider,
      @NonNull ConstraintLayout contentGroup, @NonNull CoordinatorLayout coordinatorContentLayout,
      @NonNull ImageView drawerHeader, @NonNull ConstraintLayout drawerHeaderRow,
      @NonNull TextView fenceColorLabel, @NonNull ConstraintLayout fenceColorRow,
      @NonNull TextView fenceShapeLabel, @NonNull ConstraintLayout fenceShapeRow,
      @NonNull TextView fenceShapeValue, @NonNull TextView fenceTypeLabel,
      @NonNull ConstraintLayout fenceTypeRow, @NonNull TextView fenceTypeValue,
      @NonNull FrameLayout floatingMenuDeleteBackground, @NonNull FrameLayout floatingMenuDeleteButton,
      @NonNull ImageView floatingMenuDeleteIcon,
      @NonNull FrameLayout floatingMenuMyLocationBackground,
      @NonNull FrameLayout floatingMenuMyLocationButton,
      @NonNull ImageView floatingMenuMyLocationIcon,
      @NonNull FrameLayout floatingMenuResetMapBackground,
      @NonNull FrameLayout floatingMenuResetMapButton, @NonNull ImageView floatingMenuResetMapIcon,
      @NonNull FrameLayout floatingMenuSearchBackground,
      @NonNull FrameLayout floatingMenuSearchButton, @NonNull ImageView floatingMenuSearchIcon,
      @NonNull LinearLayout geofenceBottomSheet,
      @NonNull MaterialButton groupCurrentlySelectedButton, @NonNull TextView groupLabel,
      @NonNull ConstraintLayout groupRow, @NonNull ImageView handle,
      @NonNull TextView instructionsTextView, @NonNull EditText nameEditText,
      @NonNull TextView nameLabel, @NonNull ConstraintLayout nameRow,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.colorSlider = colorSlider;
    this.contentGroup = contentGroup;
    this.coordinatorContentLayout = coordinatorContentLayout;
    this.drawerHeader = drawerHeader;
    this.drawerHeaderRow = drawerHeaderRow;
    this.fenceColorLabel = fenceColorLabel;
    this.fenceColorRow = fenceColorRow;
    this.fenceShapeLabel = fenceShapeLabel;
    this.fenceShapeRow = fenceShapeRow;
    this.fenceShapeValue = fenceShapeValue;
    this.fenceTypeLabel = fenceTypeLabel;
    this.fenceTypeRow = fenceTypeRow;
    this.fenceTypeValue = fenceTypeValue;
    this.floatingMenuDeleteBackground = floatingMenuDeleteBackground;
    this.floatingMenuDeleteButton = floatingMenuDeleteButton;
    this.floatingMenuDeleteIcon = floatingMenuDeleteIcon;
    this.floatingMenuMyLocationBackground = floatingMenuMyLocationBackground;
    this.floatingMenuMyLocationButton = floatingMenuMyLocationButton;
    this.floatingMenuMyLocationIcon = floatingMenuMyLocationIcon;
    this.floatingMenuResetMapBackground = floatingMenuResetMapBackground;
    this.floatingMenuResetMapButton = floatingMenuResetMapButton;
    this.floatingMenuResetMapIcon = floatingMenuResetMapIcon;
    this.floatingMenuSearchBackground = floatingMenuSearchBackground;
    this.floatingMenuSearchButton = floatingMenuSearchButton;
    this.floatingMenuSearchIcon = floatingMenuSearchIcon;
    this.geofenceBottomSheet = geofenceBottomSheet;
    this.groupCurrentlySelectedButton = groupCurrentlySelectedButton;
    this.groupLabel = groupLabel;
    this.groupRow = groupRow;
    this.handle = handle;
    this.instructionsTextView = instructionsTextView;
    this.nameEditText = nameEditText;
    this.nameLabel = nameLabel;
    this.nameRow = nameRow;
    this.toolbar = toolbar;
  }

  /**
   * Returns the exact object bind was given, already typed as ConstraintLayout, so callers need no
   * further cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for callers with no parent: it passes a null parent and false. The inflated root
   * therefore gets no layout params from a parent and stays detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivityGeofenceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityGeofenceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching. With a non-null parent, the inflater still
    // gives the root layout params suited to that parent. It also returns the inflated root itself
    // rather than the parent, and the root is what bind needs.
    View root = inflater.inflate(R.layout.activity_geofence_edit, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation places the root in the parent while keeping the root as
      // the value handed to bind.
      parent.addView(root);
    }
    // If a required id is absent, the exception is thrown here, after the root may already have
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, not only one produced by inflate. The
   * final cast means rootView must be a ConstraintLayout.
   */
  @NonNull
  public static ActivityGeofenceEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single failure exit. Each null result breaks out of it with id
    // still holding the id being looked up. The success path returns from inside the block, so the
    // statements after it run only on failure.
    missingId: {
      // id is reassigned before each lookup, so at any break it names the view that was just not
      // found. Lookups run in this fixed order, so when several views are missing only the first
      // in the sequence is reported. Example: if both app_bar and toolbar were absent, the error
      // names app_bar and toolbar is never searched.
      id = R.id.app_bar;
      // A missing id gives null here rather than an exception. The result is cast to the declared
      // variable type on assignment, so a view with the right id but a different class fails with
      // a ClassCastException, not with the missing-id message.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.color_slider;
      ColorSlider colorSlider = ViewBindings.findChildViewById(rootView, id);
      if (colorSlider == null) {
        break missingId;
      }

      id = R.id.content_group;
      ConstraintLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.coordinator_content_layout;
      CoordinatorLayout coordinatorContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorContentLayout == null) {
        break missingId;
      }

      id = R.id.drawer_header;
      ImageView drawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeader == null) {
        break missingId;
      }

      id = R.id.drawer_header_row;
      ConstraintLayout drawerHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderRow == null) {
        break missingId;
      }

      id = R.id.fence_color_label;
      TextView fenceColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (fenceColorLabel == null) {
        break missingId;
      }

      id = R.id.fence_color_row;
      ConstraintLayout fenceColorRow = ViewBindings.findChildViewById(rootView, id);
      if (fenceColorRow == null) {
        break missingId;
      }

      id = R.id.fence_shape_label;
      TextView fenceShapeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fenceShapeLabel == null) {
        break missingId;
      }

      id = R.id.fence_shape_row;
      ConstraintLayout fenceShapeRow = ViewBindings.findChildViewById(rootView, id);
      if (fenceShapeRow == null) {
        break missingId;
      }

      id = R.id.fence_shape_value;
      TextView fenceShapeValue = ViewBindings.findChildViewById(rootView, id);
      if (fenceShapeValue == null) {
        break missingId;
      }

      id = R.id.fence_type_label;
      TextView fenceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fenceTypeLabel == null) {
        break missingId;
      }

      id = R.id.fence_type_row;
      ConstraintLayout fenceTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (fenceTypeRow == null) {
        break missingId;
      }

      id = R.id.fence_type_value;
      TextView fenceTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (fenceTypeValue == null) {
        break missingId;
      }

      id = R.id.floating_menu_delete_background;
      FrameLayout floatingMenuDeleteBackground = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuDeleteBackground == null) {
        break missingId;
      }

      id = R.id.floating_menu_delete_button;
      FrameLayout floatingMenuDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuDeleteButton == null) {
        break missingId;
      }

      id = R.id.floating_menu_delete_icon;
      ImageView floatingMenuDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuDeleteIcon == null) {
        break missingId;
      }

      id = R.id.floating_menu_my_location_background;
      FrameLayout floatingMenuMyLocationBackground = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuMyLocationBackground == null) {
        break missingId;
      }

      id = R.id.floating_menu_my_location_button;
      FrameLayout floatingMenuMyLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuMyLocationButton == null) {
        break missingId;
      }

      id = R.id.floating_menu_my_location_icon;
      ImageView floatingMenuMyLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuMyLocationIcon == null) {
        break missingId;
      }

      id = R.id.floating_menu_reset_map_background;
      FrameLayout floatingMenuResetMapBackground = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuResetMapBackground == null) {
        break missingId;
      }

      id = R.id.floating_menu_reset_map_button;
      FrameLayout floatingMenuResetMapButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuResetMapButton == null) {
        break missingId;
      }

      id = R.id.floating_menu_reset_map_icon;
      ImageView floatingMenuResetMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuResetMapIcon == null) {
        break missingId;
      }

      id = R.id.floating_menu_search_background;
      FrameLayout floatingMenuSearchBackground = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuSearchBackground == null) {
        break missingId;
      }

      id = R.id.floating_menu_search_button;
      FrameLayout floatingMenuSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuSearchButton == null) {
        break missingId;
      }

      id = R.id.floating_menu_search_icon;
      ImageView floatingMenuSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuSearchIcon == null) {
        break missingId;
      }

      id = R.id.geofence_bottom_sheet;
      LinearLayout geofenceBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (geofenceBottomSheet == null) {
        break missingId;
      }

      id = R.id.group_currently_selected_button;
      MaterialButton groupCurrentlySelectedButton = ViewBindings.findChildViewById(rootView, id);
      if (groupCurrentlySelectedButton == null) {
        break missingId;
      }

      id = R.id.group_label;
      TextView groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.group_row;
      ConstraintLayout groupRow = ViewBindings.findChildViewById(rootView, id);
      if (groupRow == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.instructions_text_view;
      TextView instructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTextView == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.name_row;
      ConstraintLayout nameRow = ViewBindings.findChildViewById(rootView, id);
      if (nameRow == null) {
        break missingId;
      }

      // Checked last, so the return below is reached only once every earlier lookup has produced a
      // view.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast happens only after all children were found. A root of another type therefore
      // passes every lookup and then fails here with a ClassCastException instead of the
      // missing-id error.
      return new ActivityGeofenceEditBinding((ConstraintLayout) rootView, appBar, colorSlider,
          contentGroup, coordinatorContentLayout, drawerHeader, drawerHeaderRow, fenceColorLabel,
          fenceColorRow, fenceShapeLabel, fenceShapeRow, fenceShapeValue, fenceTypeLabel,
          fenceTypeRow, fenceTypeValue, floatingMenuDeleteBackground, floatingMenuDeleteButton,
          floatingMenuDeleteIcon, floatingMenuMyLocationBackground, floatingMenuMyLocationButton,
          floatingMenuMyLocationIcon, floatingMenuResetMapBackground, floatingMenuResetMapButton,
          floatingMenuResetMapIcon, floatingMenuSearchBackground, floatingMenuSearchButton,
          floatingMenuSearchIcon, geofenceBottomSheet, groupCurrentlySelectedButton, groupLabel,
          groupRow, handle, instructionsTextView, nameEditText, nameLabel, nameRow, toolbar);
    }
    // Turns the numeric id into its full resource name, so the message identifies the view by
    // name. getResourceName throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither inflate overload catches this exception, so it propagates unchanged to whoever asked
    // for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
