/*
 * Screen state made of the active link items and a refreshing flag.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.model

data class ManageLinksUiState(val activeLinks: List<LinkItem>, val isRefreshing : Boolean)
