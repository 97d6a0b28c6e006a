/*
 * Hilt_MaintenanceDrawerNavigationActivity casts its generated component to this type and calls it
 * once, from inject().
 */
package ixvatro.presentation.activities.migration;

/**
 * The activity component implements this to inject the fields of MaintenanceDrawerNavigationActivity.
 */
public interface MaintenanceDrawerNavigationActivity_GeneratedInjector {
  void injectMaintenanceDrawerNavigationActivity(MaintenanceDrawerNavigationActivity maintenanceDrawerNavigationActivity);
}
