/*
 * Startup events the splash activity consumes: a billing status, a failed user-data call, or a
 * username and email to compare.
 */
package ixvatro.presentation.activities.splash

import ixvatro.domain.model.user.BillingStatusDomain

sealed class InitialAction {
    data class BillingStatus(val billingStatus: BillingStatusDomain): InitialAction()
    data class UserDataCallFailed(val errorMessage: String): InitialAction()
    data class HandleEmailMismatch(val username: String, val email: String): InitialAction()
}
