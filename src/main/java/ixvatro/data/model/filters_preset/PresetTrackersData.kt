package ixvatro.data.model.filters_preset

/**
 * * This is the preset trackers data
 */
data class PresetTrackersData(
    val id: Int,
    val selectedTrackers: List<Long>
)
