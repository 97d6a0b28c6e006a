/*
 * Reads the tracker id and name from its navigation arguments in onCreate and exposes them as
 * public mutable fields, which hold 0 and an empty string until then.
 */
package ixvatro.presentation.activities.migration

import android.os.Bundle
import androidx.navigation.navArgs
import com.ixvatro.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MaintenanceDrawerNavigationActivity :
    Hilt_MaintenanceDrawerNavigationActivity(R.layout.activity_maintenance_drawer_navigation) {

    /**
     * Parsed lazily from the launching intent's extras on first access, so it must not be read
     * before the activity has its intent.
     */
    private val args: MaintenanceDrawerNavigationActivityArgs by navArgs()

    var trackerId = 0L

    var trackerName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackerName = args.trackerName
        trackerId = args.trackerId
    }

}
