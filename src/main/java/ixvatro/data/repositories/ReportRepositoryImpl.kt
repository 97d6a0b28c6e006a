package ixvatro.data.repositories

import com.haroldadmin.cnradapter.NetworkResponse
import javax.inject.Inject
import kotlin.Result.Companion.failure
import kotlin.Result.Companion.success
import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.model.map.toDomain
import ixvatro.data.model.report.toDomain
import ixvatro.data.model.report.asset_tracker.toDomain
import ixvatro.data.webservice.authorized.report.ReportApi
import ixvatro.data.webservice.authorized.report.body.FetchTripBySegmentBody
import ixvatro.data.webservice.authorized.report.body.GetAssetTrackerReportsBody
import ixvatro.data.webservice.authorized.report.body.GetReportCardBody
import ixvatro.data.webservice.authorized.report.body.GetReportsBody
import ixvatro.data.webservice.authorized.report.body.TripReportBody
import ixvatro.domain.model.map.RouteDomain
import ixvatro.domain.model.report.ReportCardDomain
import ixvatro.domain.model.report.ReportsDomain
import ixvatro.domain.model.report.TripDomain
import ixvatro.domain.model.report.asset_tracker.AssetReportsDomain
import ixvatro.domain.model.report.asset_tracker.AssetTotalByDriverDomain
import ixvatro.domain.repositories.ReportRepository

/**
 * Built by dependency injection. Every method sends server and network errors through
 * responseMapper, so changing that mapper changes the failure exceptions of all nine queries at
 * once.
 */
