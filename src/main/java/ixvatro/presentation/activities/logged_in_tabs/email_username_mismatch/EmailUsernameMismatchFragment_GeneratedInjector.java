/*
 * Declares one method that takes an EmailUsernameMismatchFragment and injects its dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.email_username_mismatch;

public interface EmailUsernameMismatchFragment_GeneratedInjector {
  void injectEmailUsernameMismatchFragment(EmailUsernameMismatchFragment emailUsernameMismatchFragment);
}
