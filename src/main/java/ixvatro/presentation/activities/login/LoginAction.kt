/*
 * Login actions that carry a billing status, or a username and email that mismatch.
 */
package ixvatro.presentation.activities.login

import ixvatro.domain.model.user.BillingStatusDomain

sealed class LoginAction {
    data class BillingStatus(val billingStatus: BillingStatusDomain) : LoginAction()
    data class HandleEmailMismatch(val username: String, val email: String) : LoginAction()
}
