/*
 * Binds the views of the new-password layout: a support button, a back button, a save button, a
 * code field, two password fields, a prompt text and a logo image. The inflate overloads build
 * R.layout.fragment_new_password and hand it to bind. bind checks each view in turn and throws on
 * the first required one that is missing. Unlike the other views, the logo lookup is allowed to
 * fail and leaves its field null. The root is kept as a plain View, so no cast is done and any
 * root type is accepted.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class FragmentNewPasswordBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout class, so bind stores the given view without
   * casting.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button emailSupport;

  @NonNull
  public final TextView enterNewPasswordText;

  @NonNull
  public final Button forgotPasswordBackToLoginButton;

  @NonNull
  public final Button forgotPasswordSavePasswordButton;

  /**
   * May be null: bind stores whatever the lookup returns without checking, so callers must test it
   * before use.
   */
  @Nullable
  public final ImageView loginLogo;

  @NonNull
  public final EditText newPasswordCode;

  @NonNull
  public final EditText newPasswordText;

  @NonNull
  public final EditText repeatPasswordText;

  private FragmentNewPasswordBinding(@NonNull View rootView, @NonNull Button emailSupport,
      @NonNull TextView enterNewPasswordText, @NonNull Button forgotPasswordBackToLoginButton,
      @NonNull Button forgotPasswordSavePasswordButton, @Nullable ImageView loginLogo,
      @NonNull EditText newPasswordCode, @NonNull EditText newPasswordText,
      @NonNull EditText repeatPasswordText) {
    this.rootView = rootView;
    this.emailSupport = emailSupport;
    this.enterNewPasswordText = enterNewPasswordText;
    this.forgotPasswordBackToLoginButton = forgotPasswordBackToLoginButton;
    this.forgotPasswordSavePasswordButton = forgotPasswordSavePasswordButton;
    this.loginLogo = loginLogo;
    this.newPasswordCode = newPasswordCode;
    this.newPasswordText = newPasswordText;
    this.repeatPasswordText = repeatPasswordText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent. Attaching happens only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing: the first absent one
      // in this sequence is the one named.
      id = R.id.emailSupport;
      Button emailSupport = ViewBindings.findChildViewById(rootView, id);
      if (emailSupport == null) {
        break missingId;
      }

      id = R.id.enter_new_password_text;
      TextView enterNewPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (enterNewPasswordText == null) {
        break missingId;
      }

      id = R.id.forgotPasswordBackToLoginButton;
      Button forgotPasswordBackToLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBackToLoginButton == null) {
        break missingId;
      }

      id = R.id.forgotPasswordSavePasswordButton;
      Button forgotPasswordSavePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSavePasswordButton == null) {
        break missingId;
      }

      id = R.id.login_logo;
      // No null check follows, so a missing logo does not break out. id is reassigned on the next
      // line, so this ID never shows in an error message.
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.new_password_code;
      EditText newPasswordCode = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordCode == null) {
        break missingId;
      }

      id = R.id.new_password_text;
      EditText newPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordText == null) {
        break missingId;
      }

      id = R.id.repeat_password_text;
      EditText repeatPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordText == null) {
        break missingId;
      }

      // rootView is passed unchanged. loginLogo may be null here, while every other argument has
      // been checked.
      return new FragmentNewPasswordBinding(rootView, emailSupport, enterNewPasswordText,
          forgotPasswordBackToLoginButton, forgotPasswordSavePasswordButton, loginLogo,
          newPasswordCode, newPasswordText, repeatPasswordText);
    }
    // Reached only by a break, so id names the required view that was missing. For example, a
    // missing repeat_password_text makes the message end with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
