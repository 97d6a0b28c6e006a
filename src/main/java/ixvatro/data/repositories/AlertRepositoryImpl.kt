package ixvatro.data.repositories

import com.haroldadmin.cnradapter.NetworkResponse
import javax.inject.Inject
import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.mapper.body.AlertBodyMapper
import ixvatro.data.model.alert.toDomain
import ixvatro.data.webservice.authorized.alerts.AlertApi
import ixvatro.domain.model.alert.AlertTypeDomain
import ixvatro.domain.model.alert.AlertsDomain
import ixvatro.domain.model.alert.AlertsVideosDomain
import ixvatro.domain.model.alert.GetAlertsDomain
import ixvatro.domain.model.alert.GetAlertsVideosDomain
import ixvatro.domain.repositories.AlertRepository

/**
 * Receives its three collaborators by constructor injection and reuses them across all calls.
 */
class AlertRepositoryImpl @Inject constructor(
    private val responseMapper: NetworkResponseMapper,
    private val alertApi: AlertApi,
    private val bodyMapper: AlertBodyMapper,
) : AlertRepository {

    /**
     * Sends no request body; on success it maps each element of the body's data list, so an empty
     * list gives a successful empty result, not a failure.
     */
    override suspend fun loadAlertTypes(): Result<List<AlertTypeDomain>> =
        when (val response = alertApi.loadAlertTypes()) {
            is NetworkResponse.Success -> Result.success(response.body.data.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }

    /**
     * Turns params into the request body before the call; the returned list sits one level deeper,
     * under data.alerts.
     */
    override suspend fun getAlerts(params: GetAlertsDomain): Result<List<AlertsDomain>> =
        when (
            val response = alertApi.getAlerts(
                body = bodyMapper.toGetAlertsBody(params = params)
            )
        ) {
            is NetworkResponse.Success -> Result.success(response.body.data.alerts.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }

    /**
     * Follows getAlerts, but builds the videos body and maps to AlertsVideosDomain.
     */
    override suspend fun getAlertsVideos(
        params: GetAlertsVideosDomain,
    ): Result<List<AlertsVideosDomain>> =
        when (
            val response = alertApi.getAlertsVideos(
                body = bodyMapper.toGetAlertsVideosBody(params = params)
            )
        ) {
            is NetworkResponse.Success -> Result.success(response.body.data.alerts.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }

    /**
     * Wraps the single id in a body; success returns the one alert under data.alert rather than a
     * list.
     */
    override suspend fun getAlert(alertId: Long): Result<AlertsDomain> =
        when (
            val response = alertApi.getAlert(
                body = bodyMapper.toGetAlertBody(alertId = alertId)
            )
        ) {
            is NetworkResponse.Success -> Result.success(response.body.data.alert.toDomain())
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
}
