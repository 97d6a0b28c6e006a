package ixvatro.domain.usecases.setup

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.TrackerSetupRepository
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * This class is responsible for deleting a user from the setup repository.
 *
 * @property dispatcher An instance of DispatchersProvider that provides a CoroutineDispatcher for background work.
 * @property setupRepository An instance of TrackerSetupRepository that handles setup related data operations.
 */
class DeleteUserUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val setupRepository: TrackerSetupRepository
) {

    /**
     * This method deletes a user by the person's ID.
     *
     * @param personId The ID of the person to be deleted.
     * @return A Result object that represents the result of the operation.
     */
    suspend operator fun invoke(personId: Long): Result<String> =
        withContext(dispatcher.io) {
            // personId goes to the repository unchecked. Its Result<String> is returned as is, so
            // any failure reaches the caller inside that Result. The call runs on the io
            // dispatcher.
            setupRepository.deleteUser(personId)
        }
}
