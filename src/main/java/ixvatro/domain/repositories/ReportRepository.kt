/*
 * Declares remote calls for reports, each returning a Result. Fleet reports take dates as strings
 * with group and driver id lists, while per-vehicle reports take start and end as Long values with
 * one driver id. A trip can also be fetched as a route by its travel segment id.
 */
package ixvatro.domain.repositories

import ixvatro.domain.model.map.RouteDomain
import ixvatro.domain.model.report.ReportCardDomain
import ixvatro.domain.model.report.ReportsDomain
import ixvatro.domain.model.report.TripDomain
import ixvatro.domain.model.report.asset_tracker.AssetReportsDomain
import ixvatro.domain.model.report.asset_tracker.AssetTotalByDriverDomain

interface ReportRepository {
    // APIs
    suspend fun getReports(
        startDate: String,
        endDate: String,
        groupIds: List<Long>,
        vehicleDriverIds: List<Long>,
        appDriverIds: List<Long>,
    ): Result<ReportsDomain>

    /**
     * Takes the same filters as getReports but returns asset tracker reports.
     */
    suspend fun getAssetTrackerReports(
        startDate: String,
        endDate: String,
        groupIds: List<Long>,
        vehicleDriverIds: List<Long>,
        appDriverIds: List<Long>,
    ): Result<AssetReportsDomain>

    /**
     * The trips, safety, stops and idles calls share this signature and each returns a list of
     * TripDomain.
     */
    suspend fun getTripsReportForVehicle(
        startDate: Long,
        endDate: Long,
        driverId: Long,
    ): Result<List<TripDomain>>

    suspend fun fetchTripByTravelSegmentId(
        travelSegmentId: Long,
    ): Result<RouteDomain>

    suspend fun getSafetyReportForVehicle(
        startDate: Long,
        endDate: Long,
        driverId: Long,
    ): Result<List<TripDomain>>

    suspend fun getStopsReportForVehicle(
        startDate: Long,
        endDate: Long,
        driverId: Long,
    ): Result<List<TripDomain>>

    suspend fun getIdlesReportForVehicle(
        startDate: Long,
        endDate: Long,
        driverId: Long,
    ): Result<List<TripDomain>>

    /**
     * Returns one total for the driver instead of a list.
     */
    suspend fun getUsageHoursReport(
        startDate: Long,
        endDate: Long,
        driverId: Long,
    ): Result<AssetTotalByDriverDomain>

    /**
     * Either id may be null; month and year pick the period.
     */
    suspend fun getReportCard(
        driverId: Long?,
        trackerId: Long?,
        month: Int,
        year: Int,
    ): Result<ReportCardDomain>
}
