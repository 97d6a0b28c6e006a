/*
 * Holds the views of the fragment_camera_activation layout: its root ConstraintLayout plus ten
 * named child views, each kept in a final field. Both inflate overloads end in bind. bind looks up
 * each child by resource id in a fixed order and calls the private constructor only after all ten
 * are found. A missing child ends the lookup at the first gap with a NullPointerException that
 * names that id, so a caller gets either a fully populated binding or an exception.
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

public final class FragmentCameraActivationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText activationCode;

  @NonNull
  public final TextInputLayout activationCodeLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cameraActivationSubtitle;

  @NonNull
  public final TextView cameraActivationTitle;

  @NonNull
  public final ImageView cameraButtonImage;

  @NonNull
  public final TextView cameraButtonSubtitle;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final ConstraintLayout progressBarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor only stores them.
   */
  private FragmentCameraActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText activationCode, @NonNull TextInputLayout activationCodeLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView cameraActivationSubtitle,
      @NonNull TextView cameraActivationTitle, @NonNull ImageView cameraButtonImage,
      @NonNull TextView cameraButtonSubtitle, @NonNull ImageView clearText,
      @NonNull ConstraintLayout progressBarLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.activationCode = activationCode;
    this.activationCodeLayout = activationCodeLayout;
    this.appBarLayout = appBarLayout;
    this.cameraActivationSubtitle = cameraActivationSubtitle;
    this.cameraActivationTitle = cameraActivationTitle;
    this.cameraButtonImage = cameraButtonImage;
    this.cameraButtonSubtitle = cameraButtonSubtitle;
    this.clearText = clearText;
    this.progressBarLayout = progressBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to resolve the root's layout_* attributes
   * against, so this form suits a root that a caller sizes or attaches itself.
   */
  @NonNull
  public static FragmentCameraActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root's layout parameters be built
    // for that parent. Attaching separately below means the view returned here is always the
    // inflated root and never the parent.
    View root = inflater.inflate(R.layout.fragment_camera_activation, parent, false);
    // On this branch parent is dereferenced, so a non-null parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraActivationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The block ends either in the return below or in a break that jumps to the error path with id
    // still holding the lookup that failed. Example: if activation_code and activation_code_layout
    // are found but app_bar_layout is not, id equals R.id.app_bar_layout and the message names
    // that entry. Only the first missing view in this order is reported.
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

      id = R.id.camera_activation_subtitle;
      TextView cameraActivationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraActivationSubtitle == null) {
        break missingId;
      }

      id = R.id.camera_activation_title;
      TextView cameraActivationTitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraActivationTitle == null) {
        break missingId;
      }

      id = R.id.camera_button_image;
      ImageView cameraButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraButtonImage == null) {
        break missingId;
      }

      id = R.id.camera_button_subtitle;
      TextView cameraButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraButtonSubtitle == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, after every child lookup has already passed.
      return new FragmentCameraActivationBinding((ConstraintLayout) rootView, activationCode,
          activationCodeLayout, appBarLayout, cameraActivationSubtitle, cameraActivationTitle,
          cameraButtonImage, cameraButtonSubtitle, clearText, progressBarLayout, toolbar);
    }
    // getResourceName turns the integer id into its full resource name, so the exception message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
