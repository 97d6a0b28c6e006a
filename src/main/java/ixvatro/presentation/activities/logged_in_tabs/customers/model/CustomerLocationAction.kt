/*
 * Lists three values, Save, Delete and Cancel, for a customer location action.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.model

enum class CustomerLocationAction {
    Save, Delete, Cancel
}
