/*
 * Hilt_SelectRoleFragment.inject casts the component to this type and calls it once per fragment
 * instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.select_role;

/**
 * The fragment component implements this to inject the fields of SelectRoleFragment.
 */
public interface SelectRoleFragment_GeneratedInjector {
  void injectSelectRoleFragment(SelectRoleFragment selectRoleFragment);
}
