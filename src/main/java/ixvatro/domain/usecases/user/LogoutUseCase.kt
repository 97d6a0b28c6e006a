/*
 * Logs the user out on the IO dispatcher. It unregisters notifications unless strict is set,
 * clears cookies, then restarts the app.
 */
package ixvatro.domain.usecases.user

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.authentication.RestartAppService
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

public class LogoutUseCase @Inject constructor(
	private val dispatcher : DispatchersProvider,
	private val userRepository : UserRepository,
	private val restartAppService: RestartAppService,
) {

	public suspend operator fun invoke(strict: Boolean = false): Result<Unit> {
		return withContext(dispatcher.io) {
			// When strict is true, unregistering is skipped and only the cookies are cleared.
			if (!strict) {
				userRepository.unregisterNotifications()
			}

			userRepository.clearCookies()
			restartAppService.restart()
			// Success is returned whatever the calls above did.
			Result.success(Unit)
		}
	}
}
