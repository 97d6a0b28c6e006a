/*
 * Binds the dialog_fragment_discard_user_changes layout: a ConstraintLayout root with four
 * TextViews. The inflate overloads inflate that layout and pass its root to bind, which can also
 * be called directly on an inflated view. bind looks up two text views, then takes the root itself
 * by cast, then looks up the last two, building the binding only when all are present and
 * otherwise throwing with the missing id. discardUserChangesRoot and getRoot return the same view.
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

import com.ixvatro.R;

/**
 * Only bind constructs instances, because the constructor is private, so every field is non-null
 * on an existing binding.
 */
public final class DialogFragmentDiscardUserChangesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelDiscardChanges;

  @NonNull
  public final TextView discardChanges;

  /**
   * Same object as rootView; it is taken by casting the root, not by finding an id, so there is
   * nothing to check for null.
   */
  @NonNull
  public final ConstraintLayout discardUserChangesRoot;

  @NonNull
  public final TextView subtitleDiscardChanges;

  @NonNull
  public final TextView titleDiscardChanges;

  private DialogFragmentDiscardUserChangesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelDiscardChanges, @NonNull TextView discardChanges,
      @NonNull ConstraintLayout discardUserChangesRoot,
      @NonNull TextView subtitleDiscardChanges, @NonNull TextView titleDiscardChanges) {
    this.rootView = rootView;
    this.cancelDiscardChanges = cancelDiscardChanges;
    this.discardChanges = discardChanges;
    this.discardUserChangesRoot = discardUserChangesRoot;
    this.subtitleDiscardChanges = subtitleDiscardChanges;
    this.titleDiscardChanges = titleDiscardChanges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDiscardUserChangesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDiscardUserChangesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached and returned as is; addView runs only for
    // attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_discard_user_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the missing id, or with ClassCastException when the
   * root is not a ConstraintLayout or an id belongs to a view of another class.
   */
  @NonNull
  public static DialogFragmentDiscardUserChangesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // A break from any check lands on the throw with id still holding the id that failed, and
      // later lookups are skipped.
      id = R.id.cancelDiscardChanges;
      TextView cancelDiscardChanges = ViewBindings.findChildViewById(rootView, id);
      if (cancelDiscardChanges == null) {
        break missingId;
      }

      id = R.id.discardChanges;
      TextView discardChanges = ViewBindings.findChildViewById(rootView, id);
      if (discardChanges == null) {
        break missingId;
      }

      // This cast runs after the first two lookups, so if cancelDiscardChanges or discardChanges
      // is missing, the NullPointerException is thrown even when the root is also of the wrong
      // type; otherwise a wrong root type fails here before the last two lookups.
      ConstraintLayout discardUserChangesRoot = (ConstraintLayout) rootView;

      id = R.id.subtitleDiscardChanges;
      TextView subtitleDiscardChanges = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDiscardChanges == null) {
        break missingId;
      }

      id = R.id.titleDiscardChanges;
      TextView titleDiscardChanges = ViewBindings.findChildViewById(rootView, id);
      if (titleDiscardChanges == null) {
        break missingId;
      }

      // The root is cast again here; this cast and the earlier one both give the same object,
      // stored in rootView and discardUserChangesRoot.
      return new DialogFragmentDiscardUserChangesBinding((ConstraintLayout) rootView,
          cancelDiscardChanges, discardChanges, discardUserChangesRoot, subtitleDiscardChanges,
          titleDiscardChanges);
    }
    // The int id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
