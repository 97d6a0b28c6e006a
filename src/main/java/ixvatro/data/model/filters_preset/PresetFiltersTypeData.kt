/*
 * Gives each filter kind a display title. PresetCategoriesData.getFiltersType places every
 * constant under exactly one category.
 */
package ixvatro.data.model.filters_preset

enum class PresetFiltersTypeData(val title: String) {
    PRESETS("Preset"),
    GROUPS("Groups"),
    TRACKER_TYPES("Tracker Types"),
    TRACKER_STATUS("Tracker Status"),
    DATE_RANGE("Date Range"),
    TRACKERS("Trackers"),
    ALERT_TYPE("Alert Types"),
    DRIVERS("Drivers");
}
