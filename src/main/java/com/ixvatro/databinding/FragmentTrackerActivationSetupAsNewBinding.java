/*
 * Gives typed access to the views of the tracker activation set-up-as-new layout. inflate loads
 * the layout resource and hands its root to bind, and bind looks up each required child by
 * resource id and stores it in a public final field. A caller can also skip inflate and call bind
 * on a view tree it already has. The lookups run in a fixed order inside one labeled block, so the
 * first id that cannot be found ends the search and is reported by name in a NullPointerException.
 * Once built, an instance never changes, and getRoot and the fields keep returning the same views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvatro.R;

/**
 * Each instance holds the root and the child views found under it. The fields are final and set
 * only by the private constructor, so the only ways to get a binding are inflate and bind.
 */
public final class FragmentTrackerActivationSetupAsNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the ViewBinding root; it is the same view that was
   * given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared field types matter: bind assigns each lookup result to a variable of that type,
   * so a view with the right id but a different class throws ClassCastException during bind
   * instead of the missing-id exception.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView camera;

  @NonNull
  public final ImageView cameraCaret;

  @NonNull
  public final View cameraDivider;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final TextView cameraLabel;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView group;

  @NonNull
  public final ImageView groupCaret;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final TextView groupLabel;

  @NonNull
  public final ConstraintLayout groupLayout;

  @NonNull
  public final TextView notes;

  @NonNull
  public final ImageView notesCaret;

  @NonNull
  public final ImageView notesIcon;

  @NonNull
  public final TextView notesLabel;

  @NonNull
  public final ConstraintLayout notesLayout;

  @NonNull
  public final TextView odometer;

  @NonNull
  public final ImageView odometerCaret;

  @NonNull
  public final ImageView odometerIcon;

  @NonNull
  public final TextView odometerLabel;

  @NonNull
  public final ConstraintLayout odometerLayout;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  @NonNull
  public final TextView setUpAsNewDescription;

  @NonNull
  public final TextView setUpAsNewOptions;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText trackerName;

  @NonNull
  public final TextInputLayout trackerNameLayout;

  @NonNull
  public final TextView vin;

  @NonNull
  public final ImageView vinCaret;

  @NonNull
  public final ImageView vinIcon;

  @NonNull
  public final TextView vinLabel;

  @NonNull
  public final ConstraintLayout vinLayout;

  private FragmentTrackerActivationSetupAsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView camera,
      @NonNull ImageView cameraCaret, @NonNull View cameraDivider, @NonNull ImageView cameraIcon,
      @NonNull TextView cameraLabel, @NonNull ConstraintLayout cameraLayout,
      @NonNull ImageView clearText, @NonNull View divider, @NonNull TextView group,
      @NonNull ImageView groupCaret, @NonNull ImageView groupIcon, @NonNull TextView groupLabel,
      @NonNull ConstraintLayout groupLayout, @NonNull TextView notes,
      @NonNull ImageView notesCaret, @NonNull ImageView notesIcon, @NonNull TextView notesLabel,
      @NonNull ConstraintLayout notesLayout, @NonNull TextView odometer,
      @NonNull ImageView odometerCaret, @NonNull ImageView odometerIcon,
      @NonNull TextView odometerLabel, @NonNull ConstraintLayout odometerLayout,
      @NonNull ConstraintLayout progressBarLayout, @NonNull TextView setUpAsNewDescription,
      @NonNull TextView setUpAsNewOptions, @NonNull MaterialToolbar toolbar,
      @NonNull TextInputEditText trackerName, @NonNull TextInputLayout trackerNameLayout,
      @NonNull TextView vin, @NonNull ImageView vinCaret, @NonNull ImageView vinIcon,
      @NonNull TextView vinLabel, @NonNull ConstraintLayout vinLayout) {
    // Only stores references and does no checks of its own; it relies on bind having already
    // rejected any null view.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.camera = camera;
    this.cameraCaret = cameraCaret;
    this.cameraDivider = cameraDivider;
    this.cameraIcon = cameraIcon;
    this.cameraLabel = cameraLabel;
    this.cameraLayout = cameraLayout;
    this.clearText = clearText;
    this.divider = divider;
    this.group = group;
    this.groupCaret = groupCaret;
    this.groupIcon = groupIcon;
    this.groupLabel = groupLabel;
    this.groupLayout = groupLayout;
    this.notes = notes;
    this.notesCaret = notesCaret;
    this.notesIcon = notesIcon;
    this.notesLabel = notesLabel;
    this.notesLayout = notesLayout;
    this.odometer = odometer;
    this.odometerCaret = odometerCaret;
    this.odometerIcon = odometerIcon;
    this.odometerLabel = odometerLabel;
    this.odometerLayout = odometerLayout;
    this.progressBarLayout = progressBarLayout;
    this.setUpAsNewDescription = setUpAsNewDescription;
    this.setUpAsNewOptions = setUpAsNewOptions;
    this.toolbar = toolbar;
    this.trackerName = trackerName;
    this.trackerNameLayout = trackerNameLayout;
    this.vin = vin;
    this.vinCaret = vinCaret;
    this.vinIcon = vinIcon;
    this.vinLabel = vinLabel;
    this.vinLayout = vinLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that inflate produced or that the caller passed to bind, not a copy
    // or a wrapper.
    return rootView;
  }

  @NonNull
  public static FragmentTrackerActivationSetupAsNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes are not turned into layout
    // parameters for any container. Use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static FragmentTrackerActivationSetupAsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters from
    // parent without adding the view. The call then returns the inflated layout root itself rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_tracker_activation_setup_as_new, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout view, so bind receives
      // the ConstraintLayout rather than the parent container.
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout edit that drops or renames a required id
    // fails here, at inflation time, rather than later when a field is used.
    return bind(root);
  }

  /**
   * rootView must contain a view for every id looked up below, and it must itself be a
   * ConstraintLayout; otherwise the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentTrackerActivationSetupAsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its resource id in id and then breaks out of this block on null.
    // After the block, id therefore names the view that was not found, and the code after the
    // block runs only on that failure path.
    missingId: {
      // Assigning id before the lookup is what keeps the error message correct. Moving the
      // assignment after the null check would report the previously checked id instead.
      id = R.id.app_bar_layout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Checks run in the order written. For example, with both camera and vin absent, the
      // exception names camera, because it is reached first.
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

      id = R.id.camera_divider;
      View cameraDivider = ViewBindings.findChildViewById(rootView, id);
      if (cameraDivider == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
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

      id = R.id.clear_text;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.group_icon;
      ImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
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

      id = R.id.notes_icon;
      ImageView notesIcon = ViewBindings.findChildViewById(rootView, id);
      if (notesIcon == null) {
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

      id = R.id.odometer_icon;
      ImageView odometerIcon = ViewBindings.findChildViewById(rootView, id);
      if (odometerIcon == null) {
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

      // Every lookup in this block is required and none is skipped on null, so a layout that lacks
      // even progress_bar_layout cannot be bound.
      id = R.id.progress_bar_layout;
      ConstraintLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.set_up_as_new_description;
      TextView setUpAsNewDescription = ViewBindings.findChildViewById(rootView, id);
      if (setUpAsNewDescription == null) {
        break missingId;
      }

      id = R.id.set_up_as_new_options;
      TextView setUpAsNewOptions = ViewBindings.findChildViewById(rootView, id);
      if (setUpAsNewOptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tracker_name;
      TextInputEditText trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      id = R.id.tracker_name_layout;
      TextInputLayout trackerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackerNameLayout == null) {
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

      id = R.id.vin_icon;
      ImageView vinIcon = ViewBindings.findChildViewById(rootView, id);
      if (vinIcon == null) {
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

      // Reached only when every lookup succeeded. rootView is cast last, so a missing child is
      // reported before a wrong root type would be.
      return new FragmentTrackerActivationSetupAsNewBinding((ConstraintLayout) rootView, appBarLayout,
          camera, cameraCaret, cameraDivider, cameraIcon, cameraLabel, cameraLayout, clearText,
          divider, group, groupCaret, groupIcon, groupLabel, groupLayout, notes, notesCaret,
          notesIcon, notesLabel, notesLayout, odometer, odometerCaret, odometerIcon, odometerLabel,
          odometerLayout, progressBarLayout, setUpAsNewDescription, setUpAsNewOptions, toolbar,
          trackerName, trackerNameLayout, vin, vinCaret, vinIcon, vinLabel, vinLayout);
    }
    // Turns the failing numeric id into its resource name, of the form package:id/camera_caret
    // when that lookup returned null, so the message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
