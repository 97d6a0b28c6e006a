/*
 * Declares one method that takes a ChooseEmailForBothFragment and injects its dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.email_username_mismatch;

public interface ChooseEmailForBothFragment_GeneratedInjector {
  void injectChooseEmailForBothFragment(ChooseEmailForBothFragment chooseEmailForBothFragment);
}
