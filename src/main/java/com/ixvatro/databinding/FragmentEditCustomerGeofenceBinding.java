/*
 * Turns the fragment_edit_customer_geofence layout into an object with twenty-eight typed child
 * fields plus the root. Among them are a MapView, a CardView of map tools, and groups of an icon
 * ImageView, a label TextView and a ConstraintLayout for circle, geofence, landmark and polygon.
 * inflate loads the layout and delegates to bind. bind resolves every id in alphabetical field
 * order and throws at the first missing one, so a binding either holds all twenty-eight views or
 * is never created. Unlike the other two bindings, no public field refers back to the root.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.ixvatro.R;

public final class FragmentEditCustomerGeofenceBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot. toolbar is a separate ConstraintLayout
   * child found by id, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields are declared, passed and looked up in the same alphabetical order, so the
   * constructor's parameter list and the final call in bind must stay in step.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final TextView circleLabel;

  @NonNull
  public final ConstraintLayout circleLayout;

  @NonNull
  public final ImageView clearGeofence;

  @NonNull
  public final TextView fenceShapeLabel;

  @NonNull
  public final ConstraintLayout fenceShapeRow;

  @NonNull
  public final TextView fenceTypeLabel;

  @NonNull
  public final ConstraintLayout fenceTypeRow;

  @NonNull
  public final ImageView geofenceIcon;

  @NonNull
  public final TextView geofenceLabel;

  @NonNull
  public final ConstraintLayout geofenceLayout;

  @NonNull
  public final ConstraintLayout geofenceSettings;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final ImageView landmarkIcon;

  @NonNull
  public final TextView landmarkLabel;

  @NonNull
  public final ConstraintLayout landmarkLayout;

  /**
   * A Google Maps MapView needs its host to forward lifecycle calls such as onCreate and onResume.
   * The binding only holds the reference and forwards none of them.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final CardView mapTools;

  @NonNull
  public final ImageView myLocation;

  @NonNull
  public final ImageView polygonIcon;

  @NonNull
  public final TextView polygonLabel;

  @NonNull
  public final ConstraintLayout polygonLayout;

  /**
   * Typed as TextView, not Button. If the layout changes this view to a type not assignable to
   * TextView, the generic lookup fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView save;

  @NonNull
  public final ImageView search;

  /**
   * The two Guideline fields are zero-size ConstraintLayout anchors that only take part in
   * positioning. bind still requires them like any visible view.
   */
  @NonNull
  public final Guideline shapeGuideline;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final Guideline typeGuideline;

  /**
   * Private and called only from bind, once every lookup has returned non-null. It stores the
   * references and does nothing else.
   */
  private FragmentEditCustomerGeofenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull ImageView circleIcon, @NonNull TextView circleLabel,
      @NonNull ConstraintLayout circleLayout, @NonNull ImageView clearGeofence,
      @NonNull TextView fenceShapeLabel, @NonNull ConstraintLayout fenceShapeRow,
      @NonNull TextView fenceTypeLabel, @NonNull ConstraintLayout fenceTypeRow,
      @NonNull ImageView geofenceIcon, @NonNull TextView geofenceLabel,
      @NonNull ConstraintLayout geofenceLayout, @NonNull ConstraintLayout geofenceSettings,
      @NonNull TextView instructions, @NonNull ImageView landmarkIcon,
      @NonNull TextView landmarkLabel, @NonNull ConstraintLayout landmarkLayout,
      @NonNull MapView map, @NonNull CardView mapTools, @NonNull ImageView myLocation,
      @NonNull ImageView polygonIcon, @NonNull TextView polygonLabel,
      @NonNull ConstraintLayout polygonLayout, @NonNull TextView save, @NonNull ImageView search,
      @NonNull Guideline shapeGuideline, @NonNull ConstraintLayout toolbar,
      @NonNull Guideline typeGuideline) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.circleIcon = circleIcon;
    this.circleLabel = circleLabel;
    this.circleLayout = circleLayout;
    this.clearGeofence = clearGeofence;
    this.fenceShapeLabel = fenceShapeLabel;
    this.fenceShapeRow = fenceShapeRow;
    this.fenceTypeLabel = fenceTypeLabel;
    this.fenceTypeRow = fenceTypeRow;
    this.geofenceIcon = geofenceIcon;
    this.geofenceLabel = geofenceLabel;
    this.geofenceLayout = geofenceLayout;
    this.geofenceSettings = geofenceSettings;
    this.instructions = instructions;
    this.landmarkIcon = landmarkIcon;
    this.landmarkLabel = landmarkLabel;
    this.landmarkLayout = landmarkLayout;
    this.map = map;
    this.mapTools = mapTools;
    this.myLocation = myLocation;
    this.polygonIcon = polygonIcon;
    this.polygonLabel = polygonLabel;
    this.polygonLayout = polygonLayout;
    this.save = save;
    this.search = search;
    this.shapeGuideline = shapeGuideline;
    this.toolbar = toolbar;
    this.typeGuideline = typeGuideline;
  }

  /**
   * Meets the ViewBinding contract by returning the cast root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so there are no container layout params and no attachment.
   */
  @NonNull
  public static FragmentEditCustomerGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCustomerGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent.
    // Attaching is done separately through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_customer_geofence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks twenty-eight ids in a fixed order and stops at the first absent one. The root is cast
   * to ConstraintLayout only in the final constructor call, so a root of another type is detected
   * only after all lookups succeed.
   */
  @NonNull
  public static FragmentEditCustomerGeofenceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it on the failing id. For instance,
      // if map_tools were missing, the block would exit with id equal to R.id.map_tools, after
      // cancel through map had already been found.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.circle_icon;
      ImageView circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.circle_label;
      TextView circleLabel = ViewBindings.findChildViewById(rootView, id);
      if (circleLabel == null) {
        break missingId;
      }

      id = R.id.circle_layout;
      ConstraintLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.clear_geofence;
      ImageView clearGeofence = ViewBindings.findChildViewById(rootView, id);
      if (clearGeofence == null) {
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

      id = R.id.geofence_icon;
      ImageView geofenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (geofenceIcon == null) {
        break missingId;
      }

      id = R.id.geofence_label;
      TextView geofenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (geofenceLabel == null) {
        break missingId;
      }

      id = R.id.geofence_layout;
      ConstraintLayout geofenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (geofenceLayout == null) {
        break missingId;
      }

      id = R.id.geofence_settings;
      ConstraintLayout geofenceSettings = ViewBindings.findChildViewById(rootView, id);
      if (geofenceSettings == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.landmark_icon;
      ImageView landmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (landmarkIcon == null) {
        break missingId;
      }

      id = R.id.landmark_label;
      TextView landmarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (landmarkLabel == null) {
        break missingId;
      }

      id = R.id.landmark_layout;
      ConstraintLayout landmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (landmarkLayout == null) {
        break missingId;
      }

      id = R.id.map;
      // The MapView is found like any other view; nothing here calls its onCreate or any other
      // lifecycle method.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_tools;
      CardView mapTools = ViewBindings.findChildViewById(rootView, id);
      if (mapTools == null) {
        break missingId;
      }

      id = R.id.my_location;
      ImageView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.polygon_icon;
      ImageView polygonIcon = ViewBindings.findChildViewById(rootView, id);
      if (polygonIcon == null) {
        break missingId;
      }

      id = R.id.polygon_label;
      TextView polygonLabel = ViewBindings.findChildViewById(rootView, id);
      if (polygonLabel == null) {
        break missingId;
      }

      id = R.id.polygon_layout;
      ConstraintLayout polygonLayout = ViewBindings.findChildViewById(rootView, id);
      if (polygonLayout == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.shape_guideline;
      Guideline shapeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (shapeGuideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type_guideline;
      // This is the last lookup. Passing its check means the constructor below receives only
      // non-null views.
      Guideline typeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (typeGuideline == null) {
        break missingId;
      }

      // The cast here is the only type check on the root and throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentEditCustomerGeofenceBinding((ConstraintLayout) rootView, cancel, circleIcon,
          circleLabel, circleLayout, clearGeofence, fenceShapeLabel, fenceShapeRow, fenceTypeLabel,
          fenceTypeRow, geofenceIcon, geofenceLabel, geofenceLayout, geofenceSettings, instructions,
          landmarkIcon, landmarkLabel, landmarkLayout, map, mapTools, myLocation, polygonIcon,
          polygonLabel, polygonLayout, save, search, shapeGuideline, toolbar, typeGuideline);
    }
    // getResourceName turns the failing integer id into a package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every @NonNull field truly non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
