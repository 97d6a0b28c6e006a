/*
 * Exposes the fragment_camera_details layout as nineteen child views and the root
 * ConstraintLayout, all held in final fields. Four settings (allowDriver, cameraBeeps, display,
 * insideCamera) each come as a trio sharing a name prefix: a TextView, a ConstraintLayout and a
 * SwitchCompat. Other fields are a tracker section (a header TextView, a ConstraintLayout, an
 * assignedCamera TextView and a caret image), a settings header, an app bar and a toolbar. bind
 * finds every view by id in alphabetical order of the field names and returns a binding only when
 * all are present. The first missing one aborts with a NullPointerException naming its resource.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

public final class FragmentCameraDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The settings fields follow one pattern: the TextView named after the setting, a
   * ConstraintLayout with the Layout suffix and a SwitchCompat with the Switch suffix. Adding a
   * setting means adding all three here, in the constructor and in bind.
   */
  @NonNull
  public final TextView allowDriver;

  @NonNull
  public final ConstraintLayout allowDriverLayout;

  @NonNull
  public final SwitchCompat allowDriverSwitch;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Grouped by prefix with the assigned tracker header and layout rather than with the settings,
   * despite its name.
   */
  @NonNull
  public final TextView assignedCamera;

  @NonNull
  public final TextView assignedTrackerHeader;

  @NonNull
  public final ConstraintLayout assignedTrackerLayout;

  @NonNull
  public final TextView cameraBeeps;

  @NonNull
  public final ConstraintLayout cameraBeepsLayout;

  @NonNull
  public final SwitchCompat cameraBeepsSwitch;

  /**
   * An ImageView in the layout that has no matching text or switch field of its own.
   */
  @NonNull
  public final ImageView caret;

  @NonNull
  public final TextView display;

  @NonNull
  public final ConstraintLayout displayLayout;

  @NonNull
  public final SwitchCompat displaySwitch;

  @NonNull
  public final TextView insideCamera;

  @NonNull
  public final ConstraintLayout insideCameraLayout;

  @NonNull
  public final SwitchCompat insideCameraSwitch;

  @NonNull
  public final TextView settingsHeader;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes the root and nineteen views in the same order as the fields; bind is the only caller and
   * passes them positionally, so the argument order here and in the return statement in bind must
   * stay aligned.
   */
  private FragmentCameraDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allowDriver, @NonNull ConstraintLayout allowDriverLayout,
      @NonNull SwitchCompat allowDriverSwitch, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView assignedCamera, @NonNull TextView assignedTrackerHeader,
      @NonNull ConstraintLayout assignedTrackerLayout, @NonNull TextView cameraBeeps,
      @NonNull ConstraintLayout cameraBeepsLayout, @NonNull SwitchCompat cameraBeepsSwitch,
      @NonNull ImageView caret, @NonNull TextView display,
      @NonNull ConstraintLayout displayLayout, @NonNull SwitchCompat displaySwitch,
      @NonNull TextView insideCamera, @NonNull ConstraintLayout insideCameraLayout,
      @NonNull SwitchCompat insideCameraSwitch, @NonNull TextView settingsHeader,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.allowDriver = allowDriver;
    this.allowDriverLayout = allowDriverLayout;
    this.allowDriverSwitch = allowDriverSwitch;
    this.appBarLayout = appBarLayout;
    this.assignedCamera = assignedCamera;
    this.assignedTrackerHeader = assignedTrackerHeader;
    this.assignedTrackerLayout = assignedTrackerLayout;
    this.cameraBeeps = cameraBeeps;
    this.cameraBeepsLayout = cameraBeepsLayout;
    this.cameraBeepsSwitch = cameraBeepsSwitch;
    this.caret = caret;
    this.display = display;
    this.displayLayout = displayLayout;
    this.displaySwitch = displaySwitch;
    this.insideCamera = insideCamera;
    this.insideCameraLayout = insideCameraLayout;
    this.insideCameraSwitch = insideCameraSwitch;
    this.settingsHeader = settingsHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout parameters suited to
    // parent. The attach happens as a separate step so the result is always the inflated layout
    // itself.
    View root = inflater.inflate(R.layout.fragment_camera_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Nineteen lookups run in sequence, each storing its id before searching, so a break carries
    // the failing id to the error path. Example: if allow_driver, allow_driver_layout and
    // allow_driver_switch resolve but app_bar_layout does not, id holds R.id.app_bar_layout and
    // the exception names it. Later views such as the switches further down are never looked up in
    // that case.
    missingId: {
      id = R.id.allow_driver;
      TextView allowDriver = ViewBindings.findChildViewById(rootView, id);
      if (allowDriver == null) {
        break missingId;
      }

      id = R.id.allow_driver_layout;
      ConstraintLayout allowDriverLayout = ViewBindings.findChildViewById(rootView, id);
      if (allowDriverLayout == null) {
        break missingId;
      }

      id = R.id.allow_driver_switch;
      SwitchCompat allowDriverSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allowDriverSwitch == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.assigned_camera;
      TextView assignedCamera = ViewBindings.findChildViewById(rootView, id);
      if (assignedCamera == null) {
        break missingId;
      }

      id = R.id.assigned_tracker_header;
      TextView assignedTrackerHeader = ViewBindings.findChildViewById(rootView, id);
      if (assignedTrackerHeader == null) {
        break missingId;
      }

      id = R.id.assigned_tracker_layout;
      ConstraintLayout assignedTrackerLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignedTrackerLayout == null) {
        break missingId;
      }

      id = R.id.camera_beeps;
      TextView cameraBeeps = ViewBindings.findChildViewById(rootView, id);
      if (cameraBeeps == null) {
        break missingId;
      }

      id = R.id.camera_beeps_layout;
      ConstraintLayout cameraBeepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraBeepsLayout == null) {
        break missingId;
      }

      id = R.id.camera_beeps_switch;
      SwitchCompat cameraBeepsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraBeepsSwitch == null) {
        break missingId;
      }

      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.display;
      TextView display = ViewBindings.findChildViewById(rootView, id);
      if (display == null) {
        break missingId;
      }

      id = R.id.display_layout;
      ConstraintLayout displayLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayLayout == null) {
        break missingId;
      }

      id = R.id.display_switch;
      SwitchCompat displaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (displaySwitch == null) {
        break missingId;
      }

      id = R.id.inside_camera;
      TextView insideCamera = ViewBindings.findChildViewById(rootView, id);
      if (insideCamera == null) {
        break missingId;
      }

      id = R.id.inside_camera_layout;
      ConstraintLayout insideCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (insideCameraLayout == null) {
        break missingId;
      }

      id = R.id.inside_camera_switch;
      SwitchCompat insideCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (insideCameraSwitch == null) {
        break missingId;
      }

      id = R.id.settings_header;
      TextView settingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order exactly. Several neighbours
      // share a type, so swapping two of them, for example display and insideCamera, would still
      // compile but would bind the wrong views.
      return new FragmentCameraDetailsBinding((ConstraintLayout) rootView, allowDriver,
          allowDriverLayout, allowDriverSwitch, appBarLayout, assignedCamera, assignedTrackerHeader,
          assignedTrackerLayout, cameraBeeps, cameraBeepsLayout, cameraBeepsSwitch, caret, display,
          displayLayout, displaySwitch, insideCamera, insideCameraLayout, insideCameraSwitch,
          settingsHeader, toolbar);
    }
    // getResourceName turns the failing id into its full resource name, so the message identifies
    // the view by name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
