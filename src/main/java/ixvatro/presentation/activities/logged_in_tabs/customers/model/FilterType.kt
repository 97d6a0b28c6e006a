/*
 * Chooses whether a filter applies to customers or to groups.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.model

enum class FilterType {
    Customers,
    Groups
}
