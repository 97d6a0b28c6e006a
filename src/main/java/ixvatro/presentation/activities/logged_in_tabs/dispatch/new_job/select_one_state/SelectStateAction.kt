/*
 * Closed set of three actions: return a chosen state string, show a snackbar message, or go back
 * without a result.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_state

sealed class SelectStateAction {
    data class NavigateBackWithResult(val state: String) : SelectStateAction()
    data class ShowSnackBar(val message: String) : SelectStateAction()
    object NavigateBack : SelectStateAction()
}
