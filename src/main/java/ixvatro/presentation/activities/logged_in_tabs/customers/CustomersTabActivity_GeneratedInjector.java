/*
 * Declares the single call that Hilt_CustomersTabActivity.inject() makes on the cast activity
 * component to fill CustomersTabActivity's fields.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers;

/**
 * The activity component implements this to inject the fields of CustomersTabActivity.
 */
public interface CustomersTabActivity_GeneratedInjector {
  void injectCustomersTabActivity(CustomersTabActivity customersTabActivity);
}
