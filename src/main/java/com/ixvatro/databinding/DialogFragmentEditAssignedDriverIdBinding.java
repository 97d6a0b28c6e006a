/*
 * Binds the dialog_fragment_edit_assigned_driver_id layout, whose ConstraintLayout root holds
 * three TextViews, a TextInputLayout and a TextInputEditText. The inflate overloads inflate the
 * layout and pass its root to bind, which can also be used on an inflated view. bind looks up two
 * text views, takes the root itself by cast, then looks up the input layout, its edit text and the
 * last text view, and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id. editAssignedDriverIdRoot and getRoot return
 * the same view.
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
 * The private constructor leaves bind as the only source of instances, so all six public fields
 * are set on any binding.
 */
public final class DialogFragmentEditAssignedDriverIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelEditDriverId;

  @NonNull
  public final TextView digitLimitHint;

  /**
   * Refers to the same view as rootView; bind fills it by a cast of the root, so it is present
   * whenever the binding exists.
   */
  @NonNull
  public final ConstraintLayout editAssignedDriverIdRoot;

  /**
   * Found by id directly below the root rather than through editDriverIdInputLayout, so bind only
   * checks that the id exists somewhere under the root.
   */
  @NonNull
  public final TextInputEditText editDriverIdInputEditText;

  @NonNull
  public final TextInputLayout editDriverIdInputLayout;

  @NonNull
  public final TextView saveEditDriverId;

  private DialogFragmentEditAssignedDriverIdBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogFragmentEditAssignedDriverIdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEditAssignedDriverIdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is what bind receives; parent, if given, still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_edit_assigned_driver_id, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException when a child id is missing, and with ClassCastException when
   * the root is not a ConstraintLayout or a view of the wrong class has one of the ids.
   */
  @NonNull
  public static DialogFragmentEditAssignedDriverIdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Each failed check breaks to the throw with id holding the id that failed; if
      // digitLimitHint is missing, cancelEditDriverId has been found and the message names
      // digitLimitHint.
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

      // The root is cast after the first two lookups, so a missing cancelEditDriverId or
      // digitLimitHint is reported before a wrong root type, while a wrong root stops bind before
      // the input views are searched.
      ConstraintLayout editAssignedDriverIdRoot = (ConstraintLayout) rootView;

      id = R.id.editDriverIdInputEditText;
      TextInputEditText editDriverIdInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (editDriverIdInputEditText == null) {
        break missingId;
      }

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

      // The root is cast once more; both casts give the same object, which is stored in rootView
      // and in editAssignedDriverIdRoot.
      return new DialogFragmentEditAssignedDriverIdBinding((ConstraintLayout) rootView,
          cancelEditDriverId, digitLimitHint, editAssignedDriverIdRoot, editDriverIdInputEditText,
          editDriverIdInputLayout, saveEditDriverId);
    }
    // Only a failed lookup reaches here, so id is always assigned; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
