/*
 * Binds the fragment_email_username_mismatch layout to typed fields: a continue button, a title,
 * two description texts and a warning icon. The inflate overloads build the view tree and always
 * pass its root to bind. bind checks each required view and either returns a holder with all five
 * plus the root, or throws naming the first absent one. Because the holder is built only after
 * every check passes, its non-null fields hold for its whole life.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class FragmentEmailUsernameMismatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView emailUsernameMismatchDescription;

  @NonNull
  public final TextView emailUsernameMismatchDescriptionSecondary;

  @NonNull
  public final TextView emailUsernameMismatchTitle;

  @NonNull
  public final ImageView warningIcon;

  /**
   * Private, so every instance comes from bind and every view has already been checked for null.
   */
  private FragmentEmailUsernameMismatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull TextView emailUsernameMismatchDescription,
      @NonNull TextView emailUsernameMismatchDescriptionSecondary,
      @NonNull TextView emailUsernameMismatchTitle, @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.emailUsernameMismatchDescription = emailUsernameMismatchDescription;
    this.emailUsernameMismatchDescriptionSecondary = emailUsernameMismatchDescriptionSecondary;
    this.emailUsernameMismatchTitle = emailUsernameMismatchTitle;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailUsernameMismatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailUsernameMismatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching is done by addView below, and
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_email_username_mismatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailUsernameMismatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.continue_button;
      // The lookups run in this fixed order and stop at the first null. If both the button and the
      // title are missing, the exception names continue_button, and the title is never searched
      // for.
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.email_username_mismatch_description;
      TextView emailUsernameMismatchDescription = ViewBindings.findChildViewById(rootView, id);
      if (emailUsernameMismatchDescription == null) {
        break missingId;
      }

      id = R.id.email_username_mismatch_description_secondary;
      TextView emailUsernameMismatchDescriptionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (emailUsernameMismatchDescriptionSecondary == null) {
        break missingId;
      }

      id = R.id.email_username_mismatch_title;
      TextView emailUsernameMismatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailUsernameMismatchTitle == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once all five
      // views have been found.
      return new FragmentEmailUsernameMismatchBinding((ConstraintLayout) rootView, continueButton,
          emailUsernameMismatchDescription, emailUsernameMismatchDescriptionSecondary,
          emailUsernameMismatchTitle, warningIcon);
    }
    // id still holds the value set just before the failed lookup. getResourceName expands it to
    // the full package, type and entry name, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
