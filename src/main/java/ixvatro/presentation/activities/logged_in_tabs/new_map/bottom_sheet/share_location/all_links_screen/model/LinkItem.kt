/*
 * Wraps a SharedLocationDomain with an isSwiped flag that starts false.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.model

import ixvatro.domain.model.share_location.SharedLocationDomain

data class LinkItem(
    val body: SharedLocationDomain,
    var isSwiped: Boolean = false
)
