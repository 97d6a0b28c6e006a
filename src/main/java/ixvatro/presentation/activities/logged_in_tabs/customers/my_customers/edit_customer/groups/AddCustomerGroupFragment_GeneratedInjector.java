/*
 * Declares the single method that injects dependencies into a given AddCustomerGroupFragment
 * instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.groups;

public interface AddCustomerGroupFragment_GeneratedInjector {
  void injectAddCustomerGroupFragment(AddCustomerGroupFragment addCustomerGroupFragment);
}
