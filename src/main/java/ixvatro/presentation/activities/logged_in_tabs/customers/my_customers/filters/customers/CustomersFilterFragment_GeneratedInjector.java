/*
 * Single hook through which a component injects the members of a CustomersFilterFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.customers;

public interface CustomersFilterFragment_GeneratedInjector {
  void injectCustomersFilterFragment(CustomersFilterFragment customersFilterFragment);
}
