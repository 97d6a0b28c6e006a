/*
 * Binds the visit notes editor layout: a root, a cancel image, a save text view and the notes edit
 * field. inflate creates the root detached, attaches it on request and passes it to bind. bind
 * finds the three children by id and builds the object only when all three exist.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Binds fragment_customer_visit_edit_notes. Every field is non-null once bind returns, because any
 * missing view aborts binding.
 */
public final class FragmentCustomerVisitEditNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView save;

  /**
   * The binding neither reads nor writes its text; the caller takes the entered notes from it.
   */
  @NonNull
  public final EditText visitNotes;

  /**
   * Private; bind is the sole caller.
   */
  private FragmentCustomerVisitEditNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull TextView save, @NonNull EditText visitNotes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.save = save;
    this.visitNotes = visitNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerVisitEditNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerVisitEditNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is applied by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_visit_edit_notes, parent, false);
    // Only taken with a parent; the one-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerVisitEditNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run cancel, save, visit_notes, so the first absent one in that order is the one
      // reported.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.visit_notes;
      EditText visitNotes = ViewBindings.findChildViewById(rootView, id);
      if (visitNotes == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentCustomerVisitEditNotesBinding((ConstraintLayout) rootView, cancel, save,
          visitNotes);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Message example: a missing save view yields text ending with a name of the form
    // package:id/save.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
