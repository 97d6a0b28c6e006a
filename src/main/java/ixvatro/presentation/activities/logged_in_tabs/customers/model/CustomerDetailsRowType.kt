/*
 * Enumerates the four kinds of row a customer details list can show.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.model

enum class CustomerDetailsRowType {
    CustomerDetailRow,
    ViewAllRow,
    LocationRow,
    NotesRow
}
