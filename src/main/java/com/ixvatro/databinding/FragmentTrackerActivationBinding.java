/*
 * Holds typed references to a layout's views: a text input field and its layout, an app bar and
 * toolbar, three text views, two image views and a nested constraint layout. Both inflate
 * overloads inflate the layout resource and hand the detached root to bind, which is also the
 * entry point for a tree inflated elsewhere. bind looks up ten child ids in order and builds the
 * instance only when all ten are found, otherwise it throws with the first missing id. The root
 * itself must be a ConstraintLayout.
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

public final class FragmentTrackerActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText activationCode;

  @NonNull
  public final TextInputLayout activationCodeLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cameraActivationTitle;

  @NonNull
  public final ImageView clearText;

  /**
   * A ConstraintLayout nested in the tree, distinct from the root ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout progressBarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView trackerActivationSubtitle;

  @NonNull
  public final ImageView trackerButtonImage;

  @NonNull
  public final TextView trackerButtonSubtitle;

  /**
   * Only bind calls this, after each of its ten lookups has returned a view.
   */
  private FragmentTrackerActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText activationCode,
      @NonNull TextInputLayout activationCodeLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView cameraActivationTitle, @NonNull ImageView clearText,
      @NonNull ConstraintLayout progressBarLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView trackerActivationSubtitle, @NonNull ImageView trackerButtonImage,
      @NonNull TextView trackerButtonSubtitle) {
    this.rootView = rootView;
    this.activationCode = activationCode;
    this.activationCodeLayout = activationCodeLayout;
    this.appBarLayout = appBarLayout;
    this.cameraActivationTitle = cameraActivationTitle;
    this.clearText = clearText;
    this.progressBarLayout = progressBarLayout;
    this.toolbar = toolbar;
    this.trackerActivationSubtitle = trackerActivationSubtitle;
    this.trackerButtonImage = trackerButtonImage;
    this.trackerButtonSubtitle = trackerButtonSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static FragmentTrackerActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not parent, which keeps
    // the root cast in bind valid. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_tracker_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if activation_code and activation_code_layout are found but app_bar_layout is
   * not, the block exits with id set to R.id.app_bar_layout, and the seven ids after it are never
   * searched.
   */
  @NonNull
  public static FragmentTrackerActivationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activation_code;
      TextInputEditText activationCode = ViewBindings.findChildViewById(rootView, id);
      if (activationCode == null) {
        break missingId;
      }

      id = R.id.activation_code_layout;
      TextInputLayout activationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.camera_activation_title;
      TextView cameraActivationTitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraActivationTitle == null) {
        break missingId;
      }

      id = R.id.clear_text;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      ConstraintLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      // The toolbar and app_bar_layout ids are also looked up by the error binding below. Each
      // lookup searches only under the given rootView, so the shared ids do not clash.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tracker_activation_subtitle;
      TextView trackerActivationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (trackerActivationSubtitle == null) {
        break missingId;
      }

      id = R.id.tracker_button_image;
      ImageView trackerButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (trackerButtonImage == null) {
        break missingId;
      }

      id = R.id.tracker_button_subtitle;
      TextView trackerButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (trackerButtonSubtitle == null) {
        break missingId;
      }

      // The root is cast without a check. A root of another type throws ClassCastException here,
      // after all ten lookups have succeeded.
      return new FragmentTrackerActivationBinding((ConstraintLayout) rootView, activationCode,
          activationCodeLayout, appBarLayout, cameraActivationTitle, clearText, progressBarLayout,
          toolbar, trackerActivationSubtitle, trackerButtonImage, trackerButtonSubtitle);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
