/*
 * Binds the customer visit photo upload progress fragment layout, giving typed fields for a cancel
 * button, a progress bar, an image of the photo currently uploading and two status texts. inflate
 * creates the views from the layout and passes the root to bind. bind checks five child IDs in a
 * fixed order and throws on the first missing one. getRoot returns the root ConstraintLayout the
 * fields were found under.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class CustomerVisitPhotoUploadProgressFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final ImageView photoCurrentlyUploading;

  @NonNull
  public final TextView photoNumberText;

  @NonNull
  public final TextView photoUploadTitleStatus;

  private CustomerVisitPhotoUploadProgressFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull ProgressBar loginProgressBar,
      @NonNull ImageView photoCurrentlyUploading, @NonNull TextView photoNumberText,
      @NonNull TextView photoUploadTitleStatus) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.loginProgressBar = loginProgressBar;
    this.photoCurrentlyUploading = photoCurrentlyUploading;
    this.photoNumberText = photoNumberText;
    this.photoUploadTitleStatus = photoUploadTitleStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerVisitPhotoUploadProgressFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerVisitPhotoUploadProgressFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the fragment root comes back directly. addView attaches it
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.customer_visit_photo_upload_progress_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerVisitPhotoUploadProgressFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The order is cancelButton, loginProgressBar, photo_currently_uploading, photo_number_text,
    // photo_upload_title_status. Each null breaks out to the throw with id left at that step, so a
    // layout lacking both text views reports photo_number_text.
    missingId: {
      id = R.id.cancelButton;
      // The assignment fixes the expected class. A view of a different class under this ID throws
      // ClassCastException instead of the missing-view exception.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.loginProgressBar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.photo_currently_uploading;
      ImageView photoCurrentlyUploading = ViewBindings.findChildViewById(rootView, id);
      if (photoCurrentlyUploading == null) {
        break missingId;
      }

      id = R.id.photo_number_text;
      TextView photoNumberText = ViewBindings.findChildViewById(rootView, id);
      if (photoNumberText == null) {
        break missingId;
      }

      id = R.id.photo_upload_title_status;
      TextView photoUploadTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadTitleStatus == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root is cast here and throws
      // ClassCastException if it is not a ConstraintLayout.
      return new CustomerVisitPhotoUploadProgressFragmentBinding((ConstraintLayout) rootView,
          cancelButton, loginProgressBar, photoCurrentlyUploading, photoNumberText,
          photoUploadTitleStatus);
    }
    // getResourceName turns id back into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
