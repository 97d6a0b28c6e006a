/*
 * Declares the one method Hilt calls to inject dependencies into a UserVisibleGroupsFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.viewable_groups_screen;

public interface UserVisibleGroupsFragment_GeneratedInjector {
  void injectUserVisibleGroupsFragment(UserVisibleGroupsFragment userVisibleGroupsFragment);
}
