/*
 * Declares the single method that injects dependencies into a given EditCustomerDetailsFragment
 * instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer;

public interface EditCustomerDetailsFragment_GeneratedInjector {
  void injectEditCustomerDetailsFragment(EditCustomerDetailsFragment editCustomerDetailsFragment);
}
