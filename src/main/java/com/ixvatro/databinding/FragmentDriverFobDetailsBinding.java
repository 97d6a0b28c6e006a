/*
 * Turns the fragment_driver_fob_details layout into an object with a typed field for each required
 * view. Both inflate methods load that layout and pass its root to bind. bind looks up each child
 * by id and either builds the binding or throws at the first id it cannot find, so a binding
 * always holds every view. The stored references are final and never change. driverFobDetailsRoot
 * and getRoot both give the same root view.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.ixvatro.R;

public final class FragmentDriverFobDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind passes the same cast root for this field and for
   * driverFobDetailsRoot, so the two always refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields are declared and filled in alphabetical order of their names. All of them except
   * driverFobDetailsRoot come from an id lookup in bind.
   */
  @NonNull
  public final FrameLayout assignedDriverButton;

  @NonNull
  public final ImageView assignedDriverCaret;

  @NonNull
  public final View assignedDriverDivider;

  @NonNull
  public final FrameLayout assignedDriverIdButton;

  @NonNull
  public final ImageView assignedDriverIdCaret;

  @NonNull
  public final View assignedDriverIdDivider;

  @NonNull
  public final TextView assignedDriverIdSubtitle;

  @NonNull
  public final TextView assignedDriverIdTitle;

  @NonNull
  public final TextView assignedDriverSubtitle;

  @NonNull
  public final TextView assignedDriverTitle;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides all the views it references
   * at once. The layout decides which views those are, not this class.
   */
  @NonNull
  public final Group batteryPercentageGroup;

  @NonNull
  public final TextView batteryPercentageSubtitle;

  @NonNull
  public final TextView batteryPercentageTitle;

  @NonNull
  public final ConstraintLayout driverFobDetailsRoot;

  @NonNull
  public final MaterialToolbar fobDetailsToolbar;

  @NonNull
  public final AppBarLayout fobDetailsToolbarLayout;

  /**
   * Required like every other field: a layout without this id makes bind throw, whether or not the
   * view is ever shown.
   */
  @NonNull
  public final View invisibleDivider;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. It only stores references and does no lookups.
   */
  private FragmentDriverFobDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout assignedDriverButton, @NonNull ImageView assignedDriverCaret,
      @NonNull View assignedDriverDivider, @NonNull FrameLayout assignedDriverIdButton,
      @NonNull ImageView assignedDriverIdCaret, @NonNull View assignedDriverIdDivider,
      @NonNull TextView assignedDriverIdSubtitle, @NonNull TextView assignedDriverIdTitle,
      @NonNull TextView assignedDriverSubtitle, @NonNull TextView assignedDriverTitle,
      @NonNull Group batteryPercentageGroup, @NonNull TextView batteryPercentageSubtitle,
      @NonNull TextView batteryPercentageTitle, @NonNull ConstraintLayout driverFobDetailsRoot,
      @NonNull MaterialToolbar fobDetailsToolbar, @NonNull AppBarLayout fobDetailsToolbarLayout,
      @NonNull View invisibleDivider) {
    this.rootView = rootView;
    this.assignedDriverButton = assignedDriverButton;
    this.assignedDriverCaret = assignedDriverCaret;
    this.assignedDriverDivider = assignedDriverDivider;
    this.assignedDriverIdButton = assignedDriverIdButton;
    this.assignedDriverIdCaret = assignedDriverIdCaret;
    this.assignedDriverIdDivider = assignedDriverIdDivider;
    this.assignedDriverIdSubtitle = assignedDriverIdSubtitle;
    this.assignedDriverIdTitle = assignedDriverIdTitle;
    this.assignedDriverSubtitle = assignedDriverSubtitle;
    this.assignedDriverTitle = assignedDriverTitle;
    this.batteryPercentageGroup = batteryPercentageGroup;
    this.batteryPercentageSubtitle = batteryPercentageSubtitle;
    this.batteryPercentageTitle = batteryPercentageTitle;
    this.driverFobDetailsRoot = driverFobDetailsRoot;
    this.fobDetailsToolbar = fobDetailsToolbar;
    this.fobDetailsToolbarLayout = fobDetailsToolbarLayout;
    this.invisibleDivider = invisibleDivider;
  }

  /**
   * Meets the ViewBinding contract and returns the same object as driverFobDetailsRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentDriverFobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverFobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater.inflate would then
    // return parent rather than the layout's own root, and bind needs that root. parent still
    // supplies layout params. When attachToParent is true, parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_driver_fob_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, and ClassCastException if rootView is
   * not a ConstraintLayout.
   */
  @NonNull
  public static FragmentDriverFobDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still holds the id that failed. For
      // example, if assignedDriverCaret is absent, the block exits with id equal to
      // R.id.assignedDriverCaret, and the later ids are never searched.
      id = R.id.assigned_driver_button;
      FrameLayout assignedDriverButton = ViewBindings.findChildViewById(rootView, id);
      if (assignedDriverButton == null) {
        break missingId;
      }

      id = R.id.assignedDriverCaret;
      ImageView assignedDriverCaret = ViewBindings.findChildViewById(rootView, id);
      if (assignedDriverCaret == null) {
        break missingId;
      }

      id = R.id.assignedDriverDivider;
      View assignedDriverDivider = ViewBindings.findChildViewById(rootView, id);
      if (assignedDriverDivider == null) {
        break missingId;
      }

      id = R.id.assigned_driver_id_button;
      FrameLayout assignedDriverIdButton = ViewBindings.findChildViewById(rootView, id);
      if (assignedDriverIdButton == null) {
        break missingId;
      }

      id = R.id.assignedDriverIdCaret;
      ImageView assignedDriverIdCaret = ViewBindings.findChildViewById(rootView, id);
      if (assignedDriverIdCaret == null) {
        break missingId;
      }

      id = R.id.assignedDriverIdDivider;
      View assignedDriverIdDivider = ViewBindings.findChildViewById(rootView, id);
      if (assignedDriverIdDivider == null) {
        break missingId;
      }

      id = R.id.assignedDriverIdSubtitle;
      TextView assignedDriverIdSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (assignedDriverIdSubtitle == null) {
        break missingId;
      }

      id = R.id.assignedDriverIdTitle;
      TextView assignedDriverIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (assignedDriverIdTitle == null) {
        break missingId;
      }

      id = R.id.assignedDriverSubtitle;
      TextView assignedDriverSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (assignedDriverSubtitle == null) {
        break missingId;
      }

      id = R.id.assignedDriverTitle;
      TextView assignedDriverTitle = ViewBindings.findChildViewById(rootView, id);
      if (assignedDriverTitle == null) {
        break missingId;
      }

      id = R.id.batteryPercentageGroup;
      Group batteryPercentageGroup = ViewBindings.findChildViewById(rootView, id);
      if (batteryPercentageGroup == null) {
        break missingId;
      }

      id = R.id.batteryPercentageSubtitle;
      TextView batteryPercentageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryPercentageSubtitle == null) {
        break missingId;
      }

      id = R.id.batteryPercentageTitle;
      TextView batteryPercentageTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryPercentageTitle == null) {
        break missingId;
      }

      // The root is not searched for: this is just rootView cast, and the cast throws
      // ClassCastException if the layout's top view is another type. id is not updated here, but
      // no break comes before the next assignment.
      ConstraintLayout driverFobDetailsRoot = (ConstraintLayout) rootView;

      id = R.id.fobDetailsToolbar;
      MaterialToolbar fobDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fobDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.fobDetailsToolbarLayout;
      AppBarLayout fobDetailsToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fobDetailsToolbarLayout == null) {
        break missingId;
      }

      id = R.id.invisibleDivider;
      View invisibleDivider = ViewBindings.findChildViewById(rootView, id);
      if (invisibleDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is passed twice, as rootView and as
      // driverFobDetailsRoot.
      return new FragmentDriverFobDetailsBinding((ConstraintLayout) rootView, assignedDriverButton,
          assignedDriverCaret, assignedDriverDivider, assignedDriverIdButton, assignedDriverIdCaret,
          assignedDriverIdDivider, assignedDriverIdSubtitle, assignedDriverIdTitle,
          assignedDriverSubtitle, assignedDriverTitle, batteryPercentageGroup,
          batteryPercentageSubtitle, batteryPercentageTitle, driverFobDetailsRoot,
          fobDetailsToolbar, fobDetailsToolbarLayout, invisibleDivider);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, so the
    // message names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a partly filled binding, keeps the @NonNull promise on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
