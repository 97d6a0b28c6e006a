/*
 * Gives typed access to the views of the fragment_tracker_setup_detail layout so callers skip
 * their own ID lookups. Either inflate overload inflates that layout and hands its root to bind.
 * bind looks up 51 descendant views by resource ID in a fixed order and calls the private
 * constructor only when every one is found. The first ID with no view ends the lookups and is
 * reported in a NullPointerException that carries its resource name. Every field is final and set
 * once, so a binding's references never change after bind returns.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

/**
 * Holds one field per required view of the layout, with the root kept private behind getRoot.
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class FragmentTrackerSetupDetailBinding implements ViewBinding {
  /**
   * Set to the View given to bind after a cast to ConstraintLayout, so the layout's root element
   * must be a ConstraintLayout or bind fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, it is never null once the binding exists, because bind throws
   * before construction if any lookup comes back empty.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The camera views form a row of four: a value TextView, a caret ImageView, a label TextView and
   * the ConstraintLayout that holds them. The driver, group, name, notes, odometer, status and vin
   * rows repeat the same four-part shape.
   */
  @NonNull
  public final TextView camera;

  @NonNull
  public final ImageView cameraCaret;

  @NonNull
  public final TextView cameraLabel;

  @NonNull
  public final ConstraintLayout cameraLayout;

  /**
   * This row has an ImageView named checkEngineCompatibleInfo where the four-part rows have a
   * caret.
   */
  @NonNull
  public final TextView checkEngineCompatible;

  @NonNull
  public final ImageView checkEngineCompatibleInfo;

  @NonNull
  public final TextView checkEngineCompatibleLabel;

  @NonNull
  public final ConstraintLayout checkEngineCompatibleLayout;

  @NonNull
  public final TextView driver;

  @NonNull
  public final ImageView driverCaret;

  @NonNull
  public final TextView driverLabel;

  @NonNull
  public final ConstraintLayout driverLayout;

  @NonNull
  public final TextView group;

  @NonNull
  public final ImageView groupCaret;

  @NonNull
  public final TextView groupLabel;

  @NonNull
  public final ConstraintLayout groupLayout;

  /**
   * This row has only three views, a value, a label and a layout, with no ImageView, as do the
   * imei, serialNumber and yearMakeModel rows.
   */
  @NonNull
  public final TextView iftaEnabled;

  @NonNull
  public final TextView iftaEnabledLabel;

  @NonNull
  public final ConstraintLayout iftaEnabledLayout;

  @NonNull
  public final TextView imei;

  @NonNull
  public final TextView imeiLabel;

  @NonNull
  public final ConstraintLayout imeiLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nameCaret;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final TextView notes;

  @NonNull
  public final ImageView notesCaret;

  @NonNull
  public final TextView notesLabel;

  @NonNull
  public final ConstraintLayout notesLayout;

  @NonNull
  public final TextView odometer;

  @NonNull
  public final ImageView odometerCaret;

  @NonNull
  public final TextView odometerLabel;

  @NonNull
  public final ConstraintLayout odometerLayout;

  /**
   * The only ProgressBar in the binding. Like the other views, it must be present in the layout
   * for bind to succeed.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final TextView serialNumberLabel;

  @NonNull
  public final ConstraintLayout serialNumberLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusCaret;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final ConstraintLayout statusLayout;

  /**
   * Shares its resource ID name, toolbar, with the toolbar in
   * FragmentTrackerSetupDetailEditNotesBinding, though each binding looks it up in its own layout.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView vin;

  @NonNull
  public final ImageView vinCaret;

  @NonNull
  public final TextView vinLabel;

  @NonNull
  public final ConstraintLayout vinLayout;

  @NonNull
  public final TextView yearMakeModel;

  @NonNull
  public final TextView yearMakeModelLabel;

  @NonNull
  public final ConstraintLayout yearMakeModelLayout;

  /**
   * Only bind calls this, passing the views in the same order as these parameters. Many
   * neighbouring parameters share a type, TextView for example, so swapping two of them in a call
   * still compiles but wires a field to the wrong view.
   */
  private FragmentTrackerSetupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView camera, @NonNull ImageView cameraCaret,
      @NonNull TextView cameraLabel, @NonNull ConstraintLayout cameraLayout,
      @NonNull TextView checkEngineCompatible, @NonNull ImageView checkEngineCompatibleInfo,
      @NonNull TextView checkEngineCompatibleLabel,
      @NonNull ConstraintLayout checkEngineCompatibleLayout, @NonNull TextView driver,
      @NonNull ImageView driverCaret, @NonNull TextView driverLabel,
      @NonNull ConstraintLayout driverLayout, @NonNull TextView group,
      @NonNull ImageView groupCaret, @NonNull TextView groupLabel,
      @NonNull ConstraintLayout groupLayout, @NonNull TextView iftaEnabled,
      @NonNull TextView iftaEnabledLabel, @NonNull ConstraintLayout iftaEnabledLayout,
      @NonNull TextView imei, @NonNull TextView imeiLabel, @NonNull ConstraintLayout imeiLayout,
      @NonNull TextView name, @NonNull ImageView nameCaret, @NonNull TextView nameLabel,
      @NonNull ConstraintLayout nameLayout, @NonNull TextView notes,
      @NonNull ImageView notesCaret, @NonNull TextView notesLabel,
      @NonNull ConstraintLayout notesLayout, @NonNull TextView odometer,
      @NonNull ImageView odometerCaret, @NonNull TextView odometerLabel,
      @NonNull ConstraintLayout odometerLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView serialNumber, @NonNull TextView serialNumberLabel,
      @NonNull ConstraintLayout serialNumberLayout, @NonNull TextView status,
      @NonNull ImageView statusCaret, @NonNull TextView statusLabel,
      @NonNull ConstraintLayout statusLayout, @NonNull MaterialToolbar toolbar, @NonNull TextView vin,
      @NonNull ImageView vinCaret, @NonNull TextView vinLabel,
      @NonNull ConstraintLayout vinLayout, @NonNull TextView yearMakeModel,
      @NonNull TextView yearMakeModelLabel, @NonNull ConstraintLayout yearMakeModelLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.camera = camera;
    this.cameraCaret = cameraCaret;
    this.cameraLabel = cameraLabel;
    this.cameraLayout = cameraLayout;
    this.checkEngineCompatible = checkEngineCompatible;
    this.checkEngineCompatibleInfo = checkEngineCompatibleInfo;
    this.checkEngineCompatibleLabel = checkEngineCompatibleLabel;
    this.checkEngineCompatibleLayout = checkEngineCompatibleLayout;
    this.driver = driver;
    this.driverCaret = driverCaret;
    this.driverLabel = driverLabel;
    this.driverLayout = driverLayout;
    this.group = group;
    this.groupCaret = groupCaret;
    this.groupLabel = groupLabel;
    this.groupLayout = groupLayout;
    this.iftaEnabled = iftaEnabled;
    this.iftaEnabledLabel = iftaEnabledLabel;
    this.iftaEnabledLayout = iftaEnabledLayout;
    this.imei = imei;
    this.imeiLabel = imeiLabel;
    this.imeiLayout = imeiLayout;
    this.name = name;
    this.nameCaret = nameCaret;
    this.nameLabel = nameLabel;
    this.nameLayout = nameLayout;
    this.notes = notes;
    this.notesCaret = notesCaret;
    this.notesLabel = notesLabel;
    this.notesLayout = notesLayout;
    this.odometer = odometer;
    this.odometerCaret = odometerCaret;
    this.odometerLabel = odometerLabel;
    this.odometerLayout = odometerLayout;
    this.progressBar = progressBar;
    this.serialNumber = serialNumber;
    this.serialNumberLabel = serialNumberLabel;
    this.serialNumberLayout = serialNumberLayout;
    this.status = status;
    this.statusCaret = statusCaret;
    this.statusLabel = statusLabel;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
    this.vin = vin;
    this.vinCaret = vinCaret;
    this.vinLabel = vinLabel;
    this.vinLayout = vinLayout;
    this.yearMakeModel = yearMakeModel;
    this.yearMakeModelLabel = yearMakeModelLabel;
    this.yearMakeModelLayout = yearMakeModelLayout;
  }

  /**
   * Returns the same ConstraintLayout that bind received. This is the view a fragment would return
   * as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. The root's layout parameters then come from no
   * parent, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentTrackerSetupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is then called on it. With
   * it false, the parent may be null and is used only during inflation.
   */
  @NonNull
  public static FragmentTrackerSetupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when the caller asked for it, so inflate returns the
    // layout's own root rather than the parent. bind needs that root. Attaching is done on the
    // next lines instead.
    View root = inflater.inflate(R.layout.fragment_tracker_setup_detail, parent, false);
    if (attachToParent) {
      // Runs before bind, so the view is already in the parent when the lookups happen, and it
      // stays there even if bind then throws.
      parent.addView(root);
    }
    // Any failure in bind happens here, after inflation, so a layout that lacks a required ID
    // fails on first use rather than when it is built.
    return bind(root);
  }

  /**
   * Works on any View, including one inflated elsewhere, as long as its descendants hold all 51
   * IDs with matching types. The lookups stop at the first missing ID, so when several are missing
   * only the earliest in this order is reported.
   */
  @NonNull
  public static FragmentTrackerSetupDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when the check fails, id already holds the ID that
      // was not found.
      id = R.id.app_bar_layout;
      // findChildViewById is generic, and its result is cast to AppBarLayout on assignment. A view
      // of another type under this ID raises ClassCastException here rather than the
      // NullPointerException below.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.camera_caret;
      ImageView cameraCaret = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaret == null) {
        break missingId;
      }

      id = R.id.camera_label;
      TextView cameraLabel = ViewBindings.findChildViewById(rootView, id);
      if (cameraLabel == null) {
        break missingId;
      }

      id = R.id.camera_layout;
      ConstraintLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.check_engine_compatible;
      TextView checkEngineCompatible = ViewBindings.findChildViewById(rootView, id);
      if (checkEngineCompatible == null) {
        break missingId;
      }

      id = R.id.check_engine_compatible_info;
      ImageView checkEngineCompatibleInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkEngineCompatibleInfo == null) {
        break missingId;
      }

      id = R.id.check_engine_compatible_label;
      TextView checkEngineCompatibleLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkEngineCompatibleLabel == null) {
        break missingId;
      }

      id = R.id.check_engine_compatible_layout;
      ConstraintLayout checkEngineCompatibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkEngineCompatibleLayout == null) {
        break missingId;
      }

      id = R.id.driver;
      TextView driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.driver_caret;
      ImageView driverCaret = ViewBindings.findChildViewById(rootView, id);
      if (driverCaret == null) {
        break missingId;
      }

      id = R.id.driver_label;
      TextView driverLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLabel == null) {
        break missingId;
      }

      id = R.id.driver_layout;
      ConstraintLayout driverLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLayout == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_caret;
      ImageView groupCaret = ViewBindings.findChildViewById(rootView, id);
      if (groupCaret == null) {
        break missingId;
      }

      id = R.id.group_label;
      TextView groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.group_layout;
      ConstraintLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.ifta_enabled;
      TextView iftaEnabled = ViewBindings.findChildViewById(rootView, id);
      if (iftaEnabled == null) {
        break missingId;
      }

      id = R.id.ifta_enabled_label;
      TextView iftaEnabledLabel = ViewBindings.findChildViewById(rootView, id);
      if (iftaEnabledLabel == null) {
        break missingId;
      }

      id = R.id.ifta_enabled_layout;
      ConstraintLayout iftaEnabledLayout = ViewBindings.findChildViewById(rootView, id);
      if (iftaEnabledLayout == null) {
        break missingId;
      }

      id = R.id.imei;
      TextView imei = ViewBindings.findChildViewById(rootView, id);
      if (imei == null) {
        break missingId;
      }

      id = R.id.imei_label;
      TextView imeiLabel = ViewBindings.findChildViewById(rootView, id);
      if (imeiLabel == null) {
        break missingId;
      }

      id = R.id.imei_layout;
      ConstraintLayout imeiLayout = ViewBindings.findChildViewById(rootView, id);
      if (imeiLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_caret;
      ImageView nameCaret = ViewBindings.findChildViewById(rootView, id);
      if (nameCaret == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.name_layout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notes_caret;
      ImageView notesCaret = ViewBindings.findChildViewById(rootView, id);
      if (notesCaret == null) {
        break missingId;
      }

      id = R.id.notes_label;
      TextView notesLabel = ViewBindings.findChildViewById(rootView, id);
      if (notesLabel == null) {
        break missingId;
      }

      id = R.id.notes_layout;
      ConstraintLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      id = R.id.odometer;
      TextView odometer = ViewBindings.findChildViewById(rootView, id);
      if (odometer == null) {
        break missingId;
      }

      id = R.id.odometer_caret;
      ImageView odometerCaret = ViewBindings.findChildViewById(rootView, id);
      if (odometerCaret == null) {
        break missingId;
      }

      id = R.id.odometer_label;
      TextView odometerLabel = ViewBindings.findChildViewById(rootView, id);
      if (odometerLabel == null) {
        break missingId;
      }

      id = R.id.odometer_layout;
      ConstraintLayout odometerLayout = ViewBindings.findChildViewById(rootView, id);
      if (odometerLayout == null) {
        break missingId;
      }

      // The lone ProgressBar lookup, checked like the rest. Leaving progress_bar out of the layout
      // fails bind even though it is not one of the rows.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.serial_number;
      TextView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.serial_number_label;
      TextView serialNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberLabel == null) {
        break missingId;
      }

      id = R.id.serial_number_layout;
      ConstraintLayout serialNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberLayout == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_caret;
      ImageView statusCaret = ViewBindings.findChildViewById(rootView, id);
      if (statusCaret == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.status_layout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // A view with this ID that is a plain Toolbar, not a MaterialToolbar, fails the assignment
      // with ClassCastException.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vin;
      TextView vin = ViewBindings.findChildViewById(rootView, id);
      if (vin == null) {
        break missingId;
      }

      id = R.id.vin_caret;
      ImageView vinCaret = ViewBindings.findChildViewById(rootView, id);
      if (vinCaret == null) {
        break missingId;
      }

      id = R.id.vin_label;
      TextView vinLabel = ViewBindings.findChildViewById(rootView, id);
      if (vinLabel == null) {
        break missingId;
      }

      id = R.id.vin_layout;
      ConstraintLayout vinLayout = ViewBindings.findChildViewById(rootView, id);
      if (vinLayout == null) {
        break missingId;
      }

      id = R.id.year_make_model;
      TextView yearMakeModel = ViewBindings.findChildViewById(rootView, id);
      if (yearMakeModel == null) {
        break missingId;
      }

      id = R.id.year_make_model_label;
      TextView yearMakeModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearMakeModelLabel == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all 51 views were found.
      id = R.id.year_make_model_layout;
      ConstraintLayout yearMakeModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearMakeModelLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. That check comes
      // only after all lookups succeed, so a wrong root type with a missing child reports the
      // missing child first.
      return new FragmentTrackerSetupDetailBinding((ConstraintLayout) rootView, appBarLayout,
          camera, cameraCaret, cameraLabel, cameraLayout, checkEngineCompatible,
          checkEngineCompatibleInfo, checkEngineCompatibleLabel, checkEngineCompatibleLayout,
          driver, driverCaret, driverLabel, driverLayout, group, groupCaret, groupLabel, groupLayout,
          iftaEnabled, iftaEnabledLabel, iftaEnabledLayout, imei, imeiLabel, imeiLayout, name,
          nameCaret, nameLabel, nameLayout, notes, notesCaret, notesLabel, notesLayout, odometer,
          odometerCaret, odometerLabel, odometerLayout, progressBar, serialNumber,
          serialNumberLabel, serialNumberLayout, status, statusCaret, statusLabel, statusLayout,
          toolbar, vin, vinCaret, vinLabel, vinLayout, yearMakeModel, yearMakeModelLabel,
          yearMakeModelLayout);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form. If camera were
    // missing, id would be R.id.camera and the name would end in id/camera.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here, not a more specific type, so callers that catch by
    // type must catch NullPointerException. The message is the fixed prefix followed directly by
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
