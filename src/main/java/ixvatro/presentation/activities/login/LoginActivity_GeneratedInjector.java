/*
 * Hilt_LoginActivity.inject() casts the activity component to this type and calls it once.
 */
package ixvatro.presentation.activities.login;

/**
 * The activity component implements this to inject the fields of LoginActivity.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
