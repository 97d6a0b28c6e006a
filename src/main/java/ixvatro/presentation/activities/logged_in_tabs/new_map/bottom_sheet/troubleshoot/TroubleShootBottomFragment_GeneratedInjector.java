/*
 * Declares the hook through which Hilt injects dependencies into TroubleShootBottomFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.troubleshoot;

public interface TroubleShootBottomFragment_GeneratedInjector {
  void injectTroubleShootBottomFragment(TroubleShootBottomFragment troubleShootBottomFragment);
}
