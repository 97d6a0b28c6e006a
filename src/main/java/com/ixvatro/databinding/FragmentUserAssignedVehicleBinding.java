/*
 * Binds the fragment_user_assigned_vehicle layout under a ConstraintLayout root. It holds an app
 * bar with a toolbar, title, subtitle and driver ID texts, a caret image, a switch, an extended
 * floating unassign button and two ConstraintLayout Group helpers. inflate builds the view tree
 * and passes its root to bind. bind resolves the ten child views by ID in a fixed order and throws
 * with the name of the first missing one, so a returned binding has every field set. The root is
 * reachable both through getRoot and through userUserAssignedVehicleRoot, which hold the same
 * object.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvatro.R;

public final class FragmentUserAssignedVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar assignedVehicleToolbar;

  @NonNull
  public final AppBarLayout assignedVehicleToolbarLayout;

  /**
   * A ConstraintLayout Group is a helper, not a container; changing its visibility applies to
   * every view it references, so those views need not be toggled one by one.
   */
  @NonNull
  public final Group buttonAssignedVehicle;

  @NonNull
  public final ImageView caretAssignedVehicle;

  @NonNull
  public final TextView driverIdAssignedVehicle;

  /**
   * Also a Group, so its visibility governs the views it references rather than views nested
   * inside it.
   */
  @NonNull
  public final Group driverIdAssignedVehicleGroup;

  @NonNull
  public final TextView subtitleAssignedVehicle;

  @NonNull
  public final SwitchMaterial switchDriverIdAssignedVehicle;

  @NonNull
  public final TextView titleAssignedVehicle;

  /**
   * The field is camel case while the resource ID it is looked up by is unassign_button.
   */
  @NonNull
  public final ExtendedFloatingActionButton unassignButton;

  /**
   * Set from the root by a cast rather than by a lookup, so it is always the same view getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout userUserAssignedVehicleRoot;

  /**
   * Private, so instances come only from bind once all ten lookups have succeeded.
   */
  private FragmentUserAssignedVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar assignedVehicleToolbar,
      @NonNull AppBarLayout assignedVehicleToolbarLayout, @NonNull Group buttonAssignedVehicle,
      @NonNull ImageView caretAssignedVehicle, @NonNull TextView driverIdAssignedVehicle,
      @NonNull Group driverIdAssignedVehicleGroup, @NonNull TextView subtitleAssignedVehicle,
      @NonNull SwitchMaterial switchDriverIdAssignedVehicle,
      @NonNull TextView titleAssignedVehicle, @NonNull ExtendedFloatingActionButton unassignButton,
      @NonNull ConstraintLayout userUserAssignedVehicleRoot) {
    this.rootView = rootView;
    this.assignedVehicleToolbar = assignedVehicleToolbar;
    this.assignedVehicleToolbarLayout = assignedVehicleToolbarLayout;
    this.buttonAssignedVehicle = buttonAssignedVehicle;
    this.caretAssignedVehicle = caretAssignedVehicle;
    this.driverIdAssignedVehicle = driverIdAssignedVehicle;
    this.driverIdAssignedVehicleGroup = driverIdAssignedVehicleGroup;
    this.subtitleAssignedVehicle = subtitleAssignedVehicle;
    this.switchDriverIdAssignedVehicle = switchDriverIdAssignedVehicle;
    this.titleAssignedVehicle = titleAssignedVehicle;
    this.unassignButton = unassignButton;
    this.userUserAssignedVehicleRoot = userUserAssignedVehicleRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAssignedVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAssignedVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned for bind; when attaching is
    // asked for, the root is added to the parent by hand below.
    View root = inflater.inflate(R.layout.fragment_user_assigned_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAssignedVehicleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before it searches, so on a break id names the view that failed and no
    // later view is searched.
    missingId: {
      id = R.id.assignedVehicleToolbar;
      MaterialToolbar assignedVehicleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (assignedVehicleToolbar == null) {
        break missingId;
      }

      id = R.id.assignedVehicleToolbarLayout;
      AppBarLayout assignedVehicleToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignedVehicleToolbarLayout == null) {
        break missingId;
      }

      id = R.id.buttonAssignedVehicle;
      // findChildViewById finds Group helpers like any other view, since they sit in the hierarchy
      // with their own IDs.
      Group buttonAssignedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (buttonAssignedVehicle == null) {
        break missingId;
      }

      id = R.id.caretAssignedVehicle;
      ImageView caretAssignedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (caretAssignedVehicle == null) {
        break missingId;
      }

      id = R.id.driverIdAssignedVehicle;
      TextView driverIdAssignedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (driverIdAssignedVehicle == null) {
        break missingId;
      }

      id = R.id.driverIdAssignedVehicleGroup;
      Group driverIdAssignedVehicleGroup = ViewBindings.findChildViewById(rootView, id);
      if (driverIdAssignedVehicleGroup == null) {
        break missingId;
      }

      id = R.id.subtitleAssignedVehicle;
      TextView subtitleAssignedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (subtitleAssignedVehicle == null) {
        break missingId;
      }

      id = R.id.switchDriverIdAssignedVehicle;
      SwitchMaterial switchDriverIdAssignedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (switchDriverIdAssignedVehicle == null) {
        break missingId;
      }

      id = R.id.titleAssignedVehicle;
      TextView titleAssignedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (titleAssignedVehicle == null) {
        break missingId;
      }

      // The lookup uses the snake-case ID, which differs in form from the other IDs in this
      // method.
      id = R.id.unassign_button;
      ExtendedFloatingActionButton unassignButton = ViewBindings.findChildViewById(rootView, id);
      if (unassignButton == null) {
        break missingId;
      }

      // The root needs no lookup; this cast throws ClassCastException if the layout's root is not
      // a ConstraintLayout.
      ConstraintLayout userUserAssignedVehicleRoot = (ConstraintLayout) rootView;

      // The constructor arguments must follow its parameter order, and the root object is passed
      // twice: once as rootView and once as the last argument.
      return new FragmentUserAssignedVehicleBinding((ConstraintLayout) rootView,
          assignedVehicleToolbar, assignedVehicleToolbarLayout, buttonAssignedVehicle,
          caretAssignedVehicle, driverIdAssignedVehicle, driverIdAssignedVehicleGroup,
          subtitleAssignedVehicle, switchDriverIdAssignedVehicle, titleAssignedVehicle,
          unassignButton, userUserAssignedVehicleRoot);
    }
    // For example, if the first nine views are found but the unassign button is not, id is
    // R.id.unassign_button and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
