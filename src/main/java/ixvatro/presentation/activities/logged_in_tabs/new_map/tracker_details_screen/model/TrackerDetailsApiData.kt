/*
 * Holds nullable tracker details together with a non-null address string as one value.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.tracker_details_screen.model

import ixvatro.domain.model.tracker.TrackerDetailsDomain

data class TrackerDetailsApiData(
    val trackerDetails: TrackerDetailsDomain?,
    val address: String
)
