package ixvatro.data.model.filters_preset

/**
 * * This is the preset tracker type data
 */
data class PresetTrackersTypeData(
    val id: Int,
    val selectedTrackersType: List<Long>
)
