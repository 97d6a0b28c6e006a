/*
 * Renders tracker items and clusters as map markers, drawing every icon by filling one shared
 * MarkerTrackerView and turning it into a bitmap with IconGenerator. updateTrakers compares
 * incoming trackers with the last set, gives only the changes to the clustering algorithm and
 * triggers reclustering; the library then calls the render hooks here. After an item marker is
 * rendered, MarkerAnimator moves it, along its paths when it is moving and has paths, and
 * otherwise straight to its location. Items are grouped only when clustering is enabled and a
 * group has more than CLUSTER_SIZE items, and a difference between the manager's activeMapFeature
 * and prevMapFeature forces a redraw even when clusters are unchanged.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.markers_renderer

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

import ixvatro.domain.model.general.TrackerStatuses
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.cluster_manager.MapClusterManager
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.MapFeature
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.TrackerClusterItem
import ixvatro.presentation.view.MarkerTrackerView

class MapMarkersRenderer(
    private val context: Context,
    map: GoogleMap,
    private val clusterManager: MapClusterManager,
    private val markerAnimator: MarkerAnimator,
) : DefaultClusterRenderer<TrackerClusterItem>(context, map, clusterManager) {

    /**
     * Shared by both icon builders; each call sets new content and then builds the bitmap, so an
     * icon shows only the content set just before it.
     */
    private val mapMarkerView = MarkerTrackerView(context)
    private val markerIconGenerator = IconGenerator(context)
    /**
     * Compared with the manager's activeMapFeature in shouldRender; while it is null, that check
     * differs and a render is forced.
     */
    private var prevMapFeature: MapFeature? = null
    private var shouldCluster: Boolean = true

    /**
     * The set last passed to updateTrakers, used as the baseline for the next comparison.
     */
    private var currentClusterItems: Set<TrackerClusterItem> = emptySet()

    init {
        // With no background, the icon contains only what the custom view draws.
        markerIconGenerator.setBackground(null)
        markerIconGenerator.setContentView(mapMarkerView)
    }

    override fun onClusterItemRendered(clusterItem: TrackerClusterItem, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
        // A moving tracker with path points is animated through them, starting from the marker's
        // current position; a moving tracker with no paths, and any tracker that is not moving,
        // jumps straight to its location.
        if (clusterItem.status == TrackerStatuses.MOVING) {
            if (clusterItem.paths.isEmpty())
            {
                markerAnimator.animateMarker(
                    marker = marker,
                    targetPositions = listOf(clusterItem.location),
                    smooth = false
                )
            }
            else
            {
                markerAnimator.animateMarker(
                    marker = marker,
                    targetPositions = clusterItem.paths,
                    smooth = true
                )
            }
        } else {
            markerAnimator.animateMarker(
                marker = marker,
                targetPositions = listOf(clusterItem.location),
                smooth = false
            )
        }
    }


    override fun onBeforeClusterItemRendered(item: TrackerClusterItem, markerOptions: MarkerOptions) {
        markerOptions.icon(getItemIcon(item))
    }

    /**
     * Rebuilding the icon on update lets changes to label, status or name show on markers that
     * already exist.
     */
    override fun onClusterItemUpdated(item: TrackerClusterItem, marker: Marker) {
        marker.setIcon(getItemIcon(item))
    }

    override fun onBeforeClusterRendered(cluster: Cluster<TrackerClusterItem>, markerOptions: MarkerOptions) {
        markerOptions.icon(getClusterIcon(cluster))
    }

    override fun onClusterUpdated(cluster: Cluster<TrackerClusterItem>, marker: Marker) {
        marker.setIcon(getClusterIcon(cluster))
    }

    /**
     * Example: with clustering on, a group of 11 items becomes one cluster marker while a group of
     * 10 is shown as single markers; with setMarkersToCluster(false) every item is shown as a
     * single marker.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<TrackerClusterItem>): Boolean = shouldCluster && cluster.size > CLUSTER_SIZE


    // Applies only the difference between the current and new trackers to the clustering algorithm;
    // trackers present in both sets by id are replaced so their previous location is kept for animation.
    fun updateTrakers(newTrackers: Set<TrackerClusterItem>) {
        val algo = clusterManager.algorithm

        // Items that are equal by equals() in both sets are left untouched in the algorithm.
        val identical = newTrackers.intersect(currentClusterItems)

        val toAddSet = newTrackers.minus(identical)
        val toRemoveSet = currentClusterItems.minus(identical)

        val oldSet = toRemoveSet

        // Keyed by trackerId; if several items share an id, associateBy keeps the last one.
        val oldMap = toRemoveSet.associateBy { it.trackerId }
        val newSetMap = toAddSet.associateBy { it.trackerId }

        val toRemoveEnrich = linkedMapOf<Long, TrackerClusterItem>()

        // An id found in both the removed and added sets marks a tracker whose item changed; for
        // example, old id 1 at A and new id 1 at B are unequal items, so id 1 is collected here as
        // a replacement.
        oldMap.forEach {
            val id = it.key
            val clusterItem = it.value
            val newSetItem = newSetMap[id]
            if (newSetItem != null && newSetItem.trackerId == clusterItem.trackerId) {
                toRemoveEnrich[it.key] = it.value
            }
        }

        val trakersToEnrich = toRemoveEnrich.values.toSet()

        val oldTrackersToUpdate = oldSet.minus(toAddSet)
        val toAddUpdate = toAddSet.minus(toRemoveSet)

        val trackerToEnrichIds = trakersToEnrich.map { it.trackerId }
        // Items that are removed or added outright, excluding the ids already handled as
        // replacements.
        val clusterRemoveItemsToEnrich = oldTrackersToUpdate.filterNot {
            trackerToEnrichIds.contains(it.trackerId)
        }

        val clusterAddItemsToEnrich = toAddUpdate.filterNot {
            trackerToEnrichIds.contains(it.trackerId)
        }

        // Each replacement is removed and added on its own so the new item carries the old
        // location into the algorithm.
        trakersToEnrich.forEach { oldClusterItem ->
            newSetMap[oldClusterItem.trackerId]?.let { newClusterItemToEnrich ->
                algo.removeItem(oldClusterItem)
                newClusterItemToEnrich.oldLocation = oldClusterItem.location
                algo.addItem(newClusterItemToEnrich)
            }
        }

        algo.removeItems(clusterRemoveItemsToEnrich)
        algo.addItems(clusterAddItemsToEnrich)
        // Reclustering runs once, after all algorithm changes, so rendering works from the
        // complete updated item set.
        clusterManager.cluster()
        // The whole new set, not the difference, becomes the next baseline.
        currentClusterItems = newTrackers
    }

    private fun getItemIcon(marker: TrackerClusterItem): BitmapDescriptor {
        mapMarkerView.setContent(
            MarkerTrackerView.CircleContent.Marker(
                key = marker.iconKey,
                trackerLabel = clusterManager.activeMapFeature.activeTrackerLabel,
                status = marker.status,
                trackerName = marker.trackerName,
            )
        )
        val bitmap = markerIconGenerator.makeIcon()
        val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        return descriptor
    }

    private fun getClusterIcon(cluster: Cluster<TrackerClusterItem>): BitmapDescriptor {
        mapMarkerView.setContent(
            MarkerTrackerView.CircleContent.Cluster(
                count = cluster.size,
            )
        )
        val bitmap = markerIconGenerator.makeIcon()
        val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        return descriptor
    }

    // Forces a re-render when the active map feature changed, so marker labels are redrawn.
    override fun shouldRender(
        oldClusters: Set<Cluster<TrackerClusterItem>>,
        newClusters: Set<Cluster<TrackerClusterItem>>,
    ): Boolean {
        val mapFeaturesUpdated = prevMapFeature != clusterManager.activeMapFeature
        return mapFeaturesUpdated || super.shouldRender(oldClusters, newClusters)
    }

    /**
     * Changes only the result of shouldRenderAsCluster, so it takes effect on the next render.
     */
    fun setMarkersToCluster(toCluster: Boolean) {
        shouldCluster = toCluster
    }

    /**
     * The only writer of prevMapFeature; until it equals activeMapFeature, every shouldRender call
     * returns true.
     */
    fun setPrevMapFeature(mapFeature: MapFeature) {
        prevMapFeature = mapFeature
    }

    companion object {
        private const val CLUSTER_SIZE = 10
    }

}
