/*
 * Defines the delay, in milliseconds, that debounces geofence search queries.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences

internal const val SEARCH_DEBOUNCE = 500L
