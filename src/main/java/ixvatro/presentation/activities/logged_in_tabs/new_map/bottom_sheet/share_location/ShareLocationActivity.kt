/*
 * Passes the tracker id and name from this activity's navigation arguments into
 * ShareLocationViewModel as soon as the activity is created. Any fragment that asks for the
 * activity-scoped ShareLocationViewModel receives this same instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.navArgs
import com.ixvatro.R
import dagger.hilt.android.AndroidEntryPoint
import ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.share_location.main.ShareLocationViewModel

@AndroidEntryPoint
class ShareLocationActivity : Hilt_ShareLocationActivity(R.layout.activity_share_location) {

    private val viewModel: ShareLocationViewModel by viewModels()
    private val args: ShareLocationActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val trackerId = args.trackerId
        val trackerName = args.trackerName
        // This runs on every creation, including recreation after a configuration change, so the
        // retained view model gets the same arguments again.
        viewModel.setTrackerData(trackerId, trackerName)
    }
}
