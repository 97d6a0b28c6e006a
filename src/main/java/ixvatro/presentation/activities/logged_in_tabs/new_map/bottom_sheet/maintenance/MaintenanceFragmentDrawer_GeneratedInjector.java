/*
 * Declares the method through which Hilt injects dependencies into a MaintenanceFragmentDrawer.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.maintenance;

public interface MaintenanceFragmentDrawer_GeneratedInjector {
  void injectMaintenanceFragmentDrawer(MaintenanceFragmentDrawer activity);
}
