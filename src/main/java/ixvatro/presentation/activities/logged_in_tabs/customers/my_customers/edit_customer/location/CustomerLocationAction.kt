/*
 * Closed set of customer location actions.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location

sealed class CustomerLocationAction {
    /**
     * The only case, so a when over this type needs one branch.
     */
    object DeleteLocationSuccess : CustomerLocationAction()
}
