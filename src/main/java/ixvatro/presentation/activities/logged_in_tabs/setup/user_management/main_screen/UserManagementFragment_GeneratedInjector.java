/*
 * Declares the entry point that injects a UserManagementFragment's members.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.main_screen;

public interface UserManagementFragment_GeneratedInjector {
  void injectUserManagementFragment(UserManagementFragment userManagementFragment);
}
