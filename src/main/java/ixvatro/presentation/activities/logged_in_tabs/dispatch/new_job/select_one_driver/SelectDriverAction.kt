/*
 * One-shot events the driver picker emits: go back, go back with the chosen driver, or show a
 * message.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver

sealed class SelectDriverAction {
    object NavigateBack : SelectDriverAction()
    data class NavigateBackWithResult(val driverId: Long?, val driveName: String?) : SelectDriverAction()
    data class ShowSnackBar(val message: String) : SelectDriverAction()
}
