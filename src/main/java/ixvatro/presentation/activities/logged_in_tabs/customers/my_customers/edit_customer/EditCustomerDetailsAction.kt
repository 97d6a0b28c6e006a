/*
 * Outcome of saving a customer: success carries the saved customer, failure carries no data.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer

import ixvatro.domain.model.customer.CustomerDomain

sealed class EditCustomerDetailsAction {
    data class CreateOrUpdateCustomerSuccess(val customer: CustomerDomain) :
        EditCustomerDetailsAction()

    object CreateOrUpdateCustomerFailed : EditCustomerDetailsAction()
}
