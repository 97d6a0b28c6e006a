/*
 * Keeps a session alive by chaining a cookie refresh, a user reload and a billing check on the IO
 * dispatcher, and forces a strict logout when any step fails. The class holds no state of its own,
 * so each call runs the whole chain again.
 */
package ixvatro.domain.authentication

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import ixvatro.domain.model.user.BillingStatus
import ixvatro.domain.repositories.AuthRepository
import ixvatro.domain.usecases.user.LogoutUseCase
import ixvatro.domain.usecases.user.PostUserDataUseCase
import ixvatro.util.dispatcher.DispatchersProvider
import timber.log.Timber

@Singleton
class CookiesRefreshService @Inject constructor(
    private val authRepository: AuthRepository,
    private val postUserDataUseCase: PostUserDataUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val dispatcher: DispatchersProvider,
) {
    /**
     * Refreshes the session cookie and reloads the user; logs out when either step
     * fails or the account's billing is suspended. Returns the cookie refresh result.
     */
    suspend fun refresh(): Result<Unit> = withContext(dispatcher.io) {
        // onSuccess and onFailure return the receiver unchanged, so the caller gets only this
        // refresh result. User-reload failures and logouts never change it.
        authRepository.refreshCookie()
            .onSuccess {
                postUserDataUseCase()
                    .onSuccess { user ->
                        val billingStatus = BillingStatus.valueOf(
                            user.billingStatus.uppercase()
                        )
                        // The status string is uppercased before lookup, so "suspended" matches
                        // SUSPENDED. A string that names no constant makes valueOf throw out of
                        // refresh.
                        if (billingStatus == BillingStatus.SUSPENDED) {
                            logoutUseCase(strict = true)
                        }
                    }
                    .onFailure { error ->
                        Timber.e(error)
                        // A failed user reload also ends the session, even though the cookie
                        // refresh succeeded.
                        logoutUseCase(strict = true)
                    }
            }
            .onFailure { error ->
                Timber.e(error)
                logoutUseCase(strict = true)
            }
    }
}
