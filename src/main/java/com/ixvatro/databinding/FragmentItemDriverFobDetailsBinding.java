/*
 * Turns the layout resource fragment_item_driver_fob_details into a typed holder of its views.
 * Either inflate method builds the view tree and hands it to bind, or a caller passes an already
 * inflated tree straight to bind. bind looks up each required child by id and stops at the first
 * one it cannot find; otherwise it passes all of them to the private constructor. The resulting
 * object only holds references: every field is final and set once, and getRoot returns the same
 * ConstraintLayout that is also exposed as driverFobDetailsRoot.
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

public final class FragmentItemDriverFobDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the public driverFobDetailsRoot field refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout assignedDriverButton;

  @NonNull
  public final ImageView assignedDriverCaret;

  @NonNull
  public final View assignedDriverDivider;

  @NonNull
  public final ImageView assignedDriverIdCaret;

  @NonNull
  public final View assignedDriverIdDivider;

  @NonNull
  public final TextView assignedDriverIdSubtitle;

  @NonNull
  public final TextView assignedDriverTitle;

  @NonNull
  public final TextView assignedItemSubtitle;

  /**
   * A ConstraintLayout Group holds no content of its own; changing its visibility applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group batteryPercentageGroup;

  @NonNull
  public final TextView batteryPercentageSubtitle;

  @NonNull
  public final TextView batteryPercentageTitle;

  @NonNull
  public final ConstraintLayout deleteFobButton;

  @NonNull
  public final ImageView deleteFobCaret;

  @NonNull
  public final View deleteFobDivider;

  @NonNull
  public final TextView deleteFobTitle;

  @NonNull
  public final ConstraintLayout driverFobDetailsRoot;

  @NonNull
  public final MaterialToolbar fobDetailsToolbar;

  @NonNull
  public final AppBarLayout fobDetailsToolbarLayout;

  @NonNull
  public final FrameLayout fobPrefixLayout;

  @NonNull
  public final View invisibleDivider;

  @NonNull
  public final TextView itemFobPrefix;

  private FragmentItemDriverFobDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout assignedDriverButton, @NonNull ImageView assignedDriverCaret,
      @NonNull View assignedDriverDivider, @NonNull ImageView assignedDriverIdCaret,
      @NonNull View assignedDriverIdDivider, @NonNull TextView assignedDriverIdSubtitle,
      @NonNull TextView assignedDriverTitle, @NonNull TextView assignedItemSubtitle,
      @NonNull Group batteryPercentageGroup, @NonNull TextView batteryPercentageSubtitle,
      @NonNull TextView batteryPercentageTitle, @NonNull ConstraintLayout deleteFobButton,
      @NonNull ImageView deleteFobCaret, @NonNull View deleteFobDivider,
      @NonNull TextView deleteFobTitle, @NonNull ConstraintLayout driverFobDetailsRoot,
      @NonNull MaterialToolbar fobDetailsToolbar, @NonNull AppBarLayout fobDetailsToolbarLayout,
      @NonNull FrameLayout fobPrefixLayout, @NonNull View invisibleDivider,
      @NonNull TextView itemFobPrefix) {
    this.rootView = rootView;
    this.assignedDriverButton = assignedDriverButton;
    this.assignedDriverCaret = assignedDriverCaret;
    this.assignedDriverDivider = assignedDriverDivider;
    this.assignedDriverIdCaret = assignedDriverIdCaret;
    this.assignedDriverIdDivider = assignedDriverIdDivider;
    this.assignedDriverIdSubtitle = assignedDriverIdSubtitle;
    this.assignedDriverTitle = assignedDriverTitle;
    this.assignedItemSubtitle = assignedItemSubtitle;
    this.batteryPercentageGroup = batteryPercentageGroup;
    this.batteryPercentageSubtitle = batteryPercentageSubtitle;
    this.batteryPercentageTitle = batteryPercentageTitle;
    this.deleteFobButton = deleteFobButton;
    this.deleteFobCaret = deleteFobCaret;
    this.deleteFobDivider = deleteFobDivider;
    this.deleteFobTitle = deleteFobTitle;
    this.driverFobDetailsRoot = driverFobDetailsRoot;
    this.fobDetailsToolbar = fobDetailsToolbar;
    this.fobDetailsToolbarLayout = fobDetailsToolbarLayout;
    this.fobPrefixLayout = fobPrefixLayout;
    this.invisibleDivider = invisibleDivider;
    this.itemFobPrefix = itemFobPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params and the view
   * comes back detached, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentItemDriverFobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemDriverFobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, and false is passed here so that bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_item_driver_fob_details, parent, false);
    // A true attachToParent requires a non-null parent, because parent.addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the inflated views have already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Accepts a tree from any source, as long as the ids and types match. Each lookup is assigned to
   * a typed local, so a view with the right id but an incompatible class fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentItemDriverFobDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookups run in a fixed order, and id is overwritten before each one. For example, if
      // assigned_driver_button exists but assignedDriverCaret does not, id still holds
      // R.id.assignedDriverCaret at the break, so the error names that view.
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

      id = R.id.assignedDriverTitle;
      TextView assignedDriverTitle = ViewBindings.findChildViewById(rootView, id);
      if (assignedDriverTitle == null) {
        break missingId;
      }

      id = R.id.assignedItemSubtitle;
      TextView assignedItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (assignedItemSubtitle == null) {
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

      id = R.id.delete_fob_button;
      ConstraintLayout deleteFobButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteFobButton == null) {
        break missingId;
      }

      id = R.id.deleteFobCaret;
      ImageView deleteFobCaret = ViewBindings.findChildViewById(rootView, id);
      if (deleteFobCaret == null) {
        break missingId;
      }

      id = R.id.deleteFobDivider;
      View deleteFobDivider = ViewBindings.findChildViewById(rootView, id);
      if (deleteFobDivider == null) {
        break missingId;
      }

      id = R.id.deleteFobTitle;
      TextView deleteFobTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteFobTitle == null) {
        break missingId;
      }

      // The root is not looked up by id: it is the view passed in, cast directly, so
      // driverFobDetailsRoot and getRoot are the same object. A root that is not a
      // ConstraintLayout fails here with ClassCastException, but only if every earlier lookup
      // succeeded.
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

      id = R.id.fob_prefix_layout;
      FrameLayout fobPrefixLayout = ViewBindings.findChildViewById(rootView, id);
      if (fobPrefixLayout == null) {
        break missingId;
      }

      id = R.id.invisibleDivider;
      View invisibleDivider = ViewBindings.findChildViewById(rootView, id);
      if (invisibleDivider == null) {
        break missingId;
      }

      id = R.id.item_fob_prefix;
      TextView itemFobPrefix = ViewBindings.findChildViewById(rootView, id);
      if (itemFobPrefix == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is passed twice, once for
      // the private rootView and once for driverFobDetailsRoot.
      return new FragmentItemDriverFobDetailsBinding((ConstraintLayout) rootView,
          assignedDriverButton, assignedDriverCaret, assignedDriverDivider, assignedDriverIdCaret,
          assignedDriverIdDivider, assignedDriverIdSubtitle, assignedDriverTitle,
          assignedItemSubtitle, batteryPercentageGroup, batteryPercentageSubtitle,
          batteryPercentageTitle, deleteFobButton, deleteFobCaret, deleteFobDivider, deleteFobTitle,
          driverFobDetailsRoot, fobDetailsToolbar, fobDetailsToolbarLayout, fobPrefixLayout,
          invisibleDivider, itemFobPrefix);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is produced in this case, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
