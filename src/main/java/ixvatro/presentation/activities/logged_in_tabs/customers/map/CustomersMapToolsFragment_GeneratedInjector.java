/*
 * Declares the single method that injects dependencies into a CustomersMapToolsFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.map;

public interface CustomersMapToolsFragment_GeneratedInjector {
  void injectCustomersMapToolsFragment(CustomersMapToolsFragment customersMapToolsFragment);
}
