/*
 * Keeps the chosen tracker id in an AndroidViewModel, which outlives configuration changes.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class SelectedTrackerViewModel (
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Stays 0 until a caller assigns an id.
     */
    var trackerId = 0L
}
