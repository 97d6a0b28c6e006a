/*
 * Splits the preset filter screen into titled sections, each title held in uppercase.
 * getFiltersType maps each section to the filter types listed under it.
 */
package ixvatro.data.model.filters_preset

enum class PresetCategoriesData(val title: String) {
    PRESET("SAVED PRESETS"),
    GLOBAL("GLOBAL"),
    FILTER_GROUP_ONE("MAP & TRACKERS"),
    FILTER_GROUP_TWO("REPORTS / ALERTS / VIDEOS"),
    FILTER_GROUP_THREE("ALERTS / VIDEOS")
    ;
    /**
     * The when covers every constant without an else, so a new category will not compile until it
     * is mapped here. For example, FILTER_GROUP_TWO yields DATE_RANGE, TRACKERS and DRIVERS in
     * that order.
     */
    fun getFiltersType(): List<PresetFiltersTypeData> {
        return when (this) {
            PRESET -> listOf(PresetFiltersTypeData.PRESETS)
            GLOBAL -> listOf(PresetFiltersTypeData.GROUPS)
            FILTER_GROUP_ONE -> listOf(
                PresetFiltersTypeData.TRACKER_TYPES,
                PresetFiltersTypeData.TRACKER_STATUS
            )

            FILTER_GROUP_TWO -> listOf(
                PresetFiltersTypeData.DATE_RANGE,
                PresetFiltersTypeData.TRACKERS,
                PresetFiltersTypeData.DRIVERS
            )

            FILTER_GROUP_THREE -> listOf(PresetFiltersTypeData.ALERT_TYPE)
        }
    }
}
