/*
 * Locks phone-sized screens to portrait.
 */
package ixvatro.util

import android.app.Activity
import android.content.pm.ActivityInfo

object OrientationUtil {
    private const val TABLET_SMALLEST_WIDTH_DP = 600

    /**
     * Phones are locked to portrait; tablets (smallest width of 600dp or more) keep rotating.
     */
    fun setOrientationLock(activity: Activity) {
        // smallestScreenWidthDp stays the same when the device rotates, so a phone held sideways
        // is still locked.
        if (activity.resources.configuration.smallestScreenWidthDp < TABLET_SMALLEST_WIDTH_DP) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
