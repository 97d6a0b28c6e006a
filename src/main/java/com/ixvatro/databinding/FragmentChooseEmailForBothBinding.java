/*
 * Gives an email choice screen typed access to two email text views, two nested ConstraintLayouts
 * and a FrameLayout progress overlay. Either inflate overload builds the tree and passes it to
 * bind, which checks the five children in field order and constructs the binding only when all are
 * present. Any missing child ends binding with a NullPointerException that names its id, so no
 * partly filled instance ever exists.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Binds fragment_choose_email_for_both. Every field is non-null once bind returns, because any
 * missing view aborts binding.
 */
public final class FragmentChooseEmailForBothBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loginEmail;

  /**
   * A nested ConstraintLayout distinct from the root; the root is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout loginEmailLayout;

  @NonNull
  public final TextView myAccountEmail;

  @NonNull
  public final ConstraintLayout myAccountEmailLayout;

  @NonNull
  public final FrameLayout progressBarLayout;

  /**
   * Private; bind is the sole caller, after every lookup has returned non-null.
   */
  private FragmentChooseEmailForBothBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loginEmail, @NonNull ConstraintLayout loginEmailLayout,
      @NonNull TextView myAccountEmail, @NonNull ConstraintLayout myAccountEmailLayout,
      @NonNull FrameLayout progressBarLayout) {
    this.rootView = rootView;
    this.loginEmail = loginEmail;
    this.loginEmailLayout = loginEmailLayout;
    this.myAccountEmail = myAccountEmail;
    this.myAccountEmailLayout = myAccountEmailLayout;
    this.progressBarLayout = progressBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseEmailForBothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null when attachToParent is false, in which case the root keeps no layout
   * params from its XML.
   */
  @NonNull
  public static FragmentChooseEmailForBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is applied by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_email_for_both, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseEmailForBothBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the failure path knows which one returned null.
    int id;
    missingId: {
      id = R.id.login_email;
      TextView loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_email_layout;
      // The search covers all descendants of the root's children, so this layout is found however
      // deeply it is nested.
      ConstraintLayout loginEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailLayout == null) {
        break missingId;
      }

      id = R.id.my_account_email;
      TextView myAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (myAccountEmail == null) {
        break missingId;
      }

      id = R.id.my_account_email_layout;
      ConstraintLayout myAccountEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAccountEmailLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root itself is not a ConstraintLayout, even though the
      // nested layouts were found.
      return new FragmentChooseEmailForBothBinding((ConstraintLayout) rootView, loginEmail,
          loginEmailLayout, myAccountEmail, myAccountEmailLayout, progressBarLayout);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with login_email present but login_email_layout absent, id holds
    // R.id.login_email_layout here and that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
