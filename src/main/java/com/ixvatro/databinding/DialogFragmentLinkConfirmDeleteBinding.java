/*
 * Gives a delete-confirmation dialog typed access to its cancel and delete buttons. Either inflate
 * overload builds the tree and hands it to bind, which requires both buttons before calling the
 * private constructor. A failed lookup turns into a NullPointerException naming the missing id.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Binds dialog_fragment_link_confirm_delete. Every field is non-null once bind returns, because
 * any missing view aborts binding.
 */
public final class DialogFragmentLinkConfirmDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button deleteButton;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private DialogFragmentLinkConfirmDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button deleteButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLinkConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's own layout attributes unapplied, since there is no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLinkConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is applied by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_link_confirm_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLinkConfirmDeleteBinding bind(@NonNull View rootView) {
    // Keeps the id being searched so the throw below can report it.
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      // Reached only after cancel_button was found, so a message naming delete_button means the
      // cancel button was present.
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new DialogFragmentLinkConfirmDeleteBinding((ConstraintLayout) rootView, cancelButton,
          deleteButton);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // If both buttons are missing, the message names only cancel_button, because lookups stop at
    // the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
