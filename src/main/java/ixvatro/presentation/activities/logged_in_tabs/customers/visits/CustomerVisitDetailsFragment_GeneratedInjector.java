/*
 * Declares the method that Hilt calls to inject dependencies into CustomerVisitDetailsFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits;

public interface CustomerVisitDetailsFragment_GeneratedInjector {
  void injectCustomerVisitDetailsFragment(CustomerVisitDetailsFragment customerVisitDetailsFragment);
}