class ReportRepositoryImpl @Inject constructor(
    private val responseMapper: NetworkResponseMapper,
    private val reportApi: ReportApi
): ReportRepository {

    override suspend fun getReports(
        startDate: String,
        endDate: String,
        groupIds: List<Long>,
        vehicleDriverIds: List<Long>,
        appDriverIds: List<Long>
    ): Result<ReportsDomain> =
        reportApi.getReports(
            body = GetReportsBody(
                startDate = startDate,
                endDate = endDate,
                groupIds = groupIds,
                vehicleDriverIds = vehicleDriverIds,
                appDriverIds = appDriverIds
            )
        ).let { response ->
            when (response) {
                is NetworkResponse.Success -> success(response.body.data.reports.toDomain())
                is NetworkResponse.ServerError -> failure(responseMapper.toServerException(response))
                is NetworkResponse.NetworkError -> failure(responseMapper.toNetworkException(response.error))
                is NetworkResponse.UnknownError -> failure(response.error)
            }
        }

    override suspend fun getAssetTrackerReports(
        startDate: String,
        endDate: String,
        groupIds: List<Long>,
        vehicleDriverIds: List<Long>,
        appDriverIds: List<Long>
    ): Result<AssetReportsDomain> =
        reportApi.getAssetTrackerReports(
            body = GetAssetTrackerReportsBody(
                startDate = startDate,
                endDate = endDate,
                groupIds = groupIds,
                vehicleDriverIds = vehicleDriverIds,
                appDriverIds = appDriverIds
            )
        ).let { response ->
            when (response) {
                is NetworkResponse.Success -> success(response.body.data.reports.toDomain())
                is NetworkResponse.ServerError -> failure(responseMapper.toServerException(response))
                is NetworkResponse.NetworkError -> failure(responseMapper.toNetworkException(response.error))
                is NetworkResponse.UnknownError -> failure(response.error)
            }
        }

    /**
     * Unlike the list reports, the dates here are Long values. The trips list is mapped one
     * element at a time, so an empty list from the server gives a successful empty result rather
     * than a failure.
     */
    override suspend fun getTripsReportForVehicle(
        startDate: Long,
        endDate: Long,
        driverId: Long
    ): Result<List<TripDomain>> =
        reportApi.getTripsReportForVehicle(
            body = TripReportBody(
                startDate = startDate,
                endDate = endDate,
                driverId = driverId
            )
        ).let { response ->
            when (response) {
                is NetworkResponse.Success -> success(response.body.data.trips.map { it.toDomain() })
                is NetworkResponse.ServerError -> failure(responseMapper.toServerException(response))
                is NetworkResponse.NetworkError -> failure(responseMapper.toNetworkException(response.error))
                is NetworkResponse.UnknownError -> failure(response.error)
            }
        }

    /**
     * Shares TripReportBody and the List<TripDomain> result with the trips query; only the
     * endpoint and the stops field differ. Stops therefore reach callers in the same domain shape
     * as trips, and an empty stops list is still a success.
     */
    override suspend fun getStopsReportForVehicle(
        startDate: Long,
        endDate: Long,
        driverId: Long
    ): Result<List<TripDomain>> =
        reportApi.getStopsReportForVehicle(
            body = TripReportBody(
                startDate = startDate,
                endDate = endDate,
                driverId = driverId
            )
        ).let { response ->
            when (response) {
                is NetworkResponse.Success -> success(response.body.data.stops.map { it.toDomain() })
                is NetworkResponse.ServerError -> failure(responseMapper.toServerException(response))
                is NetworkResponse.NetworkError -> failure(responseMapper.toNetworkException(response.error))
                is NetworkResponse.UnknownError -> failure(response.error)
            }
        }

    /**
     * Same request and result shape as the trips and stops queries, but it reads the idles field
     * of the response and maps each entry to a TripDomain.
     */
    override suspend fun getIdlesReportForVehicle(
        startDate: Long,
        endDate: Long,
        driverId: Long
    ): Result<List<TripDomain>> =
        reportApi.getIdlesReportForVehicle(
            body = TripReportBody(
                startDate = startDate,
                endDate = endDate,
                driverId = driverId
            )
        ).let { response ->
            when (response) {
                is NetworkResponse.Success -> success(response.body.data.idles.map { it.toDomain() })
                is NetworkResponse.ServerError -> failure(responseMapper.toServerException(response))
                is NetworkResponse.NetworkError -> failure(responseMapper.toNetworkException(response.error))
                is NetworkResponse.UnknownError -> failure(response.error)
            }
        }

    /**
     * Same request and result shape as the other per-vehicle queries, but it reads the safety
     * field of the response and maps each entry to a TripDomain.
     */
    override suspend fun getSafetyReportForVehicle(
        startDate: Long,
        endDate: Long,
        driverId: Long
    ): Result<List<TripDomain>> =
        reportApi.getSafetyReportForVehicle(
            body = TripReportBody(
                startDate = startDate,
                endDate = endDate,
                driverId = driverId
            )
        ).let { response ->
            when (response) {
                is NetworkResponse.Success -> success(response.body.data.safety.map { it.toDomain() })
                is NetworkResponse.ServerError -> failure(responseMapper.toServerException(response))
                is NetworkResponse.NetworkError -> failure(responseMapper.toNetworkException(response.error))
                is NetworkResponse.UnknownError -> failure(response.error)
            }
        }

    override suspend fun getUsageHoursReport(
        startDate: Long,
        endDate: Long,
        driverId: Long
    ): Result<AssetTotalByDriverDomain> =
        reportApi.getUsageHoursReport(
            body = TripReportBody(
                startDate = startDate,
                endDate = endDate,
                driverId = driverId
            )
        ).let { response ->
            when (response) {
                is NetworkResponse.Success -> success(response.body.data.summary.toDomain())
                is NetworkResponse.ServerError -> failure(responseMapper.toServerException(response))
                is NetworkResponse.NetworkError -> failure(responseMapper.toNetworkException(response.error))
                is NetworkResponse.UnknownError -> failure(response.error)
            }
        }

    override suspend fun fetchTripByTravelSegmentId(
        travelSegmentId: Long
    ): Result<RouteDomain> =
        reportApi.fetchTripByTravelSegmentId(
            body = FetchTripBySegmentBody(travelSegmentId = travelSegmentId)
        ).let { response ->
            when (response) {
                is NetworkResponse.Success -> success(response.body.data.route.toDomain())
                is NetworkResponse.ServerError -> failure(responseMapper.toServerException(response))
                is NetworkResponse.NetworkError -> failure(responseMapper.toNetworkException(response.error))
                is NetworkResponse.UnknownError -> failure(response.error)
            }
        }

    override suspend fun getReportCard(
        driverId: Long?,
        trackerId: Long?,
        month: Int,
        year: Int
    ): Result<ReportCardDomain> =
        reportApi.getReportCard(
            body = GetReportCardBody(
                appDriverId = driverId,
                driverId = trackerId,
                month = month,
                year = year
            )
        ).let { response ->
            when (response) {
                is NetworkResponse.Success -> success(response.body.data.reportCard.toDomain())
                is NetworkResponse.ServerError -> failure(responseMapper.toServerException(response))
                is NetworkResponse.NetworkError -> failure(responseMapper.toNetworkException(response.error))
                is NetworkResponse.UnknownError -> failure(response.error)
            }
        }
}
