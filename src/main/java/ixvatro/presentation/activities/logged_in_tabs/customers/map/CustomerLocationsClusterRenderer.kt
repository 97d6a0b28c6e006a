/*
 * Renders customer locations on a Google map through a cluster manager and gives each single-item
 * marker an icon chosen by its geofence type and by whether labels are shown. drawMarkers replaces
 * every item and clears the map, while refresh reuses the items already held by the clustering
 * algorithm and re-icons the markers already on screen. Both set areLabelsVisible before
 * clustering, because the render callbacks read it when they build icons. Labels appear only when
 * the toggle is on and there are at most 100 items; otherwise a message is reported, but only
 * while the map is visible.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.map

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.ixvatro.R

import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocationClusterItem
import ixvatro.presentation.activities.logged_in_tabs.customers.model.GeofenceType
import ixvatro.presentation.activities.logged_in_tabs.old_map.clustering.GeneralTrackerClusterRenderer
import ixvatro.util.CustomersUtil
import ixvatro.util.StatusIconUtil

class CustomerLocationsClusterRenderer(
    private val context: Context,
    private val map: GoogleMap,
    private val clusterManager: ClusterManager<CustomerLocationClusterItem>,
    private val showErrorMessage: (String) -> Unit,
) : GeneralTrackerClusterRenderer<CustomerLocationClusterItem>(context, map, clusterManager) {

    /** Cached bitmap width to be reused between anchor calculations */
    private val defaultBitmapWidth =
        StatusIconUtil.createCustomerLocationMarker(
            context,
            GeofenceType.Circle.type,
            false,
            null
        ).width
            .toFloat()

    /**
     * Unlabelled circle icon shared by every non-landmark marker while labels are hidden, so
     * re-iconing does not build a new bitmap each time.
     */
    private val defaultBitmap =
        StatusIconUtil.createCustomerLocationMarker(
            context,
            GeofenceType.Circle.type,
            false,
            null
        )

    /**
     * Unlabelled icon shared by every marker whose geofence type is Landmark while labels are
     * hidden.
     */
    private val landmarkBitmap =
        StatusIconUtil.createCustomerLocationMarker(
            context,
            GeofenceType.Landmark.type,
            false,
            null
        )

    /**
     * Read by createMarkerBitmap and setClusterItemIcon; when true, each marker gets its own
     * labelled bitmap instead of a shared one.
     */
    var areLabelsVisible = false

    init {
        // A group of fewer than six nearby items is drawn as separate markers instead of a cluster
        // bubble.
        setMinClusterSize(6)
    }

    fun drawMarkers(
        clusterItems: List<CustomerLocationClusterItem>,
        isShowLabelToggleButtonActivated: Boolean,
        isMapFragmentVisible: Boolean,
        updateDefaultCameraView: () -> Unit
    ) {
        // Example: with the toggle on and 101 items this is false, so plain icons are drawn and
        // the message below is shown.
        areLabelsVisible = isShowLabelToggleButtonActivated && clusterItems.size <= 100
        clusterManager.clearItems()
        // This clears everything drawn on the map, not only the markers of this renderer.
        map.clear()
        clusterManager.addItems(clusterItems)
        clusterManager.cluster()

        if (
            isShowLabelToggleButtonActivated &&
            !areLabelsVisible &&
            isMapFragmentVisible
        ) {
            showErrorMessage("Can't show labels, too many customers")
        }

        // Called on every draw, after clustering has been requested.
        updateDefaultCameraView()
    }

    fun refresh(isShowLabelToggleButtonActivated: Boolean, isMapFragmentVisible: Boolean) {
        // The lock is held while items are read, cleared and re-added. The library skips the
        // render of unchanged clusters, so the markers shown take the new areLabelsVisible here.
        clusterManager.algorithm.lock()

        // Items come from the algorithm, so this only has effect after drawMarkers has added
        // items; with none, labels count as visible whenever the toggle is on, since 0 is at most
        // 100.
        val clusterItems = clusterManager.algorithm.items
        areLabelsVisible = isShowLabelToggleButtonActivated && clusterItems.size <= 100

        clusterManager.clearItems()
        clusterManager.addItems(clusterItems)

        clusterManager.algorithm.unlock()

        clusterManager.cluster()
        // Markers with no matching cluster item are skipped; the others get the icon for the new
        // label setting right away.
        clusterManager.markerCollection.markers.forEach { marker ->
            getClusterItem(marker)?.let { setClusterItemIcon(it, marker) }
        }

        if (
            isShowLabelToggleButtonActivated &&
            !areLabelsVisible &&
            isMapFragmentVisible
        ) {
            showErrorMessage("Can't show labels, too many customers")
        }
    }

    /**
     * Every cluster bubble uses the same colour, whatever its size.
     */
    override fun getColor(clusterSize: Int): Int = R.color.customers_blue

    override fun onBeforeClusterItemRendered(
        item: CustomerLocationClusterItem,
        markerOptions: MarkerOptions
    ) {
        // The base options are set first, so the icon set here replaces any icon the base class
        // chose.
        super.onBeforeClusterItemRendered(item, markerOptions)

        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                createMarkerBitmap(item)
            )
        )
    }

    /**
     * Updated markers follow the current label setting in the same way as newly rendered ones.
     */
    override fun onClusterItemUpdated(item: CustomerLocationClusterItem, marker: Marker) {
        super.onClusterItemUpdated(item, marker)

        setClusterItemIcon(item, marker)
    }

    /**
     * Reapplies the icon after rendering so the anchor also matches the label setting.
     */
    override fun onClusterItemRendered(clusterItem: CustomerLocationClusterItem, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)

        setClusterItemIcon(clusterItem, marker)
    }

    /**
     * Requests for an animation duration leave the base renderer's duration unchanged.
     */
    override fun setAnimationDuration(animationDurationMs: Long) {
        // no-op
    }

    /**
     * A null marker makes both setter calls below do nothing.
     */
    private fun setClusterItemIcon(item: CustomerLocationClusterItem, marker: Marker?) {
        val icon = if (areLabelsVisible) {
            createMarkerBitmap(item)
        } else {
            if (item.customerMapLocation.geofence?.type == GeofenceType.Landmark.type) {
                landmarkBitmap
            } else {
                defaultBitmap
            }
        }

        // Labelled bitmaps are anchored by CustomersUtil.getAnchor relative to the unlabelled
        // width; plain icons are centred on the location.
        val anchor = if (areLabelsVisible) {
            CustomersUtil.getAnchor(icon, defaultBitmapWidth)
        } else {
            0.5f to 0.5f
        }

        try {
            marker?.setIcon(BitmapDescriptorFactory.fromBitmap(icon))
            marker?.setAnchor(anchor.first, anchor.second)
        } catch (e: IllegalArgumentException) {
            Log.e("Set Customer Location Icon IllegalArgumentException", e.message.toString())
        }
    }

    /**
     * A location with no geofence is drawn as a circle; the title and label flag are passed along
     * with the type.
     */
    private fun createMarkerBitmap(item: CustomerLocationClusterItem): Bitmap {
        return StatusIconUtil.createCustomerLocationMarker(
            context,
            item.customerMapLocation.geofence?.type ?: GeofenceType.Circle.type,
            areLabelsVisible,
            item.title,
        )
    }
}
