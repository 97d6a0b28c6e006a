/*
 * Declares the method through which Hilt's fragment component fills the injected fields of
 * ConfirmDeleteUserDialogFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.confirm_delete_user_screen;

/**
 * The fragment component implements this to inject the fields of ConfirmDeleteUserDialogFragment.
 */
public interface ConfirmDeleteUserDialogFragment_GeneratedInjector {
  void injectConfirmDeleteUserDialogFragment(ConfirmDeleteUserDialogFragment confirmDeleteUserDialogFragment);
}
