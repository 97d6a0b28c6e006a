/*
 * Declares the method that Hilt calls to inject dependencies into CustomerVisitEditNotesFragment.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits;

public interface CustomerVisitEditNotesFragment_GeneratedInjector {
  void injectCustomerVisitEditNotesFragment(
      CustomerVisitEditNotesFragment customerVisitEditNotesFragment);
}
