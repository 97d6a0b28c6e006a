/*
 * Two-valued enum, so any code switching on it must handle both VIDEOS and ALERTS.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts

enum class STYLE {
    VIDEOS,
    ALERTS
}
