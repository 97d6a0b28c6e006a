/*
 * Backs the route replay screen for a chosen trip: keeps the selected trip and its list position,
 * keeps the arrow and alert display settings, and drives a RouteAnimator. drawTrip renders the
 * selected trip with RouteDrawingUtil and stores the non-null markers it returns.
 * playAndResumeRouteAnimation later hands those markers to the animator, so a trip must be drawn
 * before play has anything to animate. The arrow and alert settings are persisted through
 * UserInfoInteractor, and flipping one writes the new value, mirrors it into LiveData and redraws
 * the trip.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.selected_trip_activity

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ixvatro.domain.interactors.user.UserInfoInteractor
import ixvatro.domain.model.map_tools.MapToolsDomain
import ixvatro.domain.usecases.map_tools.GetMapToolsFlowUseCase
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model.RouteDrawingUtil
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model.Trip
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model.route_animation.RouteAnimator
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model.route_animation.RouteReplayAnimation
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class RouteReplayTripViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val userInfoInteractor: UserInfoInteractor,
    private val getMapToolsFlowUseCase: GetMapToolsFlowUseCase
) : BaseViewModel() {
    private var _selectedTrip: Trip? = null
    private var trackerName: String? = null
    /**
     * Index of the selected trip in the list; null until a selection is made.
     */
    private val _selectedItemPosition: MutableStateFlow<Int?> = MutableStateFlow(null)

    val selectedItemPosition: StateFlow<Int?> = _selectedItemPosition.asStateFlow()

    val mapTools: Flow<MapToolsDomain> = getMapToolsFlowUseCase()

    private val routeAnimator = RouteAnimator()
    /**
     * Markers from the last drawTrip call; empty until a trip is drawn.
     */
    private var routeAnimationMarkers: List<Marker> = ArrayList()

    /**
     * Kept in step with arrowsShown; drawTrip reads the setting from the interactor rather than
     * from this field.
     */
    private var _areShowingArrows: Boolean = true
    private val arrowsShown: MutableLiveData<Boolean> = MutableLiveData(true)

    private var _areShowingAlerts: Boolean = true
    private val alertsShown: MutableLiveData<Boolean> = MutableLiveData(true)

    private var selectedTrip: MutableLiveData<Trip?> = MutableLiveData(null)

    val currentAnimationTimeStamp: LiveData<String>
        get() = routeAnimator.currentTimeStamp

    fun playAndResumeRouteAnimation(application: Application) {
        // The animator keeps the list passed here, so a redraw during playback does not change the
        // markers being animated.
        routeAnimator.play(application, routeAnimationMarkers)
    }

    fun pauseRouteAnimation() {
        routeAnimator.pause()
    }

    fun resetRouteAnimation() {
        routeAnimator.reset()
    }

    /**
     * @return Live data of animation state.
     */
    fun getAnimationState(): LiveData<RouteReplayAnimation.Companion.State> {
        return routeAnimator.getState()
    }

    /**
     * Copies the stored settings into the LiveData and the private flags; until this runs, both
     * LiveData report true.
     */
    fun loadRouteReplaySettings() {
        userInfoInteractor.getIsArrowShown().let {
            arrowsShown.value = it
            _areShowingArrows = it
        }

        userInfoInteractor.getIsAlertShown().let {
            alertsShown.value = it
            _areShowingAlerts = it
        }
    }

    fun flipArrowsState(activity: Activity, map: GoogleMap?) {
        // Toggles from the persisted value rather than the LiveData, so the result is correct even
        // if loadRouteReplaySettings was never called.
        val arrowsShown: Boolean = !userInfoInteractor.getIsArrowShown()

        userInfoInteractor.setIsArrowShown(arrowsShown)

        arrowsShown.let {
            this.arrowsShown.value = it
            _areShowingArrows = it
        }

        // Redraws with isPlayMode false so the map shows the new setting at once.
        drawTrip(activity, map, false)
    }

    fun flipAlertsState(activity: Activity, map: GoogleMap?) {
        val alertsShown: Boolean = !userInfoInteractor.getIsAlertShown()

        userInfoInteractor.setIsAlertShown(alertsShown)

        this.alertsShown.value = alertsShown
        _areShowingAlerts = alertsShown

        drawTrip(activity, map, false)
    }

    fun getArrowsShown(): LiveData<Boolean> {
        return arrowsShown
    }

    fun getAlertsShown(): LiveData<Boolean> {
        return alertsShown
    }

    fun getSelectedTrip(): LiveData<Trip?> {
        return selectedTrip
    }

    fun setSelectedTrip(trip: Trip?, position: Int) {
        // tryEmit on a MutableStateFlow always succeeds by replacing the value; an equal position
        // gives collectors nothing new.
        _selectedItemPosition.tryEmit(position)
        _selectedTrip = trip
        selectedTrip.value = trip
    }

    fun findAndSetSelectedTrip(trip: Trip?, trips: List<Trip>?) {
        if (!trips.isNullOrEmpty()) {
            // indexOf compares with equals; if the trip is absent, the previous position is kept,
            // though the trip itself is still set below.
            val tripIndex: Int = trips.indexOf(trip)

            if (tripIndex != -1) {
                _selectedItemPosition.tryEmit(tripIndex)
            }
        }

        _selectedTrip = trip
        selectedTrip.value = trip
    }

    fun drawTrip(context: Context, googleMap: GoogleMap?, isPlayMode: Boolean) {
        // When the map or the selected trip is missing, nothing is drawn and the old marker list
        // is kept.
        if (googleMap == null) return
        if (_selectedTrip == null) return

        // The settings are read fresh from the interactor, and null markers are dropped so the
        // animator only gets real markers.
        routeAnimationMarkers = RouteDrawingUtil.drawTrip(
            context = context,
            map = googleMap,
            trip = _selectedTrip!!,
            areArrowsShowing = userInfoInteractor.getIsArrowShown(),
            areAlertsShowing = userInfoInteractor.getIsAlertShown(),
            isPlayMode = isPlayMode
        ).filterNotNull()
    }

    /**
     * The name is only stored here for the screen to read back through getTrackerName.
     */
    fun setTrackerName(name: String?) {
        trackerName = name
    }

    fun getTrackerName(): String? {
        return trackerName
    }
}
