/*
 * Declares the single method through which a LinkConfirmDeleteDialogFragment receives its injected
 * dependencies.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.confirm_delete_screen;

public interface LinkConfirmDeleteDialogFragment_GeneratedInjector {
  void injectLinkConfirmDeleteDialogFragment(
      LinkConfirmDeleteDialogFragment linkConfirmDeleteDialogFragment);
}
