/*
 * Moves a map marker either instantly to the first target or, when smooth, through every target in
 * order with one linear ValueAnimator lasting ANIMATION_DURATION in total. The smooth path starts
 * from the marker's current position and moves latitude and longitude in straight lines between
 * consecutive points.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.markers_renderer

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class MarkerAnimator {

    fun animateMarker(marker: Marker, targetPositions: List<LatLng>, smooth: Boolean) {
        if (smooth) {
            animateMarkerSmoothly(marker, targetPositions)
        } else {
            // An empty target list makes first() throw.
            marker.position = targetPositions.first()
        }
    }

    private fun animateMarkerSmoothly(marker: Marker, targetPositions: List<LatLng>) {
        val from = marker.position
        val newTargetPositions: MutableList<LatLng> = mutableListOf(from)
        newTargetPositions.addAll(targetPositions)

        val duration = ANIMATION_DURATION

        val markerAnimator = ValueAnimator()
        markerAnimator.run {
            this.duration = duration
            interpolator = LinearInterpolator()
            // Keyframes are spaced evenly, so the duration is split across segments; for example,
            // the current point plus 2 path points gives 2 segments of 150 ms each.
            setObjectValues(*newTargetPositions.toTypedArray())
            setEvaluator(LatLngEvaluator())
            addUpdateListener { animation ->
                marker.position = animation.animatedValue as LatLng
            }
            start()
        }
    }

    private class LatLngEvaluator : TypeEvaluator<LatLng> {

        override fun evaluate(fraction: Float, startValue: LatLng, endValue: LatLng): LatLng {
            // Example: fraction 0.5 between latitude 10 and latitude 20 gives 15, and longitude is
            // worked out the same way.
            val latitude = startValue.latitude +
                    (endValue.latitude - startValue.latitude) * fraction
            val longitude = startValue.longitude +
                    (endValue.longitude - startValue.longitude) * fraction
            return LatLng(latitude, longitude)
        }
    }

    companion object {
        const val ANIMATION_DURATION: Long = 300
    }
}
