/*
 * Binds a dialog layout for editing a driver id: cancel and save labels, a digit limit hint, a
 * Material text input layout with its edit text, and the root container. The root is exposed
 * twice, through getRoot and as the public editAssignedDriverIdRoot field, and both are the same
 * instance. bind looks up cancel and the hint, casts the root, then looks up the edit text, the
 * input layout and save. It stops at the first absent child with an exception naming its resource
 * id. inflate builds the tree, optionally attaches it, then binds it.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvatro.R;

/**
 * Only the static factories create instances, through the private constructor.
 */
@SuppressWarnings("ALL")
public final class ItemDialogFragmentEditAssignedDriverIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelEditDriverId;

  @NonNull
  public final TextView digitLimitHint;

  /**
   * The root itself rather than a child; bind fills it by a cast and never searches for it.
   */
  @NonNull
  public final ConstraintLayout editAssignedDriverIdRoot;

  /**
   * Found by a search through the whole subtree under the root, so it resolves whether or not it
   * sits inside editDriverIdInputLayout.
   */
  @NonNull
  public final TextInputEditText editDriverIdInputEditText;

  @NonNull
  public final TextInputLayout editDriverIdInputLayout;

  @NonNull
  public final TextView saveEditDriverId;

  /**
   * No checks here; bind has already confirmed that each argument is non-null.
   */
  private ItemDialogFragmentEditAssignedDriverIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelEditDriverId, @NonNull TextView digitLimitHint,
      @NonNull ConstraintLayout editAssignedDriverIdRoot,
      @NonNull TextInputEditText editDriverIdInputEditText,
      @NonNull TextInputLayout editDriverIdInputLayout, @NonNull TextView saveEditDriverId) {
    this.rootView = rootView;
    this.cancelEditDriverId = cancelEditDriverId;
    this.digitLimitHint = digitLimitHint;
    this.editAssignedDriverIdRoot = editAssignedDriverIdRoot;
    this.editDriverIdInputEditText = editDriverIdInputEditText;
    this.editDriverIdInputLayout = editDriverIdInputLayout;
    this.saveEditDriverId = saveEditDriverId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogFragmentEditAssignedDriverIdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogFragmentEditAssignedDriverIdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching yields layout params matched to it; addView below attaches
    // only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_fragment_edit_assigned_driver_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogFragmentEditAssignedDriverIdBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // Any break leaves id at the lookup that failed; for example, if only saveEditDriverId is
    // absent, the earlier steps succeed and the message names saveEditDriverId.
    missingId: {
      id = R.id.cancelEditDriverId;
      TextView cancelEditDriverId = ViewBindings.findChildViewById(rootView, id);
      if (cancelEditDriverId == null) {
        break missingId;
      }

      id = R.id.digitLimitHint;
      TextView digitLimitHint = ViewBindings.findChildViewById(rootView, id);
      if (digitLimitHint == null) {
        break missingId;
      }

      // This cast comes after the first two lookups, so a missing cancel or hint view is reported
      // before a root that isn't a ConstraintLayout throws ClassCastException here.
      ConstraintLayout editAssignedDriverIdRoot = (ConstraintLayout) rootView;

      id = R.id.editDriverIdInputEditText;
      TextInputEditText editDriverIdInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (editDriverIdInputEditText == null) {
        break missingId;
      }

      // Each assignment here checks the view type, so an id bound to a different widget class
      // throws ClassCastException instead of breaking out.
      id = R.id.editDriverIdInputLayout;
      TextInputLayout editDriverIdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editDriverIdInputLayout == null) {
        break missingId;
      }

      id = R.id.saveEditDriverId;
      TextView saveEditDriverId = ViewBindings.findChildViewById(rootView, id);
      if (saveEditDriverId == null) {
        break missingId;
      }

      // The root is passed twice, cast again here and as editAssignedDriverIdRoot, so getRoot and
      // that field return the same object.
      return new ItemDialogFragmentEditAssignedDriverIdBinding((ConstraintLayout) rootView,
          cancelEditDriverId, digitLimitHint, editAssignedDriverIdRoot, editDriverIdInputEditText,
          editDriverIdInputLayout, saveEditDriverId);
    }
    // Converts the failing id to its resource name and throws rather than returning a holder with
    // a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
