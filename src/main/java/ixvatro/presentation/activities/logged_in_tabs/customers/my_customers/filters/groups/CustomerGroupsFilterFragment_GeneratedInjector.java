/*
 * Declares the one method that Hilt calls to inject dependencies into
 * CustomerGroupsFilterFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.groups;

public interface CustomerGroupsFilterFragment_GeneratedInjector {
  void injectCustomerGroupsFilterFragment(CustomerGroupsFilterFragment customerGroupsFilterFragment);
}
