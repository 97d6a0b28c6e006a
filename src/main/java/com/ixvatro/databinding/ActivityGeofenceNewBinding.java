/*
 * Collects the views of the activity_geofence_new layout into one object of typed, final
 * references, so callers reach them without repeated lookups. Control runs from either inflate
 * overload, which inflates the layout without letting the inflater attach it, optionally adds the
 * result to the given parent, and hands the root to bind. bind looks up each required descendant
 * by resource id. It then either passes them all to the private constructor or throws a
 * NullPointerException naming the first id not found. getRoot returns the root ConstraintLayout,
 * and beyond the view references set in the constructor the object keeps no state.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixvatro.R;

/**
 * Instances can only come from bind, since the constructor is private. Each public field is
 * non-null and refers to a view inside the tree that getRoot returns, so holding the binding keeps
 * that whole tree reachable.
 */
public final class ActivityGeofenceNewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it is given to this type. A root of any
   * other type fails with ClassCastException, and only once all lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The four MaterialRadioButton fields are found by id anywhere below the root, so the binding
   * does not record which of the two RadioGroup fields each one sits in.
   */
  @NonNull
  public final MaterialRadioButton circleRadioButton;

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
  public final RadioGroup fenceShapeRadioGroup;

  @NonNull
  public final ConstraintLayout fenceShapeRow;

  @NonNull
  public final TextView fenceTypeLabel;

  @NonNull
  public final RadioGroup fenceTypeRadioGroup;

  @NonNull
  public final ConstraintLayout fenceTypeRow;

  /**
   * The floating menu fields come in five sets of two FrameLayouts and one ImageView. bind
   * requires every one of them, so a layout lacking any of them makes bind throw rather than leave
   * a field unset.
   */
  @NonNull
  public final FrameLayout floatingMenuDeleteBackground;

  @NonNull
  public final FrameLayout floatingMenuDeleteButton;

  @NonNull
  public final ImageView floatingMenuDeleteIcon;

  @NonNull
  public final FrameLayout floatingMenuMapTypeToolsButton;

  @NonNull
  public final FrameLayout floatingMenuMapTypeToolsButtonBackground;

  @NonNull
  public final ImageView floatingMenuMapTypeToolsIcon;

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
  public final MaterialRadioButton geofenceRadioButton;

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
  public final MaterialRadioButton landmarkRadioButton;

  /**
   * Declared as a plain EditText, so any EditText subclass carrying this id in the layout passes
   * the cast in bind.
   */
  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ConstraintLayout nameRow;

  @NonNull
  public final MaterialRadioButton polygonRadioButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores each argument without checks; non-null values come only from bind, which breaks out
   * before calling this if any lookup fails. Many parameters share a type, such as the ten
   * FrameLayouts, so swapping two arguments of one type at the call in bind would still compile
   * but wire the wrong view to a field. The map-type-tools pair is passed button first, while the
   * other floating menu pairs are passed background first, so arguments must be matched by
   * position, not by pattern.
   */
  private ActivityGeofenceNewBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialRadioButton circleRadioButton, @NonNull ColorSlider colorSlider,
      @NonNull ConstraintLayout contentGroup, @NonNull CoordinatorLayout coordinatorContentLayout,
      @NonNull ImageView drawerHeader, @NonNull ConstraintLayout drawerHeaderRow,
      @NonNull TextView fenceColorLabel, @NonNull ConstraintLayout fenceColorRow,
      @NonNull TextView fenceShapeLabel, @NonNull RadioGroup fenceShapeRadioGroup,
      @NonNull ConstraintLayout fenceShapeRow, @NonNull TextView fenceTypeLabel,
      @NonNull RadioGroup fenceTypeRadioGroup, @NonNull ConstraintLayout fenceTypeRow,
      @NonNull FrameLayout floatingMenuDeleteBackground,
      @NonNull FrameLayout floatingMenuDeleteButton, @NonNull ImageView floatingMenuDeleteIcon,
      @NonNull FrameLayout floatingMenuMapTypeToolsButton,
      @NonNull FrameLayout floatingMenuMapTypeToolsButtonBackground,
      @NonNull ImageView floatingMenuMapTypeToolsIcon,
      @NonNull FrameLayout floatingMenuMyLocationBackground,
      @NonNull FrameLayout floatingMenuMyLocationButton,
      @NonNull ImageView floatingMenuMyLocationIcon,
      @NonNull FrameLayout floatingMenuResetMapBackground,
      @NonNull FrameLayout floatingMenuResetMapButton, @NonNull ImageView floatingMenuResetMapIcon,
      @NonNull FrameLayout floatingMenuSearchBackground,
      @NonNull FrameLayout floatingMenuSearchButton, @NonNull ImageView floatingMenuSearchIcon,
      @NonNull LinearLayout geofenceBottomSheet,
      @NonNull MaterialRadioButton geofenceRadioButton,
      @NonNull MaterialButton groupCurrentlySelectedButton, @NonNull TextView groupLabel,
      @NonNull ConstraintLayout groupRow, @NonNull ImageView handle,
      @NonNull TextView instructionsTextView, @NonNull MaterialRadioButton landmarkRadioButton,
      @NonNull EditText nameEditText, @NonNull TextView nameLabel,
      @NonNull ConstraintLayout nameRow, @NonNull MaterialRadioButton polygonRadioButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.circleRadioButton = circleRadioButton;
    this.colorSlider = colorSlider;
    this.contentGroup = contentGroup;
    this.coordinatorContentLayout = coordinatorContentLayout;
    this.drawerHeader = drawerHeader;
    this.drawerHeaderRow = drawerHeaderRow;
    this.fenceColorLabel = fenceColorLabel;
    this.fenceColorRow = fenceColorRow;
    this.fenceShapeLabel = fenceShapeLabel;
    this.fenceShapeRadioGroup = fenceShapeRadioGroup;
    this.fenceShapeRow = fenceShapeRow;
    this.fenceTypeLabel = fenceTypeLabel;
    this.fenceTypeRadioGroup = fenceTypeRadioGroup;
    this.fenceTypeRow = fenceTypeRow;
    this.floatingMenuDeleteBackground = floatingMenuDeleteBackground;
    this.floatingMenuDeleteButton = floatingMenuDeleteButton;
    this.floatingMenuDeleteIcon = floatingMenuDeleteIcon;
    this.floatingMenuMapTypeToolsButton = floatingMenuMapTypeToolsButton;
    this.floatingMenuMapTypeToolsButtonBackground = floatingMenuMapTypeToolsButtonBackground;
    this.floatingMenuMapTypeToolsIcon = floatingMenuMapTypeToolsIcon;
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
    this.geofenceRadioButton = geofenceRadioButton;
    this.groupCurrentlySelectedButton = groupCurrentlySelectedButton;
    this.groupLabel = groupLabel;
    this.groupRow = groupRow;
    this.handle = handle;
    this.instructionsTextView = instructionsTextView;
    this.landmarkRadioButton = landmarkRadioButton;
    this.nameEditText = nameEditText;
    this.nameLabel = nameLabel;
    this.nameRow = nameRow;
    this.polygonRadioButton = polygonRadioButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout. This is the view to hand to
    // setContentView or to add to a container, not any of the public fields.
    return rootView;
  }

  @NonNull
  public static ActivityGeofenceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflater has no parent from which to build layout
    // params for the root, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeofenceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater.inflate returns the parent
    // rather than the inflated root, and bind needs the root. The parent is still passed so the
    // root's layout params are generated for that parent's type.
    View root = inflater.inflate(R.layout.activity_geofence_new, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, addView is
    // invoked on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing, bind throws while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, such as one set with setContentView or inflated elsewhere,
   * as long as its root is this layout's ConstraintLayout. Unlike inflate, it creates no views and
   * only looks existing ones up.
   */
  @NonNull
  public static ActivityGeofenceNewBinding bind(@NonNull View rootView) {
    // Looks up every required child view in order; the first missing one is reported by name.
    int id;
    // The labeled block holds the success path and returns from inside. The statements after it
    // therefore run only when a lookup breaks out, with id still holding the id that failed.
    missingId: {
      // Each id is written to the shared variable before its lookup so the failure path can name
      // it. For example, if app_bar and circle_radio_button are found but color_slider is not, id
      // holds R.id.color_slider at the break. The exception message then ends with that id's
      // resource name.
      id = R.id.app_bar;
      // findChildViewById searches the subtrees of rootView's direct children and returns null
      // when rootView is not a ViewGroup, so an id carried by the root itself is not matched. The
      // generic result is cast to the local's declared type, so a view with this id but of another
      // type raises ClassCastException instead of breaking out.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.circle_radio_button;
      MaterialRadioButton circleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (circleRadioButton == null) {
        break missingId;
      }

      id = R.id.color_slider;
      ColorSlider colorSlider = ViewBindings.findChildViewById(rootView, id);
      if (colorSlider == null) {
        break missingId;
      }

      // Nested ConstraintLayouts such as this one are looked up the same way as leaf views. None
      // of them is used as a narrower search root for the views laid out inside it.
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

      id = R.id.fence_shape_radio_group;
      RadioGroup fenceShapeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (fenceShapeRadioGroup == null) {
        break missingId;
      }

      id = R.id.fence_shape_row;
      ConstraintLayout fenceShapeRow = ViewBindings.findChildViewById(rootView, id);
      if (fenceShapeRow == null) {
        break missingId;
      }

      id = R.id.fence_type_label;
      TextView fenceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fenceTypeLabel == null) {
        break missingId;
      }

      id = R.id.fence_type_radio_group;
      RadioGroup fenceTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (fenceTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.fence_type_row;
      ConstraintLayout fenceTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (fenceTypeRow == null) {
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

      id = R.id.floating_menu_map_type_tools_button;
      FrameLayout floatingMenuMapTypeToolsButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuMapTypeToolsButton == null) {
        break missingId;
      }

      id = R.id.floating_menu_map_type_tools_button_background;
      FrameLayout floatingMenuMapTypeToolsButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuMapTypeToolsButtonBackground == null) {
        break missingId;
      }

      id = R.id.floating_menu_map_type_tools_icon;
      ImageView floatingMenuMapTypeToolsIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuMapTypeToolsIcon == null) {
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

      // If two descendants share an id, the lookup returns the first one found in child order, so
      // only that one is bound.
      id = R.id.geofence_bottom_sheet;
      LinearLayout geofenceBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (geofenceBottomSheet == null) {
        break missingId;
      }

      id = R.id.geofence_radio_button;
      MaterialRadioButton geofenceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (geofenceRadioButton == null) {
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

      id = R.id.landmark_radio_button;
      MaterialRadioButton landmarkRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (landmarkRadioButton == null) {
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

      id = R.id.polygon_radio_button;
      MaterialRadioButton polygonRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (polygonRadioButton == null) {
        break missingId;
      }

      // toolbar is the last of the 43 lookups, so reaching the constructor call below means every
      // required view was found.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups. A root that is not a
      // ConstraintLayout but holds every id therefore fails with ClassCastException, not with the
      // missing-view exception.
      return new ActivityGeofenceNewBinding((ConstraintLayout) rootView, appBar,
          circleRadioButton, colorSlider, contentGroup, coordinatorContentLayout, drawerHeader,
          drawerHeaderRow, fenceColorLabel, fenceColorRow, fenceShapeLabel, fenceShapeRadioGroup,
          fenceShapeRow, fenceTypeLabel, fenceTypeRadioGroup, fenceTypeRow,
          floatingMenuDeleteBackground, floatingMenuDeleteButton, floatingMenuDeleteIcon,
          floatingMenuMapTypeToolsButton, floatingMenuMapTypeToolsButtonBackground,
          floatingMenuMapTypeToolsIcon, floatingMenuMyLocationBackground,
          floatingMenuMyLocationButton, floatingMenuMyLocationIcon, floatingMenuResetMapBackground,
          floatingMenuResetMapButton, floatingMenuResetMapIcon, floatingMenuSearchBackground,
          floatingMenuSearchButton, floatingMenuSearchIcon, geofenceBottomSheet, geofenceRadioButton,
          groupCurrentlySelectedButton, groupLabel, groupRow, handle, instructionsTextView,
          landmarkRadioButton, nameEditText, nameLabel, nameRow, polygonRadioButton, toolbar);
    }
    // Runs only after a break. getResourceName gives the package:type/entry form of the id, and
    // itself throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that want to tell a wrong layout apart from
    // other failures must catch that type. The message carries only the first missing id, never a
    // full list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
