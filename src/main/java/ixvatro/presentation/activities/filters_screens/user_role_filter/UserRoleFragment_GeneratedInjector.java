/*
 * Declares the one method through which a dependency component injects a given UserRoleFragment.
 */
package ixvatro.presentation.activities.filters_screens.user_role_filter;

public interface UserRoleFragment_GeneratedInjector {
  void injectUserRoleFragment(UserRoleFragment userRoleFragment);
}
