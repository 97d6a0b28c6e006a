/*
 * Declares one method that a Dagger component implements to inject a ForgotPasswordActivity
 * instance.
 */
package ixvatro.presentation.activities.login.forgot_password;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
