/*
 * Single hook through which a component injects the members of a CustomerLocationFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location;

public interface CustomerLocationFragment_GeneratedInjector {
  void injectCustomerLocationFragment(CustomerLocationFragment customerLocationFragment);
}
