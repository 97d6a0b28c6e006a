/*
 * Lists the customers tab pages; each ordinal is stored as the saved tab.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers

enum class CustomersTab {
    MyCustomers,
    CustomerMap,
    CustomerVisits,
}
