/*
 * Hilt_MaintenanceFragment.inject() casts the fragment component to this type and passes in the
 * fragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen;

/**
 * The fragment component implements this to inject the fields of MaintenanceFragment.
 */
public interface MaintenanceFragment_GeneratedInjector {
  void injectMaintenanceFragment(MaintenanceFragment maintenanceFragment);
}
