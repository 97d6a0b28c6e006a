/*
 * Gives typed access to the views of the snapshot viewer layout, from the app bar and its buttons
 * to the inside/outside radio choice, the loading indicator and the snapshot image. Either inflate
 * overload builds the view tree and passes it to bind. bind finds every required id under the root
 * before calling the private constructor, so no instance exists unless all eleven child views were
 * found. The fields are final and set once, and getRoot hands back the same root that bind
 * received.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixvatro.R;

public final class FragmentSnapshotViewerBinding implements ViewBinding {
  /**
   * Set from the view given to bind after casting it to ConstraintLayout, and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView connectionStatus;

  @NonNull
  public final ConstraintLayout fullscreenContentControls;

  @NonNull
  public final RadioGroup insideOrOutsideRadioGroup;

  @NonNull
  public final MaterialRadioButton insideRadioButton;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final MaterialRadioButton outsideRadioButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageView snapshotImageView;

  @NonNull
  public final TextView titleTextview;

  private FragmentSnapshotViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull ImageButton backButton,
      @NonNull TextView connectionStatus, @NonNull ConstraintLayout fullscreenContentControls,
      @NonNull RadioGroup insideOrOutsideRadioGroup,
      @NonNull MaterialRadioButton insideRadioButton, @NonNull ProgressBar loadingIndicator,
      @NonNull MaterialRadioButton outsideRadioButton, @NonNull ImageButton shareButton,
      @NonNull ImageView snapshotImageView, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.connectionStatus = connectionStatus;
    this.fullscreenContentControls = fullscreenContentControls;
    this.insideOrOutsideRadioGroup = insideOrOutsideRadioGroup;
    this.insideRadioButton = insideRadioButton;
    this.loadingIndicator = loadingIndicator;
    this.outsideRadioButton = outsideRadioButton;
    this.shareButton = shareButton;
    this.snapshotImageView = snapshotImageView;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSnapshotViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without a container's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSnapshotViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; the parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_snapshot_viewer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // When attaching was asked for it has already happened, so a missing view throws with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Checks the ids in alphabetical order and stops at the first absent one, so only that id is
   * reported; a layout missing both back_button and share_button reports back_button.
   */
  @NonNull
  public static FragmentSnapshotViewerBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.app_bar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.connection_status;
      TextView connectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatus == null) {
        break missingId;
      }

      id = R.id.fullscreen_content_controls;
      ConstraintLayout fullscreenContentControls = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContentControls == null) {
        break missingId;
      }

      id = R.id.inside_or_outside_radio_group;
      RadioGroup insideOrOutsideRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (insideOrOutsideRadioGroup == null) {
        break missingId;
      }

      id = R.id.inside_radio_button;
      MaterialRadioButton insideRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (insideRadioButton == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.outside_radio_button;
      MaterialRadioButton outsideRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (outsideRadioButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.snapshot_image_view;
      ImageView snapshotImageView = ViewBindings.findChildViewById(rootView, id);
      if (snapshotImageView == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here even though every child was found.
      return new FragmentSnapshotViewerBinding((ConstraintLayout) rootView, appBar, backButton,
          connectionStatus, fullscreenContentControls, insideOrOutsideRadioGroup, insideRadioButton,
          loadingIndicator, outsideRadioButton, shareButton, snapshotImageView, titleTextview);
    }
    // getResourceName returns the "package:type/entry" form. For example, a layout without the app
    // bar gives "Missing required view with ID: com.ixvatro:id/app_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null result, so callers never get a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
