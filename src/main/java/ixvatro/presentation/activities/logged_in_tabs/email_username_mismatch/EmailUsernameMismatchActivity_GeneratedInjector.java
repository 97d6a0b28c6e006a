/*
 * Declares one method that takes an EmailUsernameMismatchActivity and injects its dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.email_username_mismatch;

public interface EmailUsernameMismatchActivity_GeneratedInjector {
  void injectEmailUsernameMismatchActivity(EmailUsernameMismatchActivity emailUsernameMismatchActivity);
}
