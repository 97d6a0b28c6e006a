/*
 * Declares one method that injects dependencies into a given ShareLocationActivity.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location;

public interface ShareLocationActivity_GeneratedInjector {
  void injectShareLocationActivity(ShareLocationActivity shareLocationActivity);
}
