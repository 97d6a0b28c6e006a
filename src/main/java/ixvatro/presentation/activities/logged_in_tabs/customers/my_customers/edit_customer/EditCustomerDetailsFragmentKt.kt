/*
 * Key strings used to pass customer group and saved-customer results between fragments.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer

const val customer_groups_fragment_result = "customer_groups_fragment_result"
const val customer_group_key = "customer_group_key"
const val customer_saved_key = "customer_saved_key"
