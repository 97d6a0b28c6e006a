/*
 * Forwards each invocation to the fragment's launchCamera, so it can be passed as a plain
 * function.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

internal class LaunchCameraAction(val fragment: CustomerVisitDetailsFragment) : () -> Unit {

    override fun invoke() {
        fragment.launchCamera()
    }
}
