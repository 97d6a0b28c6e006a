/*
 * Declares one method that a Dagger component implements to inject a NewPasswordActivity instance.
 */
package ixvatro.presentation.activities.login.forgot_password.new_password;

public interface NewPasswordActivity_GeneratedInjector {
  void injectNewPasswordActivity(NewPasswordActivity newPasswordActivity);
}
