/*
 * Binds the fragment_forgot_password layout to typed fields: an email input, send, back-to-login
 * and support buttons, a text view and a logo image. inflate builds the tree from the layout and
 * always passes its root to bind. bind looks up the six views in turn and returns an immutable
 * holder, or throws naming the first missing id. Unlike a holder with a typed root, it stores the
 * root as a plain View, so the layout's root element may be of any view type.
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

public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * Declared as View, so bind stores the root without a cast and getRoot returns it with no
   * narrower type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button emailSupport;

  @NonNull
  public final Button forgotPasswordBackToLoginButton;

  @NonNull
  public final EditText forgotPasswordEmailAddressEdit;

  @NonNull
  public final Button forgotPasswordSendPasswordButton;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final ImageView loginLogo;

  /**
   * Private, so the only way in is bind, which guarantees every argument is non-null.
   */
  private FragmentForgotPasswordBinding(@NonNull View rootView, @NonNull Button emailSupport,
      @NonNull Button forgotPasswordBackToLoginButton,
      @NonNull EditText forgotPasswordEmailAddressEdit,
      @NonNull Button forgotPasswordSendPasswordButton, @NonNull TextView forgotPasswordText,
      @NonNull ImageView loginLogo) {
    this.rootView = rootView;
    this.emailSupport = emailSupport;
    this.forgotPasswordBackToLoginButton = forgotPasswordBackToLoginButton;
    this.forgotPasswordEmailAddressEdit = forgotPasswordEmailAddressEdit;
    this.forgotPasswordSendPasswordButton = forgotPasswordSendPasswordButton;
    this.forgotPasswordText = forgotPasswordText;
    this.loginLogo = loginLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, with attaching off. addView below attaches
    // when attachToParent is true, and it fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The six lookups run in this order and stop at the first null. If emailSupport and the back
      // button exist but the email field does not, the message names
      // forgotPasswordEmailAddressEdit, and the send button, text and logo are never searched.
      id = R.id.emailSupport;
      Button emailSupport = ViewBindings.findChildViewById(rootView, id);
      if (emailSupport == null) {
        break missingId;
      }

      id = R.id.forgotPasswordBackToLoginButton;
      Button forgotPasswordBackToLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBackToLoginButton == null) {
        break missingId;
      }

      id = R.id.forgotPasswordEmailAddressEdit;
      EditText forgotPasswordEmailAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmailAddressEdit == null) {
        break missingId;
      }

      id = R.id.forgotPasswordSendPasswordButton;
      Button forgotPasswordSendPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSendPasswordButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_text;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      // rootView is passed through unchanged. No cast is made, so no ClassCastException can arise
      // from the root's type.
      return new FragmentForgotPasswordBinding(rootView, emailSupport,
          forgotPasswordBackToLoginButton, forgotPasswordEmailAddressEdit,
          forgotPasswordSendPasswordButton, forgotPasswordText, loginLogo);
    }
    // getResourceName expands the id of the failed lookup into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
