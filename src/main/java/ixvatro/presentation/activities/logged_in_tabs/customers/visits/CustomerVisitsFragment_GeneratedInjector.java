/*
 * Injects a CustomerVisitsFragment: the component receives the fragment instance through one
 * method and sets its injected fields on it.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits;

/**
 * The fragment component implements this to inject the fields of CustomerVisitsFragment.
 */
public interface CustomerVisitsFragment_GeneratedInjector {
  void injectCustomerVisitsFragment(CustomerVisitsFragment customerVisitsFragment);
}
