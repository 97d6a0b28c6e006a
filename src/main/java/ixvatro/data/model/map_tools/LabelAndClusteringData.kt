/*
 * Holds a clustering on/off flag and a tracker label name.
 */
package ixvatro.data.model.map_tools

data class LabelAndClusteringData(
    val showClustering: Boolean,
    val trackerLabel: String
)
