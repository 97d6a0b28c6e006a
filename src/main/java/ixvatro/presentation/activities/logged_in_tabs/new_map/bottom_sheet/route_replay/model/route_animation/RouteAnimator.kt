/*
 * Steps through a list of map markers on a timer so a route appears to replay point by point, and
 * publishes the play state and the current point's time as LiveData. play starts a Timer whose
 * task posts each tick to the main looper. On each tick, animateUpdateRoute shows the marker at
 * animationIndex, hides the previous one and advances the index. pause and reset both cancel the
 * timer, but only reset rewinds the index, so play after pause continues from the same marker.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model.route_animation

import android.app.Application
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.Marker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import ixvatro.domain.model.map.PathPointDomain

/**
 * Use this class to start animation of markers on google maps.
 */
class RouteAnimator {
    /**
     * Position of the next marker to show; it survives pause and is zeroed by reset, which also
     * runs on reaching the last marker.
     */
    private var animationIndex = 0
    /**
     * Replaced on each play because a cancelled java.util.Timer cannot schedule new tasks.
     */
    private var routeAnimationTimer = Timer()
    private val state = MutableLiveData(RouteReplayAnimation.Companion.State.DEFAULT)

    private val animationTimeStamp = MutableLiveData("")

    /**
     * Formats the point time as hour and minute with AM/PM, for example 3:05 PM.
     */
    private val timeFormatter: SimpleDateFormat = SimpleDateFormat("h:mm a", Locale.US)

    fun getState(): LiveData<RouteReplayAnimation.Companion.State> {
        return state
    }

    val currentTimeStamp: LiveData<String>
        get() = animationTimeStamp

    fun play(application: Application, markers: List<Marker>) {
        // With zero or one marker nothing is scheduled and the state stays as it was.
        if (markers.size > 1) {
            val animation: TimerTask = object : TimerTask() {
                override fun run() {
                    // Marker and LiveData value updates must run on the main thread, so each timer
                    // tick is handed to the main looper instead of running on the Timer thread.
                    val mainHandler: Handler = Handler(application.mainLooper)
                    val myRunnable: Runnable = Runnable {
                        animateUpdateRoute(
                            markers,
                        )
                    }
                    mainHandler.post(myRunnable)
                }
            }

            routeAnimationTimer = Timer()
            // The first tick runs at once, then one tick every 150 ms.
            routeAnimationTimer.schedule(animation, 0, 150)
            state.value = RouteReplayAnimation.Companion.State.PLAYING
        }
    }

    fun pause() {
        routeAnimationTimer.cancel()
        state.value = RouteReplayAnimation.Companion.State.DEFAULT
    }

    fun reset() {
        routeAnimationTimer.cancel()
        animationIndex = 0
        state.value = RouteReplayAnimation.Companion.State.DEFAULT
    }

    internal fun animateUpdateRoute(animatedMarkers: List<Marker>) {
        try {
            if (animatedMarkers.isEmpty()) {
                routeAnimationTimer.cancel()
                animationIndex = 0
            }

            val marker: Marker = animatedMarkers[animationIndex]

            // The timestamp only changes when a hidden marker is revealed; the marker tag is
            // expected to hold that point's PathPointDomain, whose dateTime Date reads as
            // milliseconds since the epoch.
            if (!marker.isVisible) {
                marker.isVisible = true

                (marker.tag as PathPointDomain?)?.let { pathPoint ->
                    val timeStamp: Long = pathPoint.dateTime

                    animationTimeStamp.value = timeFormatter.format(Date(timeStamp))
                }
            }

            if (animationIndex != 0) {
                animatedMarkers[animationIndex - 1]
                    .isVisible = false
            }

            // Example with 3 markers: the ticks show marker 0, then 1 while hiding 0, then 2 while
            // hiding 1; marker 2 is last, so reset stops the timer and rewinds to 0, leaving
            // marker 2 visible.
            if (animatedMarkers[animatedMarkers.size - 1] == marker) {
                reset()
            } else {
                animationIndex += 1
            }
        } catch (e: IndexOutOfBoundsException) {
            // An empty list falls through to indexing and lands here, as does a list shorter than
            // the saved index; either way the animation is rewound.
            reset()
        } catch (e: IllegalArgumentException) {
            reset()
        }
    }
}
