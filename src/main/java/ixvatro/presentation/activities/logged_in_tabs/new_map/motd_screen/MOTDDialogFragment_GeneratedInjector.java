/*
 * Declares the one hook through which a MOTDDialogFragment receives its injected dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.motd_screen;

public interface MOTDDialogFragment_GeneratedInjector {
  void injectMOTDDialogFragment(MOTDDialogFragment mOTDDialogFragment);
}
