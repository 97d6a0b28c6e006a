/*
 * Turns raw report data into chart and list models for a set of report categories. fetchReports
 * formats the date range, narrows the group and driver filters by the user's role, runs two report
 * fetches at the same time, and hands both results to getCharts. getCharts fails if either fetch
 * failed; otherwise it picks the categories and builds one ReportChartDomain for each. Daily rows
 * with fleetId 0 become chart series indexed by position, and per-driver totals become nested list
 * items. Usage-hours charts come only from the asset report, and shortDateFormatter is shared by
 * both chart builders.
 */
package ixvatro.domain.interactors.report

import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.report.EntryWithDateDomain
import ixvatro.domain.model.report.ReportChartDomain
import ixvatro.domain.model.report.ReportNestedItemDomain
import ixvatro.domain.model.report.ReportTotalsByGroupDomain
import ixvatro.domain.model.report.ReportTypeDomain
import ixvatro.domain.model.report.ReportsDomain
import ixvatro.domain.model.report.asset_tracker.AssetReportsDomain
import ixvatro.domain.model.report.asset_tracker.AssetTotalByGroupDomain
import ixvatro.domain.usecases.account_settings.GetAccountSettingsUseCase
import ixvatro.domain.usecases.report.GetAssetTrackerReportsUseCase
import ixvatro.domain.usecases.report.GetReportsUseCase
import ixvatro.domain.usecases.user.GetAccountInfoUseCase
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * Holds one shortDateFormatter for the instance's lifetime. Both chart builders use it, and it
 * formats in the default locale and time zone.
 */
