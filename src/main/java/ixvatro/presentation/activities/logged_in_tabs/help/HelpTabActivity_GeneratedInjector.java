/*
 * Component interface through which Hilt injects a HelpTabActivity instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.help;

public interface HelpTabActivity_GeneratedInjector {
  void injectHelpTabActivity(HelpTabActivity helpTabActivity);
}
