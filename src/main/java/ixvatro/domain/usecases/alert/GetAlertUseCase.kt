package ixvatro.domain.usecases.alert

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.model.alert.AlertsDomain
import ixvatro.domain.repositories.AlertRepository
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * Use case class which encapsulates logic to get an [AlertsDomain] item by id
 */
class GetAlertUseCase @Inject constructor(
    private val alertRepository: AlertRepository,
    private val dispatcher: DispatchersProvider,
) {
    /**
     * The repository's Result is returned as is. Only the dispatcher switches to IO.
     */
    suspend operator fun invoke(alertId: Long): Result<AlertsDomain> {
        return withContext(dispatcher.io) { alertRepository.getAlert(alertId) }
    }
}
