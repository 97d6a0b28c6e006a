/*
 * Declares the single method that injects dependencies into a given CustomerGroupsFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.groups;

public interface CustomerGroupsFragment_GeneratedInjector {
  void injectCustomerGroupsFragment(CustomerGroupsFragment customerGroupsFragment);
}
