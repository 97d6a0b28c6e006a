/*
 * Binds the dialog_fragment_confirm_delete_user layout, a ConstraintLayout root holding four
 * TextViews. The inflate overloads inflate that layout and pass it to bind, which can also take an
 * already inflated view. bind first takes the root itself by cast, then looks up the four text
 * views by id in order, and either builds the binding or throws with the name of the first missing
 * id. Two fields, getRoot's value and confirmDeleteUserRoot, refer to the same view.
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

public final class DialogFragmentConfirmDeleteUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView; bind fills it by casting the root, not by an id lookup,
   * so it exists whenever the binding does.
   */
  @NonNull
  public final ConstraintLayout confirmDeleteUserRoot;

  @NonNull
  public final TextView noConfirmDelete;

  @NonNull
  public final TextView subtitleConfirmDelete;

  @NonNull
  public final TextView titleConfirmDelete;

  @NonNull
  public final TextView yesConfirmDelete;

  private DialogFragmentConfirmDeleteUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout confirmDeleteUserRoot, @NonNull TextView noConfirmDelete,
      @NonNull TextView subtitleConfirmDelete, @NonNull TextView titleConfirmDelete,
      @NonNull TextView yesConfirmDelete) {
    this.rootView = rootView;
    this.confirmDeleteUserRoot = confirmDeleteUserRoot;
    this.noConfirmDelete = noConfirmDelete;
    this.subtitleConfirmDelete = subtitleConfirmDelete;
    this.titleConfirmDelete = titleConfirmDelete;
    this.yesConfirmDelete = yesConfirmDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentConfirmDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentConfirmDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with attachToParent true the
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_fragment_confirm_delete_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException when rootView is not a ConstraintLayout, and NullPointerException
   * naming the id when any of the four text views is absent.
   */
  @NonNull
  public static DialogFragmentConfirmDeleteUserBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root of the wrong type fails with
      // ClassCastException even if children are also missing; it needs no null check because
      // rootView is the argument itself.
      ConstraintLayout confirmDeleteUserRoot = (ConstraintLayout) rootView;

      // From here each failed lookup breaks to the throw with id still set; for example, a missing
      // subtitleConfirmDelete is reported after noConfirmDelete has been found.
      id = R.id.noConfirmDelete;
      TextView noConfirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (noConfirmDelete == null) {
        break missingId;
      }

      id = R.id.subtitleConfirmDelete;
      TextView subtitleConfirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (subtitleConfirmDelete == null) {
        break missingId;
      }

      id = R.id.titleConfirmDelete;
      TextView titleConfirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirmDelete == null) {
        break missingId;
      }

      id = R.id.yesConfirmDelete;
      TextView yesConfirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (yesConfirmDelete == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object, which ends up in
      // both rootView and confirmDeleteUserRoot.
      return new DialogFragmentConfirmDeleteUserBinding((ConstraintLayout) rootView,
          confirmDeleteUserRoot, noConfirmDelete, subtitleConfirmDelete, titleConfirmDelete,
          yesConfirmDelete);
    }
    // id is always assigned when this line runs, since only a failed lookup can reach it;
    // getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
