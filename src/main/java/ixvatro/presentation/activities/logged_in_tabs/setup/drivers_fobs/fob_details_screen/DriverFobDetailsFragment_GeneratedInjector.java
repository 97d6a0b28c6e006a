/*
 * Declares the method Hilt's component calls to inject fields into DriverFobDetailsFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen;

public interface DriverFobDetailsFragment_GeneratedInjector {
  void injectDriverFobDetailsFragment(DriverFobDetailsFragment fragment);
}
