/*
 * Declares one method that accepts a DriverFilterFragment, for a component that fills in its
 * dependencies.
 */
package ixvatro.presentation.activities.filters_screens.driver_selection_fragment;

public interface DriverFilterFragment_GeneratedInjector {
  void injectDriverFilterFragment(DriverFilterFragment driverFilterFragment);
}
