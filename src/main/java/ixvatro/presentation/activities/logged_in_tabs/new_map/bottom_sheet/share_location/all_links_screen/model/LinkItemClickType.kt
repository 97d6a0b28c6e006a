/*
 * Two actions a link item can report: DELETE and CLICK.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.all_links_screen.model

enum class LinkItemClickType {
    DELETE,
    CLICK
}
