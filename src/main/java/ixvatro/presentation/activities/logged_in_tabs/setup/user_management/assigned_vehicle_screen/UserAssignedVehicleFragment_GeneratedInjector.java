/*
 * Declares the method a Hilt component implements to inject dependencies into
 * UserAssignedVehicleFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen;

public interface UserAssignedVehicleFragment_GeneratedInjector {
  void injectUserAssignedVehicleFragment(UserAssignedVehicleFragment userAssignedVehicleFragment);
}
