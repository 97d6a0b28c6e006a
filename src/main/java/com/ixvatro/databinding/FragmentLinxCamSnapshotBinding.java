/*
 * Binds the views of this class's layout resource to final fields. These are an app bar
 * ConstraintLayout with back and share ImageButtons and a title, an ImageView and a WebView as
 * display surfaces, a progress bar, a retry ExtendedFloatingActionButton, and a RadioGroup with
 * two MaterialRadioButtons. inflate builds the tree and passes its root to bind. bind checks each
 * child by id in declaration order and builds the binding only if all are present; otherwise it
 * throws with the name of the first absent id.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixvatro.R;

public final class FragmentLinxCamSnapshotBinding implements ViewBinding {
  /**
   * Unlike appBar and fullscreenContentControls, which are found by id, the root is exposed only
   * through getRoot and has no public field of its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView bitmapView;

  @NonNull
  public final ConstraintLayout fullscreenContentControls;

  /**
   * The RadioGroup and the two radio buttons are bound independently; bind does not check where
   * the buttons sit in the tree.
   */
  @NonNull
  public final RadioGroup insideOrOutsideRadioGroup;

  @NonNull
  public final MaterialRadioButton insideRadioButton;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final MaterialRadioButton outsideRadioButton;

  @NonNull
  public final ExtendedFloatingActionButton retryButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final WebView webView;

  private FragmentLinxCamSnapshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull ImageButton backButton,
      @NonNull ImageView bitmapView, @NonNull ConstraintLayout fullscreenContentControls,
      @NonNull RadioGroup insideOrOutsideRadioGroup,
      @NonNull MaterialRadioButton insideRadioButton, @NonNull ProgressBar loadingIndicator,
      @NonNull MaterialRadioButton outsideRadioButton,
      @NonNull ExtendedFloatingActionButton retryButton, @NonNull ImageButton shareButton,
      @NonNull TextView titleTextview, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.bitmapView = bitmapView;
    this.fullscreenContentControls = fullscreenContentControls;
    this.insideOrOutsideRadioGroup = insideOrOutsideRadioGroup;
    this.insideRadioButton = insideRadioButton;
    this.loadingIndicator = loadingIndicator;
    this.outsideRadioButton = outsideRadioButton;
    this.retryButton = retryButton;
    this.shareButton = shareButton;
    this.titleTextview = titleTextview;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinxCamSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinxCamSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root, not the parent, reaches
    // bind. A true attachToParent then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_linx_cam_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinxCamSnapshotBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Because id is reassigned before each lookup, the error after the block always names the view
    // whose lookup returned null. For example, it is R.id.retry_button when every view from
    // app_bar to outside_radio_button was found.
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

      id = R.id.bitmap_view;
      ImageView bitmapView = ViewBindings.findChildViewById(rootView, id);
      if (bitmapView == null) {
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

      id = R.id.retry_button;
      ExtendedFloatingActionButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // web_view is the last lookup, so an absent WebView is reported only after all the other
      // views have been found.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException only after every child was found.
      return new FragmentLinxCamSnapshotBinding((ConstraintLayout) rootView, appBar, backButton,
          bitmapView, fullscreenContentControls, insideOrOutsideRadioGroup, insideRadioButton,
          loadingIndicator, outsideRadioButton, retryButton, shareButton, titleTextview, webView);
    }
    // getResourceName gives the full name of the id rather than a bare integer, which is what the
    // exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
