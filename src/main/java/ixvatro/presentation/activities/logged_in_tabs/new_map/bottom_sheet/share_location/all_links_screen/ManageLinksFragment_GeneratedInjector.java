/*
 * Declares the call that injects dependencies into a ManageLinksFragment instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen;

public interface ManageLinksFragment_GeneratedInjector {
  void injectManageLinksFragment(
      ManageLinksFragment manageLinksFragment);
}
