/*
 * Hilt_MaintenanceTabActivity.inject() casts the activity component to this type and passes in the
 * activity.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance;

/**
 * The activity component implements this to inject the fields of MaintenanceTabActivity.
 */
public interface MaintenanceTabActivity_GeneratedInjector {
  void injectMaintenanceTabActivity(MaintenanceTabActivity maintenanceTabActivity);
}
