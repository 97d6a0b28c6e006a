/*
 * Declares the method Hilt's component implements to supply UserManagementDetailsFragment with its
 * injected dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.user_details_screen;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = UserManagementDetailsFragment.class
)
public interface UserManagementDetailsFragment_GeneratedInjector {
  void injectUserManagementDetailsFragment(UserManagementDetailsFragment userManagementDetailsFragment);
}
