/*
 * Builds and shows a themed dialog explaining that camera permission is needed, with a button that
 * leads to the app settings.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import androidx.appcompat.app.AlertDialog
import com.ixvatro.R

internal class CameraPermissionDialogAction(val fragment: CustomerVisitDetailsFragment) : () -> Unit {

    override fun invoke() {
        val builder = AlertDialog.Builder(
            fragment.requireContext(), R.style.CustomerLocationDialog
        )
        builder.setTitle("Camera Permission Required")
        builder.setMessage("This feature requires certain permissions. Please grant the necessary permissions in the app settings.")
        // The context is read only when the button is tapped, so requireContext throws if the
        // fragment has been detached by then.
        builder.setPositiveButton("Go to Settings") { _, _ ->
            val context = fragment.requireContext()
            fragment.openAppSettingsForPermissions(context)
        }
        // With a null listener, Cancel just dismisses the dialog.
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }
}
