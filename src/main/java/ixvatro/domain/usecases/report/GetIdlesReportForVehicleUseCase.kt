/*
 * Builds the idling legs for one driver over a time span: trips are fetched from the repository on
 * the io dispatcher, the overall-idles row is dropped, each remaining trip becomes an
 * IdlingLegDomain and the list is reversed.
 */
package ixvatro.domain.usecases.report

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.withContext
import ixvatro.domain.model.report.IdlingLegDomain
import ixvatro.domain.model.report.ReportRowTypeDomain
import ixvatro.domain.model.report.TripDomain
import ixvatro.domain.repositories.ReportRepository
import ixvatro.util.dispatcher.DispatchersProvider
import javax.inject.Inject

class GetIdlesReportForVehicleUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    private val dispatcher: DispatchersProvider
) {
    suspend operator fun invoke(
        startDate: Long,
        endDate: Long,
        driverId: Long
    ): Result<List<IdlingLegDomain>> =
        withContext(dispatcher.io) {
            // map changes only a successful Result, so a failure passes through. Reversal flips
            // the repository order, so rows A, B, C come out as C, B, A.
            reportRepository.getIdlesReportForVehicle(startDate, endDate, driverId).map { trips ->
                trips.filterNot { it.rowType == ReportRowTypeDomain.OVERALL_IDLES.rowType }
                    .map { it.toIdlingLegDomain() }
                    .reversed()
            }
        }

    /**
     * The start location is used as the address and idleTime as the duration; missing start
     * coordinates default to 0.0, giving LatLng(0.0, 0.0).
     */
    private fun TripDomain.toIdlingLegDomain(): IdlingLegDomain {
        return IdlingLegDomain(
            startDateTime = this.startDateTime,
            endDateTime = this.endDateTime,
            locationAddress = this.startLocation,
            duration = this.idleTime,
            position = LatLng(
                this.startLatitude ?: 0.0,
                this.startLongitude ?: 0.0
            ),
            hasAlert = this.hasIdleAlert!!
        )
    }
}
