/*
 * Shows a dialog telling the user that tracker details are edited from the Setup Tab. For
 * managers, it adds a button that jumps straight there. Each call builds and shows a new dialog.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.tracker_details_screen

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import com.ixvatro.R
import ixvatro.domain.model.general.UserRole
import ixvatro.presentation.activities.logged_in_tabs.setup.SetupTabActivity

internal class TrackerDetailsEditPrompt(
        private val fragment: TrackerDetailsFragment,
) : (UserRole) -> Unit {

    override fun invoke(userRole: UserRole) {
        val builder =
                AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogTheme).apply {
                    setTitle("Edit Tracker Details")
                    setMessage(
                            "Admins can manage devices by navigating to the Setup Tab & selecting Tracker Setup."
                    )
                    setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    // Back press or an outside tap won't close the dialog, so only a button
                    // dismisses it.
                    setCancelable(false)

                    // Only the MANAGER role gets the shortcut button; every other role sees just
                    // OK.
                    if (userRole == UserRole.MANAGER) {
                        setNegativeButton("Take Me There") { dialog, _ ->
                            dialog.dismiss()
                            // Builds a pending intent for SetupTabActivity at the tracker setup
                            // destination with isFromMapActivity set to true, and sends it at
                            // once.
                            NavDeepLinkBuilder(fragment.requireContext())
                                    .setGraph(R.navigation.setup_navigation_graph)
                                    .setDestination(R.id.trackerSetupFragment)
                                    .setArguments(bundleOf("isFromMapActivity" to true))
                                    .setComponentName(SetupTabActivity::class.java)
                                    .createPendingIntent()
                                    .send()
                        }
                    }
                }

        builder.create().show()
    }
}
