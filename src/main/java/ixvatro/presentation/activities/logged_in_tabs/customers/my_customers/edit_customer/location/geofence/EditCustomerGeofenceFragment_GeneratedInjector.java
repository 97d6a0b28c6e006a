/*
 * Single hook through which a component injects the members of an EditCustomerGeofenceFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence;

public interface EditCustomerGeofenceFragment_GeneratedInjector {
  void injectEditCustomerGeofenceFragment(EditCustomerGeofenceFragment editCustomerGeofenceFragment);
}
