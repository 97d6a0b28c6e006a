package ixvatro.data.repositories

import com.haroldadmin.cnradapter.NetworkResponse

import javax.inject.Inject

import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.mapper.body.MaintenanceBodyMapper
import ixvatro.data.model.maintenance.toDomain
import ixvatro.data.webservice.authorized.maintenance.MaintenanceApi
import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.domain.model.maintenance.CompleteReminderDomain
import ixvatro.domain.model.maintenance.ServiceTypeDomain
import ixvatro.domain.repositories.MaintenanceRepository

internal class MaintenanceRepositoryImpl @Inject constructor(
    private val maintenanceApi: MaintenanceApi,
    private val bodyMapper: MaintenanceBodyMapper,
    private val responseMapper: NetworkResponseMapper
) : MaintenanceRepository {

    /**
     * The three id lists go to the API unchanged as filters; nothing here checks, sorts or
     * deduplicates them.
     */
    override suspend fun getActiveReminders(
        trackerGroup: List<Long>,
        trackerId: List<Long>,
        serviceType: List<Long>
    ): Result<List<ActiveReminderDomain>> {
        return when (val response = maintenanceApi.getActiveReminders(trackerGroup, trackerId, serviceType)) {
            is NetworkResponse.Success -> Result.success(response.body.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * Takes no arguments; an empty body yields a successful empty list.
     */
    override suspend fun getServiceTypes(): Result<List<ServiceTypeDomain>> {
        return when (val response = maintenanceApi.getServiceTypes()) {
            is NetworkResponse.Success -> Result.success(response.body.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * The body is built before the request, so an exception thrown inside toCompleteReminderBody
     * escapes directly instead of arriving inside the Result.
     */
    override suspend fun completeReminder(reminder: CompleteReminderDomain): Result<String> {
        return when (val response = maintenanceApi.completeReminder(bodyMapper.toCompleteReminderBody(reminder))) {
            is NetworkResponse.Success -> Result.success(response.body.statusCode)
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }
}
