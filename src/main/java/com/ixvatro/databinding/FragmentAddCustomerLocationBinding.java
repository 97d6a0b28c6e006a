/*
 * Connects the screen for entering a customer location's address and map position to typed view
 * references, so callers reach each widget by field instead of by id lookup. A caller either calls
 * inflate, which builds the layout and then delegates to bind, or calls bind directly on a view it
 * already holds. bind searches the root's children for each required id in a fixed order and
 * builds one immutable holder only when every view is found. Otherwise it throws with the resource
 * name of the first id it could not find.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvatro.R;

/**
 * Holds the root ConstraintLayout and 27 child views resolved from it. Every field is final and
 * set once in the private constructor, so a holder never changes which views it points to after
 * bind returns.
 */
public final class FragmentAddCustomerLocationBinding implements ViewBinding {
  /**
   * Private and only reachable through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The text fields come in pairs, such as address1 with address1Layout and zip with zipLayout,
   * and each member of a pair is looked up by its own id, so both ids must exist in the layout.
   */
  @NonNull
  public final TextInputEditText address1;

  @NonNull
  public final TextInputLayout address1Layout;

  @NonNull
  public final TextInputEditText address2;

  @NonNull
  public final TextInputLayout address2Layout;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView chooseLocationOnMap;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextView coordinates;

  @NonNull
  public final TextView deleteLocation;

  @NonNull
  public final TextView editGeofence;

  @NonNull
  public final ConstraintLayout editGeofenceLayout;

  @NonNull
  public final TextInputEditText externalId;

  @NonNull
  public final TextInputLayout externalIdLayout;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TabLayout locationTabs;

  /**
   * Only a reference is kept here; nothing in this holder forwards lifecycle calls to the MapView,
   * so the owning screen must do that itself.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final TextView previewAddressLocation;

  @NonNull
  public final TextView save;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextInputEditText state;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextInputEditText zip;

  @NonNull
  public final TextInputLayout zipLayout;

  /**
   * Private so that bind is the only way to create a holder, which guarantees every argument has
   * already passed its null check.
   */
  private FragmentAddCustomerLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText address1, @NonNull TextInputLayout address1Layout,
      @NonNull TextInputEditText address2, @NonNull TextInputLayout address2Layout,
      @NonNull ImageView cancel, @NonNull TextView chooseLocationOnMap,
      @NonNull TextInputEditText city, @NonNull TextInputLayout cityLayout,
      @NonNull TextView coordinates, @NonNull TextView deleteLocation,
      @NonNull TextView editGeofence, @NonNull ConstraintLayout editGeofenceLayout,
      @NonNull TextInputEditText externalId, @NonNull TextInputLayout externalIdLayout,
      @NonNull ConstraintLayout header, @NonNull TabLayout locationTabs, @NonNull MapView map,
      @NonNull ConstraintLayout mapContainer, @NonNull TextView previewAddressLocation,
      @NonNull TextView save, @NonNull NestedScrollView scroll, @NonNull TextInputEditText state,
      @NonNull TextInputLayout stateLayout, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull TextInputEditText zip,
      @NonNull TextInputLayout zipLayout) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address1Layout = address1Layout;
    this.address2 = address2;
    this.address2Layout = address2Layout;
    this.cancel = cancel;
    this.chooseLocationOnMap = chooseLocationOnMap;
    this.city = city;
    this.cityLayout = cityLayout;
    this.coordinates = coordinates;
    this.deleteLocation = deleteLocation;
    this.editGeofence = editGeofence;
    this.editGeofenceLayout = editGeofenceLayout;
    this.externalId = externalId;
    this.externalIdLayout = externalIdLayout;
    this.header = header;
    this.locationTabs = locationTabs;
    this.map = map;
    this.mapContainer = mapContainer;
    this.previewAddressLocation = previewAddressLocation;
    this.save = save;
    this.scroll = scroll;
    this.state = state;
    this.stateLayout = stateLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.zip = zip;
    this.zipLayout = zipLayout;
  }

  /**
   * Returns the root stored by the constructor; callers use it as the screen's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAddCustomerLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because addView is then called on
   * it directly.
   */
  @NonNull
  public static FragmentAddCustomerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout
    // parameters here and the attach happens explicitly below, after inflation has finished.
    View root = inflater.inflate(R.layout.fragment_add_customer_location, parent, false);
    // When false, the caller owns adding getRoot() to a container, as a fragment does when it
    // returns the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose children carry these ids, not only on one created by inflate, but the
   * view itself must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentAddCustomerLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for error reporting: if both city and zip were absent, the exception
      // names city, because its check runs first and breaks out before zip is tried.
      id = R.id.address_1;
      TextInputEditText address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address_1_layout;
      TextInputLayout address1Layout = ViewBindings.findChildViewById(rootView, id);
      if (address1Layout == null) {
        break missingId;
      }

      id = R.id.address_2;
      TextInputEditText address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.address_2_layout;
      TextInputLayout address2Layout = ViewBindings.findChildViewById(rootView, id);
      if (address2Layout == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.choose_location_on_map;
      TextView chooseLocationOnMap = ViewBindings.findChildViewById(rootView, id);
      if (chooseLocationOnMap == null) {
        break missingId;
      }

      id = R.id.city;
      TextInputEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_layout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.coordinates;
      TextView coordinates = ViewBindings.findChildViewById(rootView, id);
      if (coordinates == null) {
        break missingId;
      }

      id = R.id.delete_location;
      TextView deleteLocation = ViewBindings.findChildViewById(rootView, id);
      if (deleteLocation == null) {
        break missingId;
      }

      id = R.id.edit_geofence;
      TextView editGeofence = ViewBindings.findChildViewById(rootView, id);
      if (editGeofence == null) {
        break missingId;
      }

      id = R.id.edit_geofence_layout;
      ConstraintLayout editGeofenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (editGeofenceLayout == null) {
        break missingId;
      }

      id = R.id.external_id;
      TextInputEditText externalId = ViewBindings.findChildViewById(rootView, id);
      if (externalId == null) {
        break missingId;
      }

      id = R.id.external_id_layout;
      TextInputLayout externalIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (externalIdLayout == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.location_tabs;
      TabLayout locationTabs = ViewBindings.findChildViewById(rootView, id);
      if (locationTabs == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_container;
      ConstraintLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.preview_address_location;
      TextView previewAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (previewAddressLocation == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.state;
      TextInputEditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_layout;
      TextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zip;
      TextInputEditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      id = R.id.zip_layout;
      TextInputLayout zipLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipLayout == null) {
        break missingId;
      }

      // The cast runs only after all 27 lookups succeed, so a root of another type fails here with
      // a ClassCastException rather than with the missing-view message.
      return new FragmentAddCustomerLocationBinding((ConstraintLayout) rootView, address1,
          address1Layout, address2, address2Layout, cancel, chooseLocationOnMap, city, cityLayout,
          coordinates, deleteLocation, editGeofence, editGeofenceLayout, externalId,
          externalIdLayout, header, locationTabs, map, mapContainer, previewAddressLocation, save,
          scroll, state, stateLayout, title, toolbar, zip, zipLayout);
    }
    // id still holds the value assigned just before the failed lookup, so the name reported is
    // exactly the view that was not found, for example com.ixvatro:id/zip when zip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used because a required non-null view could not be supplied;
    // callers get a message naming the id instead of a later failure on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