class GetReportsInteractor @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val getReportsUseCase: GetReportsUseCase,
    private val getAssetTrackerReportsUseCase: GetAssetTrackerReportsUseCase,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val getAccountSettingsUseCase: GetAccountSettingsUseCase
) {
    // Date formatter for short dates (MM/dd)
    private val shortDateFormatter = SimpleDateFormat("MM/dd")
    
    /**
     * startDate and endDate are epoch milliseconds, and type, when given, limits the result to
     * that one category. The other filters are reshaped by role before any fetch, and the whole
     * body runs on dispatcher.io.
     */
    suspend fun fetchReports(
        startDate: Long,
        endDate: Long,
        groupIds: List<Long>,
        vehicleDriverIds: List<Long>,
        type: ReportTypeDomain? = null,
        driverIds: List<Long>
    ): Result<List<ReportChartDomain>> = withContext(dispatcher.io) {
        // Format dates to YYYYMMDD
        val sdf = SimpleDateFormat("yyyyMMdd")
        // Formatting uses the JVM default time zone, so the yyyyMMdd day sent to the use cases is
        // the local calendar day of each instant.
        val startDateFormatted = sdf.format(Date(startDate))
        val endDateFormatted = sdf.format(Date(endDate))
        
        // Both filters start empty, so a role not handled below sends empty group and
        // vehicle-driver lists to both use cases.
        var groups = listOf<Long>()
        var vehicleDrivers = listOf<Long>()
        
        // Account info and settings are fetched one after the other, before the concurrent report
        // fetches. Role drives the filters, and metricUnits is needed only at the end.
        val accountInfo = getAccountInfoUseCase()
        val accountSettings = getAccountSettingsUseCase()

        when (accountInfo.userRole) {
            UserRole.MANAGER -> {
                groups = groupIds
                vehicleDrivers = vehicleDriverIds
            }

            // Limited roles never send an empty group list when the account has fleets. For
            // example, empty groupIds with fleets 3 and 7 becomes [3, 7], while a non-empty
            // groupIds is passed unchanged.
            UserRole.LIMITED, UserRole.LIMITED_NO_GROUP -> {
                val filterGroups = groupIds.ifEmpty { accountInfo.fleets.map { it.fleetId } }
                groups = filterGroups
                vehicleDrivers = vehicleDriverIds
            }

            // Drivers get the requested groups but no vehicle-driver filter; driverIds is still
            // passed through. The empty list later also means the usage-hours rows are not
            // narrowed by driver.
            UserRole.DRIVER -> {
                groups = groupIds
                vehicleDrivers = emptyList()
            }

            else -> Unit
        }

        // The two async calls run concurrently inside coroutineScope, so an exception thrown by
        // either cancels the other and propagates out of fetchReports. awaitAll keeps list order,
        // and getCharts relies on reports being at index 0 and asset reports at index 1.
        val results = coroutineScope {
            listOf(
                async {
                    getReportsUseCase(startDateFormatted, endDateFormatted, groups, vehicleDrivers, driverIds)
                },
                async {
                    getAssetTrackerReportsUseCase(startDateFormatted, endDateFormatted, groups, vehicleDrivers, driverIds)
                }
            ).awaitAll()
        }

        // Passes the role-adjusted vehicleDrivers rather than the raw vehicleDriverIds, so the
        // usage-hours filtering follows the same role rules as the fetch.
        getCharts(results, vehicleDrivers, type, accountSettings.metricUnits)
    }

    /**
     * Checks the reports result before the asset result. When both failed, the returned failure
     * carries the reports exception and the asset error is dropped.
     */
    private fun getCharts(
        results: List<Result<Any>>,
        vehicleDrivers: List<Long>,
        type: ReportTypeDomain?,
        isMetric: Boolean
    ): Result<List<ReportChartDomain>> {
        // The positions are fixed by the order of the async calls in fetchReports.
        val reportsResult = results[0]
        val reportsAssetResult = results[1]

        return if (reportsResult.isSuccess) {
            // The list is typed Result<Any>, so the success value is cast back to its concrete
            // type here.
            val reports = reportsResult.getOrNull() as ReportsDomain
            if (reportsAssetResult.isSuccess) {
                val reportsAsset = reportsAssetResult.getOrNull() as AssetReportsDomain
                // Categories are chosen from the unfiltered asset report. A USAGE_HOURS chart can
                // therefore appear even if driver filtering later leaves it with no rows.
                val categories = filterForCategories(reportsAsset, type)
                // The asset report is driver-filtered only when a USAGE_HOURS chart will be built;
                // otherwise it is passed as is.
                val chartsData = toReportChartDomainList(
                    reports = reports,
                    reportsAsset = if (categories.contains(ReportTypeDomain.USAGE_HOURS)) filterReportAssetByParams(reportsAsset, vehicleDrivers) else reportsAsset,
                    isMetric = isMetric,
                    categories = categories
                )
                Result.success(chartsData)
            } else {
                // The Unknown-error exceptions are only fallbacks for a failed Result that returns
                // no exception.
                Result.failure(reportsAssetResult.exceptionOrNull() ?: Exception("Unknown error in AssetReports"))
            }
        } else {
            Result.failure(reportsResult.exceptionOrNull() ?: Exception("Unknown error in Reports"))
        }
    }

    /**
     * An explicit type always yields exactly that one category, even USAGE_HOURS with no asset
     * driver rows. Otherwise the list holds every enum entry in declaration order, and that order
     * sets the order of the returned charts.
     */
    private fun filterForCategories(
        reportsAsset: AssetReportsDomain,
        type: ReportTypeDomain?,
    ): List<ReportTypeDomain> {
        return when {
            type != null -> listOf(type)
            else -> {
                // Starts from all entries and drops USAGE_HOURS only when the asset report has no
                // per-driver totals.
                val categories = ReportTypeDomain.entries.toMutableList()
                if (reportsAsset.totalByDriver.isEmpty()) {
                    categories.remove(ReportTypeDomain.USAGE_HOURS)
                }
                categories
            }
        }
    }

    /**
     * Narrows only totalByDriver. For example, vehicleDrivers [5] with rows for drivers 5 and 9
     * keeps only driver 5. The copy leaves totalByGroup untouched, so the usage daily series stays
     * unfiltered while the summed totals and list items follow the filter.
     */
    private fun filterReportAssetByParams(
        reportsAsset: AssetReportsDomain,
        vehicleDrivers: List<Long>
    ): AssetReportsDomain {
        // With no selected drivers, every row is kept.
        val totalByDriverFiltered = if (vehicleDrivers.isNotEmpty()) {
            reportsAsset.totalByDriver.filter { vehicleDrivers.contains(it.driverId) }
        } else {
            reportsAsset.totalByDriver
        }

        return reportsAsset.copy(
            totalByDriver = totalByDriverFiltered
        )
    }

    /**
     * Builds every daily series once, then maps each requested category onto the series and totals
     * it needs. USAGE_HOURS is handed to buildUsageReportChart with the asset report.
     */
    private fun toReportChartDomainList(
        reports: ReportsDomain,
        reportsAsset: AssetReportsDomain,
        isMetric: Boolean,
        categories: List<ReportTypeDomain>,
    ): List<ReportChartDomain> {
        // ---- DAILY GROUP DATA (Charts) ----------------------------------
        val filteredDailyData = reports.dailyByGroup.filter { it.fleetId == 0L }

        // These lists stay parallel: each gets exactly one entry per row of filteredDailyData,
        // with the same date label and x value.
        val milesData             = mutableListOf<EntryWithDateDomain>()
        val authMilesData         = mutableListOf<EntryWithDateDomain>()
        val unauthMilesData       = mutableListOf<EntryWithDateDomain>()
        val driveTimeData         = mutableListOf<EntryWithDateDomain>()
        val scoreData             = mutableListOf<EntryWithDateDomain>()
        val speedingData          = mutableListOf<EntryWithDateDomain>()
        val harshAccelData        = mutableListOf<EntryWithDateDomain>()
        val harshBrakingData      = mutableListOf<EntryWithDateDomain>()
        val stopTimeData          = mutableListOf<EntryWithDateDomain>()
        val stopCountData         = mutableListOf<EntryWithDateDomain>()
        val avgStopDurationData   = mutableListOf<EntryWithDateDomain>()
        val idleTimeData          = mutableListOf<EntryWithDateDomain>()
        val avgIdleDurationData   = mutableListOf<EntryWithDateDomain>()
        val idleAlertCountData    = mutableListOf<EntryWithDateDomain>()

        // The x value is the row's position in filteredDailyData, not its day, so a missing day
        // shifts later points left instead of leaving a gap.
        filteredDailyData.forEachIndexed { index, dailyData ->
            val dateList = dailyData.startDate
            // startDate is read as a [year, month, day] list; see buildDateFromList.
            val date = buildDateFromList(dateList)
            val shortDate = shortDateFormatter.format(date)
            val idx = index.toFloat()

            // Miles chart data
            if (isMetric) {
                // The metric flag only swaps the source fields; the same three series receive
                // kilometres or miles, so later code is unit-agnostic.
                milesData.add(EntryWithDateDomain(shortDate, idx, dailyData.kilometersDriven.toFloat()))
                authMilesData.add(EntryWithDateDomain(shortDate, idx, dailyData.authorizedKilometersDriven.toFloat()))
                unauthMilesData.add(EntryWithDateDomain(shortDate, idx, dailyData.unauthorizedKilometersDriven.toFloat()))
            } else {
                milesData.add(EntryWithDateDomain(shortDate, idx, dailyData.milesDriven.toFloat()))
                authMilesData.add(EntryWithDateDomain(shortDate, idx, dailyData.authorizedMilesDriven.toFloat()))
                unauthMilesData.add(EntryWithDateDomain(shortDate, idx, dailyData.unauthorizedMilesDriven.toFloat()))
            }

            // Other metrics
            driveTimeData.add(EntryWithDateDomain(shortDate, idx, dailyData.driveTime / 60f))
            scoreData.add(EntryWithDateDomain(shortDate, idx, dailyData.score.toFloat()))
            speedingData.add(EntryWithDateDomain(shortDate, idx, dailyData.speedingEventCount.toFloat()))
            harshAccelData.add(EntryWithDateDomain(shortDate, idx, dailyData.harshAccelerationEventCount.toFloat()))
            harshBrakingData.add(EntryWithDateDomain(shortDate, idx, dailyData.harshBrakingEventCount.toFloat()))
            // Drive time, stop time and the stop and idle durations are divided by 60 as floats,
            // so 90 becomes 1.5. Counts and score are only converted to Float.
            stopTimeData.add(EntryWithDateDomain(shortDate, idx, dailyData.stopTime / 60f))
            stopCountData.add(EntryWithDateDomain(shortDate, idx, dailyData.stopCount.toFloat()))
            avgStopDurationData.add(EntryWithDateDomain(shortDate, idx, dailyData.averageStopDuration / 60f))
            idleTimeData.add(EntryWithDateDomain(shortDate, idx, dailyData.idleTime / 60f))
            avgIdleDurationData.add(EntryWithDateDomain(shortDate, idx, dailyData.averageIdleDuration / 60f))
            idleAlertCountData.add(EntryWithDateDomain(shortDate, idx, dailyData.idleAlertCount.toFloat()))
        }

        // ---- PER-DRIVER TOTAL DATA (List items) -------------------------
        val totalByGroup = getTotalByGroup(reports.totalsByGroup) ?: return emptyList()

        // When reports has no totals row with fleetId 0, the early return above yields an empty
        // list for every category, including USAGE_HOURS. Otherwise each category maps to one
        // chart in categories order, and the nested items use the unfiltered
        // reports.totalsByDriver.
        return categories.map { category ->
            when (category) {
                ReportTypeDomain.MILEAGE -> {
                    // The header totals come from the fleetId-0 totals row. Drive time is shown
                    // raw here, not divided by 60 as in the chart series.
                    val subTitle1 = if (isMetric) totalByGroup.kilometersDriven.toString() else totalByGroup.milesDriven.toString()
                    val subTitle2 = totalByGroup.driveTime.toString()
                    val nestedItems = if (isMetric) {
                        reports.totalsByDriver.map { report ->
                            toReportNestedItem(
                                map = report.originalDriverName,
                                mainTitle = report.kilometersDriven.toString(),
                                subtitle1 = report.authorizedKilometersDriven.toString(),
                                subtitle2 = report.unauthorizedKilometersDriven.toString(),
                                subtitle3 = report.driveTime.toString(),
                                nestedItemCount = reports.totalsByDriver.size,
                                driverId = report.driverId,
                                category = category
                            )
                        }
                    } else {
                        reports.totalsByDriver.map { report ->
                            toReportNestedItem(
                                map = report.originalDriverName,
                                mainTitle = report.milesDriven.toString(),
                                subtitle1 = report.authorizedMilesDriven.toString(),
                                subtitle2 = report.unauthorizedMilesDriven.toString(),
                                subtitle3 = report.driveTime.toString(),
                                nestedItemCount = reports.totalsByDriver.size,
                                driverId = report.driverId,
                                category = category
                            )
                        }
                    }
                    // Mileage tabs are total, authorized and unauthorized distance, then drive
                    // time; the third subtitle is left empty.
                    return@map toReportChartDomain(
                        category = category,
                        mainChart = milesData,
                        chartTab2 = authMilesData,
                        chartTab3 = unauthMilesData,
                        chartTab4 = driveTimeData,
                        totalUnits = subTitle1,
                        expendSubtitle2 = subTitle2,
                        expendSubtitle3 = "",
                        nestedItems = nestedItems
                    )
                }

                ReportTypeDomain.SAFETY -> {
                    // The grade string is used as the header total, and the numeric score goes in
                    // the second subtitle.
                    val subTitle1 = totalByGroup.grade
                    val subTitle2 = totalByGroup.score.toString()
                    // The main title combines score and grade, so score 87 with grade B shows "87
                    // % (B)".
                    val nestedItems = reports.totalsByDriver.map { report ->
                        toReportNestedItem(
                            map = report.originalDriverName,
                            mainTitle = "${report.score} % (${report.grade})",
                            subtitle1 = report.speedingEventCount.toString(),
                            subtitle2 = report.harshAccelerationEventCount.toString(),
                            subtitle3 = report.harshBrakingEventCount.toString(),
                            nestedItemCount = reports.totalsByDriver.size,
                            driverId = report.driverId,
                            category = category
                        )
                    }

                    return@map toReportChartDomain(
                        category = category,
                        mainChart = scoreData,
                        chartTab2 = speedingData,
                        chartTab3 = harshAccelData,
                        chartTab4 = harshBrakingData,
                        totalUnits = subTitle1,
                        expendSubtitle2 = subTitle2,
                        expendSubtitle3 = "",
                        nestedItems = nestedItems
                    )
                }

                // Stops uses three header values and three chart tabs; the fourth tab and each
                // driver's fourth subtitle are empty.
                ReportTypeDomain.STOPS -> {
                    val subTitle1 = totalByGroup.stopCount.toString()
                    val subTitle2 = totalByGroup.averageStopDuration.toString()
                    val subTitle3 = totalByGroup.stopTime.toString()
                    val nestedItems = reports.totalsByDriver.map { report ->
                        toReportNestedItem(
                            map = report.originalDriverName,
                            mainTitle = report.stopCount.toString(),
                            subtitle1 = report.averageStopDuration.toString(),
                            subtitle2 = report.stopTime.toString(),
                            subtitle3 = "",
                            nestedItemCount = reports.totalsByDriver.size,
                            driverId = report.driverId,
                            category = category
                        )
                    }
                    return@map toReportChartDomain(
                        category = category,
                        mainChart = stopCountData,
                        chartTab2 = avgStopDurationData,
                        chartTab3 = stopTimeData,
                        chartTab4 = emptyList(),
                        totalUnits = subTitle1,
                        expendSubtitle2 = subTitle2,
                        expendSubtitle3 = subTitle3,
                        nestedItems = nestedItems
                    )
                }

                // Idling mirrors Stops: alert count, average idle duration and idle time, with no
                // fourth tab.
                ReportTypeDomain.IDLING -> {
                    val subTitle1 = totalByGroup.idleAlertCount.toString()
                    val subTitle2 = totalByGroup.averageIdleDuration.toString()
                    val subTitle3 = totalByGroup.idleTime.toString()
                    val nestedItems = reports.totalsByDriver.map { report ->
                        toReportNestedItem(
                            map = report.originalDriverName,
                            mainTitle = report.idleAlertCount.toString(),
                            subtitle1 = report.averageIdleDuration.toString(),
                            subtitle2 = report.idleTime.toString(),
                            subtitle3 = "",
                            nestedItemCount = reports.totalsByDriver.size,
                            driverId = report.driverId,
                            category = category
                        )
                    }

                    return@map toReportChartDomain(
                        category = category,
                        mainChart = idleAlertCountData,
                        chartTab2 = avgIdleDurationData,
                        chartTab3 = idleTimeData,
                        chartTab4 = emptyList(),
                        totalUnits = subTitle1,
                        expendSubtitle2 = subTitle2,
                        expendSubtitle3 = subTitle3,
                        nestedItems = nestedItems
                    )
                }

                // Usage hours ignores the reports data built above, but it is still reached only
                // when the reports totals row exists.
                ReportTypeDomain.USAGE_HOURS -> {
                    return@map buildUsageReportChart(reportsAsset, category)
                }
            }
        }
    }

    // Helper function to build a Date from [year, month, day] format
    private fun buildDateFromList(dateList: List<Int>): Date {
        // Needs at least three elements, or indexing throws. Month is one-based in the list and
        // zero-based in Calendar, so 2 becomes 1.
        val year = dateList[0]
        val month = dateList[1] - 1 // Calendar months start at 0
        val day = dateList[2]
        
        // Calendar.getInstance is lenient by default, so out-of-range values roll over; day 30 of
        // month 2 lands in the following month. Time fields are zeroed to local midnight, which
        // the shared formatter reads back in the same zone.
        val calendar = java.util.Calendar.getInstance()
        calendar.set(java.util.Calendar.YEAR, year)
        calendar.set(java.util.Calendar.MONTH, month)
        calendar.set(java.util.Calendar.DAY_OF_MONTH, day)
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0)
        calendar.set(java.util.Calendar.MINUTE, 0)
        calendar.set(java.util.Calendar.SECOND, 0)
        calendar.set(java.util.Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /**
     * The daily series come from the asset fleetId-0 row. If that row is missing, both series stay
     * empty, but the totals and driver items are still built from totalByDriver.
     */
    private fun buildUsageReportChart(
        reportsAsset: AssetReportsDomain,
        category: ReportTypeDomain
    ): ReportChartDomain {
        val driveTimeData = mutableListOf<EntryWithDateDomain>()
        val stopTimeData = mutableListOf<EntryWithDateDomain>()
        
        val totalByGroup = getAssetTotalByGroup(reportsAsset.totalByGroup)
        totalByGroup?.dailySummaries?.forEachIndexed { index, dailyData ->
            val shortDate = shortDateFormatter.format(Date(dailyData.summaryDate))
            val idx = index.toFloat()

            // Minutes become fractional hours, so 90 minutes gives 1.5.
            val durationHours = dailyData.durationMinutes.toFloat() / 60
            driveTimeData.add(EntryWithDateDomain(shortDate, idx, durationHours))
            
            // A zero or negative gap is plotted as 0, so stopTimeData always has one entry per
            // daily summary, like driveTimeData.
            if (dailyData.minutesToNextSegment > 0) {
                val minutesToNextSegment = dailyData.minutesToNextSegment.toFloat() / 60
                stopTimeData.add(EntryWithDateDomain(shortDate, idx, minutesToNextSegment))
            } else {
                stopTimeData.add(EntryWithDateDomain(shortDate, idx, 0f))
            }
        }
        
        var totalDuration = 0L
        var totalMinutesToNextSegment = 0L
        
        // The totals are accumulated as a side effect inside map, so they are complete only after
        // map returns; they are read afterwards when building the chart.
        val nestedItems = reportsAsset.totalByDriver.map { report ->
            var minutesToNextSegment = report.minutesToNextSegment
            // Negative values keep their sign but lose whole days, because Kotlin's / and %
            // truncate toward zero. For -150 this gives hours -2 and -30 + -120 = -150, so it is
            // unchanged; for -1500 it gives hours -1 and 0 + -60 = -60.
            if(minutesToNextSegment < 0) {
                val hours =
                    (minutesToNextSegment / 60) % 24
                minutesToNextSegment =
                    (minutesToNextSegment % 60) + (hours * 60)
            }
            
            totalMinutesToNextSegment += minutesToNextSegment
            totalDuration += report.durationMinutes
            
            // The item shows the raw minutesToNextSegment, while the running total uses the value
            // adjusted above.
            toReportNestedItem(
                map = report.driverName,
                mainTitle = report.durationMinutes.toString(),
                subtitle1 = report.minutesToNextSegment.toString(),
                subtitle2 = "",
                subtitle3 = "",
                nestedItemCount = reportsAsset.totalByDriver.size,
                driverId = report.driverId,
                category = category
            )
        }
        // Both header totals are summed minutes shown as strings, unlike the chart series, which
        // are in hours.
        return toReportChartDomain(
            category = category,
            mainChart = driveTimeData,
            chartTab2 = stopTimeData,
            chartTab3 = emptyList(),
            chartTab4 = emptyList(),
            totalUnits = totalDuration.toString(),
            expendSubtitle2 = totalMinutesToNextSegment.toString(),
            expendSubtitle3 = "",
            nestedItems = nestedItems
        )
    }

    /**
     * Maps positional arguments onto ReportChartDomain's named fields without changing any value.
     */
    private fun toReportChartDomain(
        category: ReportTypeDomain,
        mainChart: List<EntryWithDateDomain>,
        chartTab2: List<EntryWithDateDomain>,
        chartTab3: List<EntryWithDateDomain>,
        chartTab4: List<EntryWithDateDomain>,
        totalUnits: String,
        expendSubtitle2: String,
        expendSubtitle3: String,
        nestedItems: List<ReportNestedItemDomain>
    ): ReportChartDomain {
        return ReportChartDomain(
            type = category,
            mainChart = mainChart,
            totalUnits = totalUnits,
            expendSubtitle2 = expendSubtitle2,
            expendSubtitle3 = expendSubtitle3,
            nestedItems = nestedItems,
            chartTab2 = chartTab2,
            chartTab3 = chartTab3,
            chartTab4 = chartTab4
        )
    }

    /**
     * Returns the first totals row with fleetId 0, ignoring any later duplicates, or null when
     * none exists. A null makes toReportChartDomainList return an empty list.
     */
    private fun getTotalByGroup(totalByGroups: List<ReportTotalsByGroupDomain>): ReportTotalsByGroupDomain? {
        val index = totalByGroups.indexOfFirst { it.fleetId == 0L }
        return if (index != -1) totalByGroups[index] else null
    }
    
    /**
     * Same lookup for asset totals. A null here only leaves the usage-hours series empty.
     */
    private fun getAssetTotalByGroup(totalByGroups: List<AssetTotalByGroupDomain>): AssetTotalByGroupDomain? {
        val index = totalByGroups.indexOfFirst { it.fleetId == 0L }
        return if (index != -1) totalByGroups[index] else null
    }

    /**
     * Every caller passes the full driver-list size as nestedItemCount, so all items in one chart
     * share the same amountOfReports.
     */
    private fun toReportNestedItem(
        map: String,
        mainTitle: String,
        subtitle1: String,
        subtitle2: String,
        subtitle3: String,
        nestedItemCount: Int,
        driverId: Long,
        category: ReportTypeDomain
    ): ReportNestedItemDomain {
        // The main title and the three subtitles land in subtitle1 to 4. The four titles are
        // always empty, and color is always 0.
        return ReportNestedItemDomain(
            driverId = driverId,
            name = map,
            title1 = "",
            subtitle1 = mainTitle,
            title2 = "",
            subtitle2 = subtitle1,
            title3 = "",
            subtitle3 = subtitle2,
            title4 = "",
            subtitle4 = subtitle3,
            color = 0,
            amountOfReports = nestedItemCount,
            type = category
        )
    }
}
