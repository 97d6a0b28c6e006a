/*
 * Binds the login layout. inflate builds R.layout.activity_login, and bind looks up its children
 * by ID under a ConstraintLayout root. Six views are required, and the first one not found causes
 * a NullPointerException naming it. customServer and showHidePassword are optional: they are
 * stored as null when absent and never cause a throw. Callers must therefore null-check those two
 * fields before use.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the inflated layout has no view with R.id.customServer; bind accepts either case.
   */
  @Nullable
  public final EditText customServer;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button loginForgotPasswordButton;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final EditText loginPasswordEdit;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final EditText loginUsernameEdit;

  /**
   * Null when the layout lacks R.id.show_hide_password, in the same way as customServer.
   */
  @Nullable
  public final ImageView showHidePassword;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @Nullable EditText customServer,
      @NonNull Button loginButton, @NonNull Button loginForgotPasswordButton,
      @NonNull ImageView loginLogo, @NonNull EditText loginPasswordEdit,
      @NonNull ProgressBar loginProgressBar, @NonNull EditText loginUsernameEdit,
      @Nullable ImageView showHidePassword) {
    this.rootView = rootView;
    this.customServer = customServer;
    this.loginButton = loginButton;
    this.loginForgotPasswordButton = loginForgotPasswordButton;
    this.loginLogo = loginLogo;
    this.loginPasswordEdit = loginPasswordEdit;
    this.loginProgressBar = loginProgressBar;
    this.loginUsernameEdit = loginUsernameEdit;
    this.showHidePassword = showHidePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout params. Attaching is done
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional view, may be absent in some layout variants.
      EditText customServer = ViewBindings.findChildViewById(rootView, R.id.customServer);

      // id is first assigned here because the optional lookups pass their IDs directly and never
      // break, so only required views can reach the throw. A new required lookup must set id
      // before its break, or the message would name the previous view.
      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginForgotPasswordButton;
      Button loginForgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.loginPasswordEdit;
      EditText loginPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEdit == null) {
        break missingId;
      }

      id = R.id.loginProgressBar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.loginUsernameEdit;
      EditText loginUsernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginUsernameEdit == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      ImageView showHidePassword = ViewBindings.findChildViewById(rootView, R.id.show_hide_password);

      // customServer and showHidePassword may be null here; all other arguments were checked just
      // above.
      return new ActivityLoginBinding((ConstraintLayout) rootView, customServer, loginButton,
          loginForgotPasswordButton, loginLogo, loginPasswordEdit, loginProgressBar,
          loginUsernameEdit, showHidePassword);
    }
    // A missing loginPasswordEdit, for example, breaks out with id equal to
    // R.id.loginPasswordEdit, and getResourceName gives a message ending in id/loginPasswordEdit.
    // Optional IDs never appear here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
