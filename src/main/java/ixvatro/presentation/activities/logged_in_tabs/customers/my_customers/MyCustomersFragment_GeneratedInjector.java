/*
 * Declares the single method that injects dependencies into a given MyCustomersFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers;

public interface MyCustomersFragment_GeneratedInjector {
  void injectMyCustomersFragment(MyCustomersFragment myCustomersFragment);
}
