/*
 * Declares the one method through which the dependency container injects members into a
 * UserGroupAssignmentFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.group_assignment_screen;

public interface UserGroupAssignmentFragment_GeneratedInjector {
  void injectUserGroupAssignmentFragment(UserGroupAssignmentFragment userGroupAssignmentFragment);
}
