/*
 * A map marker view that shows either a cluster bubble with a tracker count or a single tracker
 * marker with a status-colored label and icon. setContent switches between the two by toggling the
 * visibility of both sets of child views, so one instance can be reused for either kind. The
 * sealed CircleContent type carries the data for each case.
 */
package ixvatro.presentation.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixvatro.databinding.ViewMarkerTrackerBinding
import ixvatro.domain.model.general.TrackerStatuses
import ixvatro.domain.model.map_tools.TrackerLabelDomain
import ixvatro.presentation.util.MapTrackerStatusIconGenerator
import ixvatro.util.getStatusColor

class MarkerTrackerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated without a parent and attached in init, and that first access in init
     * is what triggers the inflation.
     */
    private val binding: ViewMarkerTrackerBinding by lazy {
        ViewMarkerTrackerBinding.inflate(LayoutInflater.from(context))
    }

    init {
        addView(binding.root)
    }

    fun setContent(circle: CircleContent) {
        when (circle) {
            is CircleContent.Cluster -> {
                // The marker views are hidden and the title cleared so that a view that last
                // showed a marker carries no label into the cluster. For example, count 12 shows
                // "12" with the description "Cluster with 12 trackers".
                binding.markerStatusIcon.visibility = GONE
                binding.markerTitle.text = ""
                binding.markerTitle.visibility = GONE
                binding.markerTitleNotch.visibility = GONE
                binding.clusterMarker.visibility = VISIBLE
                binding.clusterText.visibility = VISIBLE
                binding.clusterText.text = circle.count.toString()
                binding.markerContainerView.contentDescription =
                    "Cluster with ${circle.count} trackers"
            }

            is CircleContent.Marker -> {
                binding.clusterText.visibility = GONE
                binding.clusterMarker.visibility = GONE

                // For any label other than NAME or NONE, the title's visibility and text stay as
                // the previous call left them.
                when (circle.trackerLabel) {
                    TrackerLabelDomain.NAME -> {
                        binding.markerTitleNotch.visibility = VISIBLE
                        binding.markerTitle.visibility = VISIBLE
                        binding.markerTitle.text = circle.trackerName
                    }

                    TrackerLabelDomain.NONE -> {
                        binding.markerTitleNotch.visibility = GONE
                        binding.markerTitle.visibility = GONE
                        binding.markerTitle.text = ""
                    }

                    else -> {}
                }

                // The status maps to a color resource, which is resolved against the context and
                // used to tint both the notch and the title background so the two match.
                val resStatusColor = circle.status.getStatusColor()
                val backgroundColor = ContextCompat.getColor(context, resStatusColor)
                binding.markerTitleNotch.setColorFilter(backgroundColor)
                binding.markerTitle.backgroundTintList = ColorStateList.valueOf(backgroundColor)
                val statusIcon = MapTrackerStatusIconGenerator.getIconByKey(circle.key)
                binding.markerStatusIcon.visibility = VISIBLE
                binding.markerStatusIcon.setImageResource(statusIcon)
                // Clearing the color filter lets the status icon draw in its own colors, not in a
                // tint left from earlier use.
                binding.markerStatusIcon.colorFilter = null
                // The content description is the tracker name even when the label is NONE and no
                // title is shown.
                binding.markerContainerView.contentDescription = circle.trackerName
            }
        }
    }

    sealed interface CircleContent {
        /**
         * key is nullable and is passed to MapTrackerStatusIconGenerator.getIconByKey unchanged.
         */
        data class Marker(
            val key: String?,
            val trackerLabel: TrackerLabelDomain,
            val status: TrackerStatuses,
            val trackerName: String
        ) : CircleContent

        data class Cluster(val count: Int) : CircleContent
    }
}
