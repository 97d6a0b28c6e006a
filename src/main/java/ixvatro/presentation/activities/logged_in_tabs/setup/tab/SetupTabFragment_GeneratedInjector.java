/*
 * Lets the fragment base class fill SetupTabFragment's fields through the component's
 * implementation.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.tab;

/**
 * The fragment component implements this to inject the fields of SetupTabFragment.
 */
public interface SetupTabFragment_GeneratedInjector {
  void injectSetupTabFragment(SetupTabFragment setupTabFragment);
}
