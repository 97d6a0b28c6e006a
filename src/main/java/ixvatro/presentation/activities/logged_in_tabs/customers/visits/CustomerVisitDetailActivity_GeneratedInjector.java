/*
 * Declares the method that Hilt calls to inject dependencies into CustomerVisitDetailActivity.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits;

public interface CustomerVisitDetailActivity_GeneratedInjector {
  void injectCustomerVisitDetailActivity(CustomerVisitDetailActivity customerVisitDetailActivity);
}
