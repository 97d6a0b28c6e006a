/*
 * Single-method interface for injecting dependencies into a DriversFobsFragment instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs;

public interface DriversFobsFragment_GeneratedInjector {
  void injectDriversFobsFragment(DriversFobsFragment driversFobsFragment);
}
