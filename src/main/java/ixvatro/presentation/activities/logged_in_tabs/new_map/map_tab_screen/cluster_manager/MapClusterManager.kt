/*
 * Extends the clustering library's ClusterManager for TrackerClusterItem markers with a mutable
 * activeMapFeature, which MapMarkersRenderer reads to label item icons and to decide when to force
 * a redraw.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.cluster_manager

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterManager

import ixvatro.domain.model.map_tools.TrackerLabelDomain
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.MapFeature
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.TrackerClusterItem

class MapClusterManager(
    context: Context,
    map: GoogleMap,
) : ClusterManager<TrackerClusterItem>(context, map) {
    var activeMapFeature = MapFeature(TrackerLabelDomain.NAME)
}
