/*
 * Declares the hook through which Hilt injects dependencies into a ShareLocationFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.main;

public interface ShareLocationFragment_GeneratedInjector {
  void injectShareLocationFragment(ShareLocationFragment fragment);
}
