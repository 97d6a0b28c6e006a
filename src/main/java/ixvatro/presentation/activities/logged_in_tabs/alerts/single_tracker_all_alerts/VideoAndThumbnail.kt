/*
 * Tracks one video's fetch flag, thumbnail bitmap and URL, and video URL; every field can change
 * in place.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts

import android.graphics.Bitmap

data class VideoAndThumbnail(var isFetching: Boolean,
    var thumbnailBitmap: Bitmap?,
    var thumbnailUrl: String?,
    var videoUrl: String?)
