/*
 * Fetches a vehicle's trip rows for a date range on the IO dispatcher, drops the overall-stops
 * summary row, turns each remaining row into a stop leg and returns the legs in reverse of the
 * repository's order. A failed Result passes through untouched, because only a successful list is
 * mapped.
 */
package ixvatro.domain.usecases.report

import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.model.report.ReportRowTypeDomain
import ixvatro.domain.model.report.StopLegDomain
import ixvatro.domain.model.report.TripDomain
import ixvatro.domain.repositories.ReportRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetStopsReportForVehicleUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    private val dispatcher: DispatchersProvider
) {
    suspend operator fun invoke(
        startDate: Long,
        endDate: Long,
        driverId: Long,
    ): Result<List<StopLegDomain>> {
        return withContext(dispatcher.io) {
            reportRepository.getStopsReportForVehicle(startDate, endDate, driverId)
                .map { trips ->
                    trips
                        .filter { it.rowType != ReportRowTypeDomain.OVERALL_STOPS.rowType } // skip the overall stops summary row
                        .map { trip ->
                            trip.toStopLegDomain()
                        }
                        .reversed()
                }
        }
    }

    /**
     * The stop's location is the trip's start address and coordinates, and its duration is
     * stopTime. A missing latitude or longitude becomes 0.0, so a row without coordinates still
     * yields a position, for example 0.0, 0.0.
     */
    private fun TripDomain.toStopLegDomain(): StopLegDomain {
        return StopLegDomain(
            startDateTime = startDateTime,
            endDateTime = endDateTime,
            locationAddress = startLocation,
            duration = stopTime,
            position = LatLng(
                startLatitude ?: 0.0,
                startLongitude ?: 0.0,
            )
        )
    }
}
