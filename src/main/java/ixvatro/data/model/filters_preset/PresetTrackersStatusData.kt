package ixvatro.data.model.filters_preset

/**
 * * This is the preset tracker status data
 */
data class PresetTrackersStatusData(
    val id: Int,
    val selectedTrackersStatus: List<Long>
)
