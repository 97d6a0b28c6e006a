/*
 * Maps a tracker status to the color resource it is shown in: stopped is red, offline is black,
 * and moving and idling are both green.
 */
package ixvatro.util

import androidx.annotation.ColorRes

import com.ixvatro.R

import ixvatro.domain.model.general.TrackerStatuses

@ColorRes
fun TrackerStatuses.getStatusColor(): Int = when (this) {
    TrackerStatuses.STOPPED -> R.color.report_theme_red
    TrackerStatuses.OFFLINE_NOT_ACTIVE -> R.color.report_theme_black
    TrackerStatuses.MOVING, TrackerStatuses.IDLING -> R.color.report_theme_green
}
