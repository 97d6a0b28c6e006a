/*
 * Maps label and clustering data into its domain counterpart.
 */
package ixvatro.data.model.map_tools

import ixvatro.domain.model.map_tools.LabelAndClusteringDomain
import ixvatro.domain.model.map_tools.TrackerLabelDomain

fun LabelAndClusteringData.toDomain(): LabelAndClusteringDomain {
    return LabelAndClusteringDomain(
        showClustering = showClustering,
        trackerLabel = TrackerLabelDomain.valueOf(trackerLabel)
    )
}
