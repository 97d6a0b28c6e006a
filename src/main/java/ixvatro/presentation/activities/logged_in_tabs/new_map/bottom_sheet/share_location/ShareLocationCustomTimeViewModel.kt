/*
 * Holds a nullable custom time and a current time, in epoch milliseconds, taken when the view
 * model is constructed.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location

import androidx.lifecycle.ViewModel

class ShareLocationCustomTimeViewModel : ViewModel() {

    var customTime: Long? = null
    var currentTime: Long = System.currentTimeMillis()
}
