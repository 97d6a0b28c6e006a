/*
 * Enumerates the eight filter kinds that the preset models tag their entries with.
 */
package ixvatro.domain.model.filters_preset

enum class FiltersTypeDomain {
    PRESETS,
    GROUPS,
    TRACKER_TYPES,
    TRACKER_STATUS,
    DATE_RANGE,
    TRACKERS,
    ALERT_TYPE,
    DRIVERS
}
