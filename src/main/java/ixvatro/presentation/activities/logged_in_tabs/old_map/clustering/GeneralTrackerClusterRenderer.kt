/*
 * Draws every cluster icon with one reusable IconGenerator whose background is one shared oval
 * drawable. getDescriptorForCluster recolours that oval, sets the text style and renders the
 * bucket's label into a bitmap. Each icon therefore takes the colour set just before makeIcon.
 */
package ixvatro.presentation.activities.logged_in_tabs.old_map.clustering

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.google.maps.android.ui.SquareTextView
import com.ixvatro.R

/**
 * Draws each cluster as a filled circle with its count. getColor returns a color resource here
 * (not a color value), which is resolved against the context when the icon is drawn.
 */
open class GeneralTrackerClusterRenderer<T : ClusterItem>(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<T>,
) : DefaultClusterRenderer<T>(context, map, clusterManager) {

    /**
     * Shared by all icons; its paint colour is overwritten for each cluster.
     */
    private val clusterCircle = ShapeDrawable(OvalShape())

    private val clusterIconGenerator = IconGenerator(context).apply {
        // 12 dp in pixels: at density 2.0 this gives 24 px on each side.
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        setContentView(
            SquareTextView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // IconGenerator finds its text view by this id, which is how setTextAppearance and
                // the makeIcon text reach it.
                id = com.google.maps.android.R.id.amu_text
                setPadding(padding, padding, padding, padding)
            }
        )
        setBackground(clusterCircle)
    }

    @ColorRes
    override fun getColor(clusterSize: Int): Int = R.color.primary

    override fun getClusterTextAppearance(clusterSize: Int): Int = R.style.ClusterTextAppearance

    override fun getDescriptorForCluster(cluster: Cluster<T>): BitmapDescriptor {
        // getColor yields a resource id, which is resolved to a colour value here; an override
        // must keep returning a resource id.
        clusterCircle.paint.color = ContextCompat.getColor(context, getColor(cluster.size))
        clusterIconGenerator.setTextAppearance(getClusterTextAppearance(cluster.size))
        // The label comes from the size's bucket, not the exact size, so clusters in one bucket
        // share a label.
        return BitmapDescriptorFactory.fromBitmap(
            clusterIconGenerator.makeIcon(getClusterText(getBucket(cluster)))
        )
    }
}
