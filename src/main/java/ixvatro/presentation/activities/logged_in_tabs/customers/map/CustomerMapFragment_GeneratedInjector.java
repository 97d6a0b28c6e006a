/*
 * Declares the single method that injects dependencies into a CustomerMapFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.map;

public interface CustomerMapFragment_GeneratedInjector {
  void injectCustomerMapFragment(CustomerMapFragment customerMapFragment);
}
