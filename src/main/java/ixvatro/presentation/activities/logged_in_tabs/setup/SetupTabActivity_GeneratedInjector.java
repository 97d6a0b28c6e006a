/*
 * Declares the hook Hilt uses to inject a SetupTabActivity's members.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

public interface SetupTabActivity_GeneratedInjector {
  void injectSetupTabActivity(SetupTabActivity setupTabActivity);
}
