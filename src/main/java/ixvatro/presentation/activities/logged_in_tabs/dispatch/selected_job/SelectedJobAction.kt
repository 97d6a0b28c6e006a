/*
 * Models one-off actions as a sealed hierarchy, so a when over them can cover every case without
 * an else branch.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job

sealed class SelectedJobAction {
    object NavigateBack : SelectedJobAction()
    data class ShowSnackBar(val message: String) : SelectedJobAction()
    data class ShareAddress(val uri: String) : SelectedJobAction()

    data class NavigateToReassignJob(
        val workOrderId: Long
    ) : SelectedJobAction()
}
