/*
 * Holds the clustering flag and tracker label choice as one immutable value.
 */
package ixvatro.domain.model.map_tools

data class LabelAndClusteringDomain(
    val showClustering: Boolean,
    val trackerLabel: TrackerLabelDomain,
)
