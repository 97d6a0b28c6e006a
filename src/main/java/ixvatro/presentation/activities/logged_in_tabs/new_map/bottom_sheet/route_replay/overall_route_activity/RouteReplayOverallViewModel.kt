/*
 * Loads a route replay for one id and date range, turns the fetched domain route into a drawable
 * Route plus summary figures, and publishes everything through LiveData for the screen.
 * fetchRouteReplay resets the animator, records the range and calls fetchRoute, whose coroutine
 * reads account settings and the route, publishes the route, counts, mileage, duration, unit label
 * and state, and then starts fetchAlerts to add alerts and republish the route. Both coroutines
 * share a request counter, so results from a fetch superseded by a newer one are dropped.
 * drawRoute draws the current route on a GoogleMap and keeps the returned markers, which the
 * animator plays; the arrow and alert toggles persist through userInfoInteractor and redraw.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.overall_route_activity

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

import ixvatro.domain.interactors.user.UserInfoInteractor
import ixvatro.domain.model.map.RouteDomain
import ixvatro.domain.model.map_tools.MapToolsDomain
import ixvatro.domain.usecases.account_settings.GetAccountSettingsUseCase
import ixvatro.domain.usecases.alert.GetAlertsUseCase
import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase
import ixvatro.domain.usecases.user.GetRouteUseCase
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model.ComputedRoute
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model.Route
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model.RouteDrawingUtil
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model.RouteReplayDateRangeSelected
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model.RouteReplayMode
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model.Trip
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model.route_animation.RouteAnimator
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model.route_animation.RouteReplayAnimation
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.MapUtil

class RouteReplayOverallViewModel
@Inject
constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val app: Application,
    private val getAlertsUseCase: GetAlertsUseCase,
    private val getRouteUseCase: GetRouteUseCase,
    private val userInfoInteractor: UserInfoInteractor,
    private val getAccountSettingsUseCase: GetAccountSettingsUseCase,
    getMapToolsFlowUseCase: GetMapToolsFlowUseCase
) : BaseViewModel() {

        // Plain copy of the last route passed to setRoute, read synchronously by drawRoute and
        // getRouteTemp without observing LiveData; null until the first setRoute.
        private var _route: Route? = null

        // Only stored and returned through its getter and setter; nothing else in this class reads
        // it.
        private var customDateRange: Pair<Long, Long>? = null

        // Incremented for each route request; only the latest request may publish its results.
        private var routeRequestId = 0

        // Held for callers through getSelectedTrip and setSelectedTrip; null until set.
        private var _selectedTrip: Trip? = null

        // Created once at construction from the use case and exposed for the view to collect; this
        // class does not collect it.
        val mapTools: Flow<MapToolsDomain> = getMapToolsFlowUseCase()

        // Synchronous mirror of currentStateData so isEqualToCurrentState can compare without
        // reading LiveData; both start at FETCHING.
        private var _currentState: RouteReplayMode.STATE = RouteReplayMode.STATE.FETCHING
        private val currentStateData = MutableLiveData(RouteReplayMode.STATE.FETCHING)
        fun getCurrentState(): LiveData<RouteReplayMode.STATE> {
            return currentStateData
        }
        // Writes the mirror and the LiveData together so they never disagree; LiveData.setValue
        // must run on the main thread.
        private fun setCurrentState(value: RouteReplayMode.STATE) {
            _currentState = value
            currentStateData.value = value
        }

        private val routeData = MutableLiveData<Route>()
        fun getRoute(): LiveData<Route> {
            return routeData
        }
        // Public, and keeps _route and routeData in step, so drawRoute always sees the route that
        // observers last received.
        fun setRoute(value: Route) {
            _route = value
            routeData.value = value
        }

        // Owns the animation timestamp and play state LiveData that the getters below expose.
        private val routeAnimator = RouteAnimator()
        fun getCurrentAnimationTimeStamp(): LiveData<String> {
            return routeAnimator.currentTimeStamp
        }
        // Plays over the markers kept by the last drawRoute; before any drawRoute with a map the
        // list is empty.
        fun playAndResumeRouteAnimation() {
            routeAnimator.play(app, routeAnimationMarkers)
        }
        fun pauseRouteAnimation() {
            routeAnimator.pause()
        }
        fun resetRouteAnimation() {
            routeAnimator.reset()
        }
        fun getAnimationState(): LiveData<RouteReplayAnimation.Companion.State> {
            return routeAnimator.getState()
        }
        // Replaced on every drawRoute that has a map, so the animator plays the markers of the
        // latest drawing.
        private var routeAnimationMarkers: List<Marker> = ArrayList()

        private var _areShowingArrows = true
        private val arrowsShownData = MutableLiveData(true)
        fun getArrowsShown(): LiveData<Boolean> { return arrowsShownData }
        // Copies the stored arrow and alert preferences into their LiveData and mirrors, replacing
        // the default true values; call it before the view relies on those values.
        fun loadRouteReplaySettings() {
            val areArrowsShown = userInfoInteractor.getIsArrowShown()
            arrowsShownData.value = areArrowsShown
            _areShowingArrows = areArrowsShown
            val areAlertsShown = userInfoInteractor.getIsAlertShown()
            alertsShownData.value = areAlertsShown
            _areShowingAlerts = areAlertsShown
        }
        // Inverts the stored preference rather than the LiveData, persists it, publishes it and
        // redraws in non-play mode. For example, stored true becomes false and the redraw hides
        // arrows. With a null map the preference still flips, but nothing is redrawn.
        fun flipArrowsState(activity: Activity, googleMap: GoogleMap?) {
            val newValue = !userInfoInteractor.getIsArrowShown()
            userInfoInteractor.setIsArrowShown(newValue)
            arrowsShownData.value = newValue
            _areShowingArrows = newValue
            drawRoute(activity, googleMap, isPlayMode = false)
        }

        private var _areShowingAlerts = true
        private val alertsShownData = MutableLiveData(true)
        fun getAlertsShown(): LiveData<Boolean> { return alertsShownData }
        // Same sequence as flipArrowsState, applied to the stored alert preference.
        fun flipAlertsState(activity: Activity, googleMap: GoogleMap?) {
            val newValue = !userInfoInteractor.getIsAlertShown()
            userInfoInteractor.setIsAlertShown(newValue)
            alertsShownData.value = newValue
            _areShowingAlerts = newValue
            drawRoute(activity, googleMap, isPlayMode = false)
        }
        // Passes _route, which may be null, together with the stored arrow and alert preferences
        // to RouteDrawingUtil.drawAllTrips. Null markers are dropped before the list is kept for
        // animation. With a null map the previous markers stay in place.
        fun drawRoute(context: Context, googleMap: GoogleMap?, isPlayMode: Boolean){
            if(googleMap != null){
                routeAnimationMarkers = RouteDrawingUtil.drawAllTrips(
                    context,
                    googleMap,
                    _route,
                    userInfoInteractor.getIsArrowShown(),
                    userInfoInteractor.getIsAlertShown(),
                    isPlayMode
                ).filterNotNull()
            }
        }

        private val overallGradeScoreData = MutableLiveData<String>()
        fun getOverallGradeScore(): LiveData<String> {
            return overallGradeScoreData
        }
        private fun setOverallGradeScore(value: String) {
            overallGradeScoreData.value = value
        }

        // Holds the top speed already converted to the unit chosen by the account settings in
        // fetchRoute.
        private val overallTopSpeedData = MutableLiveData<Int>()
        fun getOverallTopSpeed(): LiveData<Int> {
            return overallTopSpeedData
        }
        private fun setOverallTopSpeed(value: Int) {
            overallTopSpeedData.value = value
        }

        private val overallHarshBrakingCountData = MutableLiveData<Int>()
        fun getOverallHarshBrakingCount(): LiveData<Int> {
            return overallHarshBrakingCountData
        }
        private fun setOverallHarshBrakingCount(value: Int) {
            overallHarshBrakingCountData.value = value
        }

        private val overallHighSpeedCountData = MutableLiveData<Int>()
        fun getOverallHighSpeedCount(): LiveData<Int> {
            return overallHighSpeedCountData
        }
        private fun setOverallHighSpeedCount(value: Int) {
            overallHighSpeedCountData.value = value
        }

        private val overallAccelerationCountData = MutableLiveData<Int>()
        fun getOverallAccelerationCount(): LiveData<Int> {
            return overallAccelerationCountData
        }
        private fun setOverallAccelerationCount(value: Int) {
            overallAccelerationCountData.value = value
        }

        // All Trip Mileage
        private val allTripMileageData = MutableLiveData<Long>()
        fun getAllTripMileage(): LiveData<Long> {
            return allTripMileageData
        }
        private fun setAllTripMileage(value: Long) {
            allTripMileageData.value = value
        }

        // Holds the summed duration of all trips, taken from ComputedRoute.allTripTimeDuration.
        private val totalTimeDurationData = MutableLiveData<Long>()
        fun getTotalTimeDuration(): LiveData<Long> {
            return totalTimeDurationData
        }
        private fun setTotalTimeDuration(value: Long) {
            totalTimeDurationData.value = value
        }

        // Empty until the first successful fetch sets it to "km" or "miles", following the
        // metricUnits setting.
        private val allTripsDistanceUnitLabelData = MutableLiveData("")
        fun getAllTripsDistanceUnitLabel(): LiveData<String> {
            return allTripsDistanceUnitLabelData
        }

        private val fetchingDateRangeData = MutableLiveData<RouteReplayDateRangeSelected>()
        fun getFetchingDateRange(): LiveData<RouteReplayDateRangeSelected> {
            return fetchingDateRangeData
        }
        // Both dates must be non-null: the !! asserts throw NullPointerException before any fetch
        // starts. The animation is reset first so the old playback stops, the range is published
        // and the fetch starts with epoch milliseconds from Date.time. The same dates are then
        // written to Crashlytics as custom keys.
        fun fetchRouteReplay(
            id: Long,
            startDate: Date?,
            endDate: Date?
        ) {
            resetRouteAnimation()
            fetchingDateRangeData.value = RouteReplayDateRangeSelected(startDate!!, endDate!!)
            fetchRoute(id, startDate.time, endDate.time)
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Route Replay - Selected Start Date",
                Companion.dateFormatter.format(startDate)
            )
            FirebaseCrashlytics.getInstance().setCustomKey(
                "Route Replay - Selected End Date",
                Companion.dateFormatter.format(endDate)
            )
        }
        // State is set only when it differs, which avoids notifying observers again with FETCHING.
        private fun fetchRoute(id: Long, startDate: Long, endDate: Long) {
            if (!isEqualToCurrentState(RouteReplayMode.STATE.FETCHING)) {
                setCurrentState(RouteReplayMode.STATE.FETCHING)
            }
            // Each call takes a new id. If calls get 1 and 2 and request 1 finishes after request
            // 2 started, the check 1 != 2 discards its results.
            val requestId = ++routeRequestId
            safeViewModelScope.launch {
                // Settings are read before the route and both calls run in sequence; metricUnits
                // from settings drives route building, top-speed conversion and the unit label.
                val settingsResult = getAccountSettingsUseCase()
                val routeResult =
                    getRouteUseCase(
                        id,
                        startDate,
                        endDate
                    )
                // Checked after both suspending calls, because a newer fetch may have started
                // while they ran.
                if (requestId != routeRequestId) return@launch
                routeResult.onSuccess { fetchedRoute: RouteDomain ->
                    val computedRoute: ComputedRoute? =
                        ComputedRoute.buildRoute(fetchedRoute, settingsResult.metricUnits)
                    val computedRouteSummary =
                        RouteReplayOverallSummary(fetchedRoute)
                    val computedRouteResult =
                        RouteReplayResult(
                            computedRoute!!,
                            computedRouteSummary
                        )
                    // The computed route is unpacked into the view-level Route that drawRoute and
                    // observers use.
                    val route = computedRouteResult.route.trips
                    val latLngTrips = computedRouteResult.route.allLatLngs
                    val pathPoints = computedRouteResult.route.allPathPoints
                    val alertPoints = computedRouteResult.route.allTripEventMarkers
                    setRoute(
                        Route(
                            route,
                            latLngTrips,
                            pathPoints,
                            alertPoints
                        )
                    )
                    // Summary counts come straight from the RouteDomain fields copied by
                    // RouteReplayOverallSummary.
                    setOverallGradeScore(computedRouteResult.summary.grade)
                    setOverallHarshBrakingCount(computedRouteResult.summary.brakeCount)
                    setOverallHighSpeedCount(computedRouteResult.summary.speedCount)
                    setOverallAccelerationCount(computedRouteResult.summary.accelerationCount)
                    setCurrentState(RouteReplayMode.STATE.ROUTE_SUMMARY_WITH_RESULTS)
                    // Metrics UI Calculations
                    setAllTripMileage(
                        computedRouteResult.route.allTripMileage
                    )
                    // When metricUnits is set, the top speed is converted with
                    // MapUtil.milesToKilometers; otherwise it is published as received.
                    if (settingsResult.metricUnits) {
                        setOverallTopSpeed(MapUtil.milesToKilometers(computedRouteResult.summary.topSpeed))
                        allTripsDistanceUnitLabelData.value = "km"
                    } else {
                        setOverallTopSpeed(computedRouteResult.summary.topSpeed)
                        allTripsDistanceUnitLabelData.value =  "miles"
                    }
                    // Get trip duration
                    setTotalTimeDuration(
                        computedRouteResult.route.allTripTimeDuration
                    )
                    // Alerts are requested for the span from the earliest trip start to the latest
                    // trip end, not for the requested range, and they attach to this same computed
                    // route.
                    fetchAlerts(
                        computedRouteResult.route.earliestTripStartDate,
                        computedRouteResult.route.latestTripEndDate,
                        id,
                        computedRouteResult.route
                    )
                }
                // Failure is reported through handleUncaughtException, and an empty Route is
                // published so observers clear any earlier drawing.
                routeResult.onFailure { exception: Throwable ->
                    handleUncaughtException(exception)
                    setCurrentState(RouteReplayMode.STATE.ROUTE_SUMMARY_NO_RESULTS)
                    setRoute(Route())
                }
            }
        }
        // Reads the counter without incrementing it, so the alert request belongs to the current
        // route request, and any newer fetch makes it stale. On success, addAlerts changes the
        // computed route and a new Route built from its fields is published, so the event markers
        // include alerts. On failure the error is only reported, and the route without alerts
        // stays published.
        private fun fetchAlerts(startDate: Long, endDate: Long, id: Long, route: ComputedRoute) {
            val requestId = routeRequestId
            safeViewModelScope.launch {
                val alertResult = getAlertsUseCase(
                    startDate,
                    endDate,
                    id
                )
                if (requestId != routeRequestId) return@launch
                alertResult.onSuccess { fetchedAlerts ->
                    route.addAlerts(
                        fetchedAlerts
                    )
                    setRoute(
                        Route(
                        route.trips,
                        route.allLatLngs,
                        route.allPathPoints,
                        route.allTripEventMarkers)
                    )
                }
                alertResult.onFailure { exception: Throwable ->
                    handleUncaughtException(exception)
                }
            }
        }

        //region Helper Function
        fun isEqualToCurrentState(other: RouteReplayMode.STATE): Boolean {
            // Compares against the synchronous mirror, so the result matches the last
            // setCurrentState even before observers run.
            return other == _currentState
        }
        fun getCustomDateRange(): Pair<Long, Long>? {
            return customDateRange
        }
        fun setCustomDateRange(value: Pair<Long, Long>?) {
            customDateRange = value
        }
        // Returns the last route synchronously, or null if setRoute has never run.
        fun getRouteTemp(): Route? {
            return _route
        }
        fun getSelectedTrip(): Trip? {
            return _selectedTrip
        }
        fun setSelectedTrip(value: Trip) {
            _selectedTrip = value
        }

        //endregion Helper Function

        //region Wrapper Classes
        private class RouteReplayOverallSummary constructor(dto: RouteDomain) {
            /**
             * Copies the headline figures out of a RouteDomain. speedCount is taken from
             * speedingCount, and topSpeed is kept in the unit the route reports it in.
             */
            var grade: String
            var topSpeed: Int
            var brakeCount: Int
            var speedCount: Int
            var accelerationCount: Int
            var replay: RouteDomain
            init {
                replay = dto
                grade = dto.grade
                topSpeed = replay.topSpeed
                brakeCount = replay.brakeCount
                speedCount = replay.speedingCount
                accelerationCount = replay.accelerationCount
            }
        }
        // Bundles the computed route with its summary for the success branch of fetchRoute.
        private class RouteReplayResult(
            var route: ComputedRoute,
            var summary: RouteReplayOverallSummary
        )
        //endregion Wrapper Classes

    companion object {
            /**
             * Shared formatter for the Crashlytics keys, giving month, two-digit day, four-digit
             * year and time zone in the US locale. SimpleDateFormat keeps internal state, and here
             * it is used only from fetchRouteReplay.
             */
            private val dateFormatter = SimpleDateFormat("M/dd/yyyy z", Locale.US)
        }
}
