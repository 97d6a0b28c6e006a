/*
 * Holds inside and outside media; each starts as fetching, with no thumbnail, thumbnail URL or
 * video URL yet.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts

data class AlertDetailUiState(
    val inside: VideoAndThumbnail = VideoAndThumbnail(true, null, null, null),
    val outside: VideoAndThumbnail = VideoAndThumbnail(true, null, null, null),
)
