/*
 * Wraps the edit-user dialog layout so callers get typed references to its seven child views
 * instead of looking each one up. Either inflate overload builds the view tree and hands it to
 * bind, which finds every child by id under the root and only then calls the private constructor.
 * bind can also be called on a tree inflated elsewhere, and the binding keeps no state beyond
 * these final references.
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
 * Binds dialog_fragment_edit_user_text. Every field is non-null once bind returns, because any
 * missing view aborts binding.
 */
public final class DialogFragmentEditUserTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelEditUser;

  @NonNull
  public final TextInputEditText editUserTextInputEditText;

  @NonNull
  public final TextInputLayout editUserTextInputLayout;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final TextInputEditText phoneNumberLayoutEditText;

  @NonNull
  public final TextView saveEditUser;

  @NonNull
  public final TextView titleEditUser;

  /**
   * Private so that bind is the only way to build an instance, which means every instance has
   * already passed all seven lookups.
   */
  private DialogFragmentEditUserTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelEditUser, @NonNull TextInputEditText editUserTextInputEditText,
      @NonNull TextInputLayout editUserTextInputLayout, @NonNull TextInputLayout phoneNumberLayout,
      @NonNull TextInputEditText phoneNumberLayoutEditText, @NonNull TextView saveEditUser,
      @NonNull TextView titleEditUser) {
    this.rootView = rootView;
    this.cancelEditUser = cancelEditUser;
    this.editUserTextInputEditText = editUserTextInputEditText;
    this.editUserTextInputLayout = editUserTextInputLayout;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberLayoutEditText = phoneNumberLayoutEditText;
    this.saveEditUser = saveEditUser;
    this.titleEditUser = titleEditUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEditUserTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to resolve the root element's layout attributes against,
    // so the root gets no layout params from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEditUserTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is applied by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_edit_user_text, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root stays
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditUserTextBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path after the block can name exactly
    // which view was absent.
    int id;
    missingId: {
      id = R.id.cancelEditUser;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches. If two views share an id, the first child subtree
      // in order wins.
      TextView cancelEditUser = ViewBindings.findChildViewById(rootView, id);
      if (cancelEditUser == null) {
        break missingId;
      }

      id = R.id.editUserTextInputEditText;
      TextInputEditText editUserTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (editUserTextInputEditText == null) {
        break missingId;
      }

      id = R.id.editUserTextInputLayout;
      TextInputLayout editUserTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editUserTextInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayoutEditText;
      TextInputEditText phoneNumberLayoutEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayoutEditText == null) {
        break missingId;
      }

      id = R.id.saveEditUser;
      TextView saveEditUser = ViewBindings.findChildViewById(rootView, id);
      if (saveEditUser == null) {
        break missingId;
      }

      id = R.id.titleEditUser;
      TextView titleEditUser = ViewBindings.findChildViewById(rootView, id);
      if (titleEditUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a
      // ConstraintLayout, even when all seven children were found.
      return new DialogFragmentEditUserTextBinding((ConstraintLayout) rootView, cancelEditUser,
          editUserTextInputEditText, editUserTextInputLayout, phoneNumberLayout,
          phoneNumberLayoutEditText, saveEditUser, titleEditUser);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so if both saveEditUser and titleEditUser are missing, id still
    // holds R.id.saveEditUser and only that name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
